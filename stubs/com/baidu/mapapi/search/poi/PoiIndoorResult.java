/* Stand-in for the Baidu map SDK's PoiIndoorResult (not served here): the stand-in PoiSearch never
 * runs indoor searches, so it only exists for the listener's signature. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
