/* Stand-in for the Baidu panorama SDK's ImageMarker (not served here): an image placed at a
 * geographic point of a panorama. Nothing is drawn, so only the point is kept. */
package com.baidu.lbsapi.panoramaview;

import android.graphics.drawable.Drawable;

import com.baidu.lbsapi.tools.Point;

public class ImageMarker {

    private Point position;

    public void setMarker(Drawable marker) {
    }

    public void setMarkerPosition(Point position) {
        this.position = position;
    }

    public Point getMarkerPosition() {
        return position;
    }
}
