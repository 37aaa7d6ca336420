/* Stand-in for the Baidu map SDK's PolygonOptions (not served here): points, stroke and fill of a
 * polygon to add. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions extends OverlayOptions {

    private final List<LatLng> points = new ArrayList<>();
    private Stroke stroke;
    private int fillColor;
    private Bundle extraInfo;

    public PolygonOptions points(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            throw new IllegalArgumentException("a polygon needs at least 3 points");
        }
        this.points.clear();
        this.points.addAll(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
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

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    Overlay createOverlay() {
        return new Polygon(this);
    }
}
