/* Stand-in for the Baidu panorama SDK's PanoramaView (not served here): a plain FrameLayout that shows
 * no imagery. It keeps the position, pitch, heading and markers the app sets; setPanorama posts
 * onLoadPanoramaBegin and then onLoadPanoramaEnd (with a JSON {"lon":..,"lat":..}) to the listener
 * on the main Looper, or onLoadPanoramaError when the position is not a valid coordinate. */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PanoramaView extends FrameLayout {

    public enum ImageDefinition {
        ImageDefinitionMiddle
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PanoramaViewListener listener;
    private final List<ImageMarker> markers = new ArrayList<>();
    private float pitch;
    private float heading;
    private double lon = Double.NaN;
    private double lat = Double.NaN;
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
        this.pitch = pitch;
    }

    public void setPanoramaHeading(float heading) {
        this.heading = heading;
    }

    /** Loads the panorama at (longitude, latitude); the listener hears the outcome later. */
    public void setPanorama(final double lon, final double lat) {
        this.lon = lon;
        this.lat = lat;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PanoramaViewListener l = listener;
                if (destroyed || l == null) {
                    return;
                }
                l.onLoadPanoramaBegin();
                boolean valid = !Double.isNaN(lon) && !Double.isNaN(lat)
                        && Math.abs(lat) <= 90 && Math.abs(lon) <= 180 && !(lat == 0 && lon == 0);
                if (valid) {
                    l.onLoadPanoramaEnd("{\"lon\":" + lon + ",\"lat\":" + lat + "}");
                } else {
                    l.onLoadPanoramaError("no panorama at " + lon + "," + lat);
                }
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

    /** Test hook: the pitch last set. */
    public float getPanoramaPitch() {
        return pitch;
    }

    /** Test hook: the heading last set. */
    public float getPanoramaHeading() {
        return heading;
    }

    /** Test hook: the longitude last loaded (NaN before setPanorama). */
    public double getPanoramaLongitude() {
        return lon;
    }

    /** Test hook: the latitude last loaded (NaN before setPanorama). */
    public double getPanoramaLatitude() {
        return lat;
    }
}
