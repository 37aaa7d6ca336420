/* Stand-in for the Baidu map SDK's HeatMap (not served here): weighted points, radius and gradient
 * of a heat layer, which a BaiduMap keeps until removeHeatMap(). */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMap {

    private final List<WeightedLatLng> data;
    private final int radius;
    private final Gradient gradient;
    BaiduMap map;

    private HeatMap(Builder builder) {
        this.data = new ArrayList<>(builder.data);
        this.radius = builder.radius;
        this.gradient = builder.gradient;
    }

    public List<WeightedLatLng> getData() {
        return new ArrayList<>(data);
    }

    public int getRadius() {
        return radius;
    }

    public Gradient getGradient() {
        return gradient;
    }

    /** Takes this layer off the map it was added to. */
    public void removeHeatMap() {
        BaiduMap owner = map;
        if (owner != null) {
            owner.removeHeatMap(this);
        }
    }

    public static class Builder {

        private final List<WeightedLatLng> data = new ArrayList<>();
        private int radius = 20;
        private Gradient gradient;

        public Builder weightedData(Collection<WeightedLatLng> data) {
            if (data == null) {
                throw new IllegalArgumentException("data can not be null");
            }
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        public Builder radius(int radius) {
            if (radius <= 0) {
                throw new IllegalArgumentException("radius must be positive");
            }
            this.radius = radius;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatMap build() {
            return new HeatMap(this);
        }
    }
}
