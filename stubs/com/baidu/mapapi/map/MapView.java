/* Stand-in for the Baidu map SDK's MapView (not served here): a plain FrameLayout that draws no map.
 * It owns one BaiduMap, reports the map as loaded once attached to a window, shows the map's
 * InfoWindow view as a child placed above its position, and turns taps and drags into marker clicks,
 * map clicks and pans of the BaiduMap. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private boolean destroyed;

    private View infoView;
    private InfoWindow shownInfoWindow;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, so no zoom buttons ever appear; the Baidu SDK shows or hides its
     * zoom controls.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Ignored in this stub; the Baidu SDK shows or hides the scale bar here.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * Empty in this stub. In the Baidu SDK, onResume and onPause follow the activity lifecycle to
     * resume and pause map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.onViewDestroyed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) {
            map.onViewAttached();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutInfoWindow();
    }

    // ------------------------------------------------------------------ info window

    void showInfoWindowView(final InfoWindow window) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (infoView != null && infoView != window.getView()) {
                    removeView(infoView);
                }
                View view = window.getView();
                ViewParent parent = view.getParent();
                if (parent != MapView.this && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                shownInfoWindow = window;
                infoView = view;
                if (view.getParent() == null) {
                    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                layoutInfoWindow();
            }
        });
    }

    void removeInfoWindowView(final InfoWindow window) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (shownInfoWindow == window && infoView != null) {
                    removeView(infoView);
                    infoView = null;
                    shownInfoWindow = null;
                }
            }
        });
    }

    /** Places the info window view centred above its map position, raised by its y offset. */
    void layoutInfoWindow() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    layoutInfoWindow();
                }
            });
            return;
        }
        if (infoView == null || shownInfoWindow == null) {
            return;
        }
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        infoView.measure(spec, spec);
        Point p = map.getProjection().toScreenLocation(shownInfoWindow.getPosition());
        LayoutParams lp = (LayoutParams) infoView.getLayoutParams();
        lp.leftMargin = p.x - infoView.getMeasuredWidth() / 2;
        lp.topMargin = p.y - infoView.getMeasuredHeight() + shownInfoWindow.getYOffset();
        infoView.setLayoutParams(lp);
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    // ------------------------------------------------------------------ gestures

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) {
                    return true;
                }
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.dispatchGestureStart();
                }
                if (dragging) {
                    map.panBy((int) (event.getX() - lastX), (int) (event.getY() - lastY));
                    lastX = event.getX();
                    lastY = event.getY();
                    map.dispatchGestureMove();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.dispatchGestureFinish();
                } else {
                    float hitRadius = 24 * getResources().getDisplayMetrics().density;
                    map.dispatchTap((int) event.getX(), (int) event.getY(), hitRadius);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.dispatchGestureFinish();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
