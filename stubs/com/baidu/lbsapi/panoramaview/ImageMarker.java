/* Stand-in for the Baidu panorama SDK's ImageMarker (not served here): an image placed at a
 * geographic point of a panorama. Nothing is drawn. */
package com.baidu.lbsapi.panoramaview;

import android.graphics.drawable.Drawable;

import com.baidu.lbsapi.tools.Point;

public class ImageMarker {

    public void setMarker(Drawable marker) {
    }

    public void setMarkerPosition(Point position) {
    }
}
