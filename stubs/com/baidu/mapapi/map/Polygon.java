/* Stand-in for the Baidu map SDK's Polygon (not served here): a polygon overlay keeping its points,
 * stroke and fill colour. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon extends Overlay {

    private final List<LatLng> points;
    private final Stroke stroke;
    private final int fillColor;

    Polygon(PolygonOptions options) {
        super(options.getExtraInfo());
        this.points = new ArrayList<>(options.getPoints());
        this.stroke = options.getStroke();
        this.fillColor = options.getFillColor();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public Stroke getStroke() {
        return stroke;
    }

    public int getFillColor() {
        return fillColor;
    }
}
