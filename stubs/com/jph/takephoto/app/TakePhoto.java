/* Stand-in for the TakePhoto library (com.jph.takephoto, not served here): takes a photo with the
 * camera or picks images, and reports the files through TakeResultListener (after the app
 * passes its onActivityResult on). */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks up to limit images with the image picker screen. */
    void onPickMultiple(int limit);

    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Takes a photo with the camera into the file outPutUri names. */
    void onPickFromCapture(Uri outPutUri);

    /** Compresses the images of later takes with config; showCompressDialog is accepted. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
