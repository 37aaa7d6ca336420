/* Stand-in for the Baidu map SDK's BaiduMap (not served here): no map is drawn. It keeps the
 * overlays, heat maps, info window, my-location data and map status the app sets, and calls the
 * app's listeners on the main Looper the way the app expects:
 * - setMapStatus / animateMapStatus change the status at once, then post onMapStatusChangeStart,
 *   onMapStatusChange, onMapStatusChangeFinish and onMapRenderFinished;
 * - onMapLoaded is posted once the MapView is attached to a window;
 * - taps and drags on the MapView (or the performMarkerClick test hook) reach the marker, map-click
 *   and touch listeners.
 * It may be used from worker threads (the app adds overlays from executors). The initial centre is
 * read from the system properties stub.location.lat / stub.location.lng (default a point in
 * Shanghai); the initial zoom is 12. */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    static final double DEFAULT_LAT = 31.2304;
    static final double DEFAULT_LNG = 121.4737;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /**
         * The start of a change with its reason (REASON_GESTURE or REASON_API_ANIMATION). The map
         * calls only this one; unless overridden it hands over to onMapStatusChangeStart(MapStatus).
         */
        default void onMapStatusChangeStart(MapStatus status, int reason) {
            onMapStatusChangeStart(status);
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Reasons passed to onMapStatusChangeStart(MapStatus, int). */
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;

    private final Object lock = new Object();
    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);

    private LatLng target;
    private float zoom;
    private float minZoom = 3f;
    private float maxZoom = 21f;

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<HeatMap> heatMaps = new ArrayList<>();
    private InfoWindow infoWindow;

    private MyLocationData myLocationData;

    private volatile OnMapLoadedCallback mapLoadedCallback;
    private volatile OnMapRenderCallback mapRenderCallback;
    private volatile OnMapTouchListener mapTouchListener;
    private volatile OnMapClickListener mapClickListener;
    private volatile OnMarkerClickListener markerClickListener;
    private volatile OnMapStatusChangeListener mapStatusChangeListener;
    private volatile boolean loaded;
    private volatile boolean destroyed;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
        double lat = readDouble("stub.location.lat", DEFAULT_LAT);
        double lng = readDouble("stub.location.lng", DEFAULT_LNG);
        this.target = new LatLng(lat, lng);
        this.zoom = 12f;
    }

    private static double readDouble(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ------------------------------------------------------------------ settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
    }

    /** Limits the zoom level; the current zoom is pulled inside the new range. */
    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        synchronized (lock) {
            maxZoom = max;
            minZoom = min;
            zoom = clampZoom(zoom);
        }
    }

    private float clampZoom(float z) {
        if (Float.isNaN(z)) return zoom;
        return Math.max(minZoom, Math.min(maxZoom, z));
    }

    // ------------------------------------------------------------------ status

    public MapStatus getMapStatus() {
        synchronized (lock) {
            return new MapStatus(target, zoom, screenCentre());
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus before;
        final MapStatus after;
        synchronized (lock) {
            before = new MapStatus(target, zoom, screenCentre());
            target = update.resolveTarget(target);
            zoom = clampZoom(update.resolveZoom(zoom));
            after = new MapStatus(target, zoom, screenCentre());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                OnMapStatusChangeListener l = mapStatusChangeListener;
                if (l != null) {
                    l.onMapStatusChangeStart(before, REASON_API_ANIMATION);
                    l.onMapStatusChange(after);
                    l.onMapStatusChangeFinish(after);
                }
                afterStatusChanged();
            }
        });
    }

    /** Runs on the main thread after a change of status: moves the info window, reports a render. */
    private void afterStatusChanged() {
        if (mapView != null) {
            mapView.layoutInfoWindow();
        }
        OnMapRenderCallback r = mapRenderCallback;
        if (r != null) {
            r.onMapRenderFinished();
        }
    }

    LatLng currentTarget() {
        synchronized (lock) {
            return target;
        }
    }

    float currentZoom() {
        synchronized (lock) {
            return zoom;
        }
    }

    /** Middle of the map view, or of the display while the view has no size yet. */
    Point screenCentre() {
        int w = 0;
        int h = 0;
        if (mapView != null) {
            w = mapView.getWidth();
            h = mapView.getHeight();
            if (w <= 0 || h <= 0) {
                DisplayMetrics dm = mapView.getResources().getDisplayMetrics();
                w = dm.widthPixels;
                h = dm.heightPixels;
            }
        }
        if (w <= 0 || h <= 0) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        return new Point(w / 2, h / 2);
    }

    public Projection getProjection() {
        return projection;
    }

    // ------------------------------------------------------------------ overlays

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        synchronized (lock) {
            overlay.map = this;
            overlays.add(overlay);
        }
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options == null) {
            return added;
        }
        for (OverlayOptions o : options) {
            if (o != null) {
                added.add(addOverlay(o));
            }
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        synchronized (lock) {
            overlays.remove(overlay);
            overlay.map = null;
        }
    }

    public void addHeatMap(HeatMap heatMap) {
        if (heatMap == null) {
            return;
        }
        synchronized (lock) {
            if (heatMap.map != null && heatMap.map != this) {
                heatMap.map.removeHeatMap(heatMap);
            }
            heatMap.map = this;
            if (!heatMaps.contains(heatMap)) {
                heatMaps.add(heatMap);
            }
        }
    }

    void removeHeatMap(HeatMap heatMap) {
        synchronized (lock) {
            heatMaps.remove(heatMap);
            heatMap.map = null;
        }
    }

    /** Removes every overlay, heat map and the info window. */
    public void clear() {
        synchronized (lock) {
            for (Overlay o : overlays) {
                o.map = null;
            }
            overlays.clear();
            for (HeatMap h : heatMaps) {
                h.map = null;
            }
            heatMaps.clear();
        }
        hideInfoWindow();
    }

    /** Test hook: the overlays now on the map, oldest first. */
    public List<Overlay> getOverlays() {
        synchronized (lock) {
            return new ArrayList<>(overlays);
        }
    }

    /** Test hook: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        synchronized (lock) {
            for (Overlay o : overlays) {
                if (o instanceof Marker) {
                    markers.add((Marker) o);
                }
            }
        }
        return markers;
    }

    /** Test hook: the heat maps now on the map. */
    public List<HeatMap> getHeatMaps() {
        synchronized (lock) {
            return new ArrayList<>(heatMaps);
        }
    }

    // ------------------------------------------------------------------ info window

    public void showInfoWindow(InfoWindow window) {
        if (window == null) {
            return;
        }
        synchronized (lock) {
            infoWindow = window;
        }
        if (mapView != null) {
            mapView.showInfoWindowView(window);
        }
    }

    public void hideInfoWindow() {
        InfoWindow old;
        synchronized (lock) {
            old = infoWindow;
            infoWindow = null;
        }
        if (old != null && mapView != null) {
            mapView.removeInfoWindowView(old);
        }
    }

    /** Test hook: the info window now shown, or null. */
    public InfoWindow getInfoWindow() {
        synchronized (lock) {
            return infoWindow;
        }
    }

    // ------------------------------------------------------------------ my location

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    /** Test hook: the my-location data last set. */
    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    // ------------------------------------------------------------------ listeners

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        mapRenderCallback = callback;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    /** Called by MapView once it is attached: posts onMapLoaded and a first render, only once. */
    void onViewAttached() {
        if (loaded) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loaded || destroyed) return;
                loaded = true;
                OnMapLoadedCallback cb = mapLoadedCallback;
                if (cb != null) {
                    cb.onMapLoaded();
                }
                afterStatusChanged();
            }
        });
    }

    void onViewDestroyed() {
        destroyed = true;
    }

    // ------------------------------------------------------------------ gestures and test hooks

    void dispatchTouch(MotionEvent event) {
        OnMapTouchListener l = mapTouchListener;
        if (l != null) {
            l.onTouch(event);
        }
    }

    /**
     * A tap at a screen point: the nearest marker within hitRadius pixels gets the marker-click
     * listener; otherwise the map-click listener gets the tapped position.
     */
    void dispatchTap(int x, int y, float hitRadius) {
        Marker hit = null;
        double best = Double.MAX_VALUE;
        for (Marker m : getMarkers()) {
            if (m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            double d = Math.hypot(p.x - x, p.y - y);
            if (d <= hitRadius && d < best) {
                best = d;
                hit = m;
            }
        }
        if (hit != null) {
            performMarkerClick(hit);
        } else {
            performMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    /** Moves the centre by a drag of (dx, dy) pixels, as a finger pan would. */
    void panBy(int dx, int dy) {
        synchronized (lock) {
            Point middle = screenCentre();
            LatLng newTarget = projection.fromScreenLocation(new Point(middle.x - dx, middle.y - dy));
            target = newTarget;
        }
    }

    void dispatchGestureStart() {
        OnMapStatusChangeListener l = mapStatusChangeListener;
        if (l != null) {
            MapStatus s = getMapStatus();
            l.onMapStatusChangeStart(s, REASON_GESTURE);
        }
    }

    void dispatchGestureMove() {
        OnMapStatusChangeListener l = mapStatusChangeListener;
        if (l != null) {
            l.onMapStatusChange(getMapStatus());
        }
        if (mapView != null) {
            mapView.layoutInfoWindow();
        }
    }

    void dispatchGestureFinish() {
        OnMapStatusChangeListener l = mapStatusChangeListener;
        if (l != null) {
            l.onMapStatusChangeFinish(getMapStatus());
        }
        afterStatusChanged();
    }

    /** Test hook: acts as a tap on the marker; returns what the app's listener returned. */
    public boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener l = markerClickListener;
        return l != null && marker != null && l.onMarkerClick(marker);
    }

    private void performMapClick(LatLng latLng) {
        OnMapClickListener l = mapClickListener;
        if (l != null) {
            l.onMapClick(latLng);
        }
    }
}
