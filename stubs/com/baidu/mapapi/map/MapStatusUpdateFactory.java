/* Stand-in for the Baidu map SDK's MapStatusUpdateFactory (not served here): builds the centre/zoom
 * changes the app hands to BaiduMap.setMapStatus / animateMapStatus. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, Float.NaN);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate(latLng, zoom);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        if (status == null) {
            return new MapStatusUpdate(null, Float.NaN);
        }
        return new MapStatusUpdate(status.target, status.zoom);
    }
}
