package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable image of the image pager: pinch and double-tap zoom, drag to pan (PhotoView
 * library). Declared here so the pager layouts name it in this package.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
