/* Stand-in for the Baidu map SDK's BitmapDescriptor (not served here): a marker image kept as a
 * resource id or as a bitmap drawn from a view. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final int resourceId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource this image came from, or 0 when it was drawn from a view. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap drawn from a view, or null for a resource image or after recycle(). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        recycled = true;
    }
}
