/* Stand-in for the Baidu map SDK's Projection (not served here): converts between LatLng and screen
 * pixels with a linear mapping around the map's current centre and zoom. At zoom z one degree of
 * longitude spans 256 * 2^z / 360 pixels; a degree of latitude is stretched by 1 / cos(centre
 * latitude). The map centre sits at the middle of the map view. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    static double pixelsPerDegreeLng(float zoom) {
        return 256.0 * Math.pow(2.0, zoom) / 360.0;
    }

    static double pixelsPerDegreeLat(float zoom, double centreLatitude) {
        double cos = Math.cos(Math.toRadians(centreLatitude));
        if (cos < 0.01) {
            cos = 0.01;
        }
        return pixelsPerDegreeLng(zoom) / cos;
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        LatLng centre = map.currentTarget();
        float zoom = map.currentZoom();
        Point middle = map.screenCentre();
        double x = middle.x + (latLng.longitude - centre.longitude) * pixelsPerDegreeLng(zoom);
        double y = middle.y - (latLng.latitude - centre.latitude) * pixelsPerDegreeLat(zoom, centre.latitude);
        return new Point((int) Math.round(clamp(x)), (int) Math.round(clamp(y)));
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return null;
        }
        LatLng centre = map.currentTarget();
        float zoom = map.currentZoom();
        Point middle = map.screenCentre();
        double lng = centre.longitude + (point.x - middle.x) / pixelsPerDegreeLng(zoom);
        double lat = centre.latitude - (point.y - middle.y) / pixelsPerDegreeLat(zoom, centre.latitude);
        return new LatLng(lat, lng);
    }

    /** Keeps far-away points representable as int pixels. */
    private static double clamp(double v) {
        if (v > Integer.MAX_VALUE / 2) return Integer.MAX_VALUE / 2;
        if (v < Integer.MIN_VALUE / 2) return Integer.MIN_VALUE / 2;
        return v;
    }
}
