/* Stand-in for the Baidu location SDK's LocationClient (not served here): there is no device to ask,
 * so each fix is built from Java system properties and posted to the registered listeners on the
 * main Looper: once on start() and on requestLocation(), then every scan span (when the option's scan
 * span is 1000 ms or more) until stop().
 * Each fix is a network fix (loc type 161, BDLocation.TypeNetWorkLocation) with an accuracy of 30 m
 * and no heading (-1). System properties (read at each fix):
 *   stub.location.lat / stub.location.lng   position (default 31.2304 / 121.4737, People's Square, Shanghai)
 *   stub.location.city                      city (default 上海市); the other address parts are 上海市 /
 *                                           黄浦区 / 人民大道 / 200号 / 上海市黄浦区人民大道200号. The
 *                                           address is filled when the option asks for it
 *                                           (setIsNeedAddress(true) or setAddrType("all")). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    static final double DEFAULT_LAT = 31.2304;
    static final double DEFAULT_LNG = 121.4737;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final Runnable periodicFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            dispatch(buildLocation());
            int span = currentOption().scanSpan;
            if (span >= 1000) {
                mainHandler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener == null) {
            throw new IllegalStateException("please set a non-null listener");
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        synchronized (this) {
            this.option = option == null ? new LocationClientOption() : new LocationClientOption(option);
        }
    }

    private synchronized LocationClientOption currentOption() {
        return option;
    }

    /** Starts locating: a first fix is posted now, later ones every scan span. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.removeCallbacks(periodicFix);
        mainHandler.post(periodicFix);
    }

    /** Stops locating; fixes not yet delivered are dropped. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(periodicFix);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix while started; returns 0 when one was requested, 1 when not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    dispatch(buildLocation());
                }
            }
        });
        return 0;
    }

    private void dispatch(BDLocation location) {
        List<BDLocationListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (BDLocationListener l : copy) {
            if (!started) {
                break;
            }
            l.onReceiveLocation(location);
        }
    }

    private BDLocation buildLocation() {
        LocationClientOption opt = currentOption();
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(readDouble("stub.location.lat", DEFAULT_LAT));
        location.setLongitude(readDouble("stub.location.lng", DEFAULT_LNG));
        location.setRadius(30f);
        location.setDirection(-1f);
        if (opt.isNeedAddress) {
            location.setAddress(new Address("中国", "上海市", System.getProperty("stub.location.city", "上海市"),
                    "黄浦区", "人民大道", "200号", "上海市黄浦区人民大道200号"));
        }
        return location;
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
}
