/* Stand-in for the Baidu map SDK's MapStatusUpdate (not served here): a change of centre and/or zoom
 * that BaiduMap applies to its current status. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    /** New centre, or null to keep the current one. */
    private final LatLng target;
    /** New zoom, or NaN to keep the current one. */
    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    LatLng resolveTarget(LatLng current) {
        return target != null ? target : current;
    }

    float resolveZoom(float current) {
        return Float.isNaN(zoom) ? current : zoom;
    }

    @Override
    public String toString() {
        return "MapStatusUpdate{target=" + target + ", zoom=" + zoom + "}";
    }
}
