package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * A located point: x is the longitude and y the latitude. Serialised with Gson as {"x":..,"y":..};
 * an invalid fix shows up there as 4.9E-324 (Double.MIN_VALUE).
 */
public class Coordinate {

    private double x;
    private double y;

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
