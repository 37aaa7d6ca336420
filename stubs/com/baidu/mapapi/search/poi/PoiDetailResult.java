/* Stand-in for the Baidu map SDK's PoiDetailResult (not served here): the stand-in PoiSearch never
 * runs detail searches, so it only exists for the listener's signature. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
