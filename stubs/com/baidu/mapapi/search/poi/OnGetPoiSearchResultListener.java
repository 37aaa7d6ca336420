/* Stand-in for the Baidu map SDK's OnGetPoiSearchResultListener (not served here): receives the
 * results of a PoiSearch on the main thread. */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
