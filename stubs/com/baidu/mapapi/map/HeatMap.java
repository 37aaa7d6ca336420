/* Stand-in for the Baidu map SDK's HeatMap (not served here): a heat layer, which a BaiduMap keeps
 * until removeHeatMap(). Nothing is drawn, so its points, radius and gradient are checked but not
 * kept. */
package com.baidu.mapapi.map;

import java.util.Collection;

public class HeatMap {

    BaiduMap map;

    private HeatMap() {
    }

    /** Takes this layer off the map it was added to. */
    public void removeHeatMap() {
        BaiduMap owner = map;
        if (owner != null) {
            owner.removeHeatMap(this);
        }
    }

    public static class Builder {

        public Builder weightedData(Collection<WeightedLatLng> data) {
            if (data == null) {
                throw new IllegalArgumentException("data can not be null");
            }
            return this;
        }

        public Builder radius(int radius) {
            if (radius <= 0) {
                throw new IllegalArgumentException("radius must be positive");
            }
            return this;
        }

        public Builder gradient(Gradient gradient) {
            return this;
        }

        public HeatMap build() {
            return new HeatMap();
        }
    }
}
