/* Stand-in for the Baidu map SDK's WeightedLatLng (not served here): a heat-map point with its
 * intensity. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class WeightedLatLng {

    public final LatLng latLng;
    public final double intensity;

    public WeightedLatLng(LatLng latLng) {
        this(latLng, 1.0);
    }

    public WeightedLatLng(LatLng latLng, double intensity) {
        if (latLng == null) {
            throw new IllegalArgumentException("latLng can not be null");
        }
        this.latLng = latLng;
        this.intensity = intensity;
    }
}
