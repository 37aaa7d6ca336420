/* Stand-in for the Baidu panorama SDK's PanoramaView (not served here): a plain FrameLayout that shows
 * no imagery. Panoramas load only for a key that BMapManager's key check authorised, and that licence
 * check always refuses here: setPanorama loads nothing and posts onLoadPanoramaBegin and then
 * onLoadPanoramaError to the listener on the main Looper. It keeps the markers the app adds. */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.lbsapi.BMapManager;

import java.util.ArrayList;
import java.util.List;

public class PanoramaView extends FrameLayout {

    public enum ImageDefinition {
        ImageDefinitionMiddle
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PanoramaViewListener listener;
    private final List<ImageMarker> markers = new ArrayList<>();
    private boolean destroyed;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanoramaZoomLevel(int level) {
    }

    public void setShowTopoLink(boolean show) {
    }

    public void setPanoramaImageLevel(ImageDefinition level) {
    }

    public void setPanoramaPitch(float pitch) {
    }

    public void setPanoramaHeading(float heading) {
    }

    /** Asks for the panorama at (longitude, latitude); with the key refused the listener hears the error later. */
    public void setPanorama(final double lon, final double lat) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PanoramaViewListener l = listener;
                if (destroyed || l == null) {
                    return;
                }
                l.onLoadPanoramaBegin();
                l.onLoadPanoramaError("key not authorised (permission state " + BMapManager.PERMISSION_STATE + "), no panorama at " + lon + "," + lat);
            }
        });
    }

    public boolean addMarker(ImageMarker marker) {
        if (marker == null) {
            return false;
        }
        markers.add(marker);
        return true;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        destroyed = true;
        markers.clear();
        listener = null;
    }

    /** Test hook: the markers added. */
    public List<ImageMarker> getMarkers() {
        return new ArrayList<>(markers);
    }
}
