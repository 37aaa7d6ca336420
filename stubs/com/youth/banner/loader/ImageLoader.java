/* Stand-in for the Banner 1.x library (com.youth.banner, not served here): loads one banner
 * image. The app subclasses it and fills displayImage; the banner asks it for each page's view
 * and then for the picture. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A pale page shows until (or in place of) the picture the loader fetches.
        imageView.setBackgroundColor(0xFFEEEEEE);
        return imageView;
    }
}
