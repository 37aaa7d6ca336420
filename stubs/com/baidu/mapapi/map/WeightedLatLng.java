/* Stand-in for the Baidu map SDK's WeightedLatLng (not served here): a heat-map point with its
 * intensity. Nothing is drawn (see HeatMap), so the point is checked but not kept. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class WeightedLatLng {

    public WeightedLatLng(LatLng latLng, double intensity) {
        if (latLng == null) {
            throw new IllegalArgumentException("latLng can not be null");
        }
    }
}
