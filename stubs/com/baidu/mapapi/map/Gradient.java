/* Stand-in for the Baidu map SDK's Gradient (not served here): heat-map colours paired with their
 * start points. Nothing is drawn, so they are checked but not kept. */
package com.baidu.mapapi.map;

public class Gradient {

    public Gradient(int[] colors, float[] startPoints) {
        if (colors == null || startPoints == null) {
            throw new IllegalArgumentException("colors and startPoints can not be null");
        }
        if (colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        if (colors.length == 0) {
            throw new IllegalArgumentException("no colors have been defined");
        }
        for (int i = 1; i < startPoints.length; i++) {
            if (startPoints[i] <= startPoints[i - 1]) {
                throw new IllegalArgumentException("startPoints should be in increasing order");
            }
        }
    }
}
