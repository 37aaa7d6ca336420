/* Stand-in for the Baidu map SDK's PoiSearch (not served here): answers keyword searches from the
 * small place list of StubPlaces (stubs/stub-places.json) instead of a server. A city search keeps
 * places of that city whose name, address or type contains the keyword; a nearby search keeps places
 * within the radius (haversine distance) whose name, address or type contains the keyword, nearest
 * first. The result is posted to the listener on the main Looper; an empty match is reported as
 * RESULT_NOT_FOUND with a null place list. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetPoiSearchResultListener listener;
    private volatile boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (StubPlaces.Place p : StubPlaces.all()) {
            if (p.inCity(option.city) && p.matches(option.keyword)) {
                found.add(p.toPoiInfo());
            }
        }
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        List<StubPlaces.Place> near = new ArrayList<>();
        for (StubPlaces.Place p : StubPlaces.all()) {
            double d = StubPlaces.distanceMetres(option.location.latitude, option.location.longitude, p.lat, p.lng);
            if (d <= option.radius && p.matches(option.keyword)) {
                near.add(p);
            }
        }
        Collections.sort(near, new Comparator<StubPlaces.Place>() {
            @Override
            public int compare(StubPlaces.Place a, StubPlaces.Place b) {
                double da = StubPlaces.distanceMetres(option.location.latitude, option.location.longitude, a.lat, a.lng);
                double db = StubPlaces.distanceMetres(option.location.latitude, option.location.longitude, b.lat, b.lng);
                return Double.compare(da, db);
            }
        });
        List<PoiInfo> found = new ArrayList<>();
        for (StubPlaces.Place p : near) {
            found.add(p.toPoiInfo());
        }
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    private static PoiResult page(List<PoiInfo> found, int pageNum, int pageCapacity) {
        int from = Math.max(0, pageNum) * pageCapacity;
        if (from >= found.size()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        int to = Math.min(found.size(), from + pageCapacity);
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, new ArrayList<>(found.subList(from, to)));
    }

    private void deliver(final PoiResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener l = listener;
                if (!destroyed && l != null) {
                    l.onGetPoiResult(result);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
