package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * One screen point of a lasso drawn over the map, in pixels.
 */
public class PointXY {

    private float x;
    private float y;

    public PointXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
