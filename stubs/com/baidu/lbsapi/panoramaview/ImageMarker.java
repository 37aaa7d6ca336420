/* Stand-in for the Baidu panorama SDK's ImageMarker (not served here): an image placed at a
 * geographic point of a panorama. */
package com.baidu.lbsapi.panoramaview;

import android.graphics.drawable.Drawable;

import com.baidu.lbsapi.tools.Point;

public class ImageMarker {

    private Drawable marker;
    private Point position;

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public void setMarkerPosition(Point position) {
        this.position = position;
    }

    public Drawable getMarker() {
        return marker;
    }

    public Point getMarkerPosition() {
        return position;
    }
}
