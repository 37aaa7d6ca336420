/* Stand-in for the Baidu panorama SDK's Point (not served here): a geographic point, x = longitude,
 * y = latitude. */
package com.baidu.lbsapi.tools;

public class Point {

    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
