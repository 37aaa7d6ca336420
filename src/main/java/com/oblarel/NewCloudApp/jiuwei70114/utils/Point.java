package com.oblarel.NewCloudApp.jiuwei70114.utils;

/**
 * A mutable point with float coordinates, used for the curve points of BzLine.
 */
public class Point {
    public float x;
    public float y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }
}
