/* Stand-in for the Baidu map SDK's BitmapDescriptor (not served here): a marker image. Nothing is
 * drawn, so only a bitmap drawn from a view is kept, until recycle(). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
