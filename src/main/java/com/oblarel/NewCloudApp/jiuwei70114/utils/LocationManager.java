/*
 * Runs a Baidu location request in bd09ll coordinates with address data and passes each received
 * fix to an optional listener. It stops the client after the first fix that passes its check. Call
 * submitLocation to start, and call setListener before it to see every fix. A fix whose serialized
 * coordinate contains "4.9E-324" keeps the client running, and a null fix stops it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.Coordinate;

/**
 * BD9单次定位
 */
public class LocationManager implements BDLocationListener {
    private final Context context;
    private LocationClient mLocClient;
    private PrefrenceUtil pf;
    LocationInterface listener;

    public LocationManager(Context context) {
        this.context = context;
    }

    /**
     * 次方法进行地点数据提交
     */
    public void submitLocation() {
        // Each call creates a new client and replaces the reference that onReceiveLocation later
        // stops.
        mLocClient = new LocationClient(context.getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            Coordinate temp = new Coordinate();
            temp.setX(location.getLongitude());
            temp.setY(location.getLatitude());
            location.getCity();
            // The listener is told before the check below, so it also receives fixes that keep the
            // request running.
            if (listener != null) {
                listener.receiveLocation(location);
            }
            // 坐标无效时继续定位
            if (GsonUtils.toJson(temp).contains("4.9E-324")) return;
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    public void setListener(LocationInterface listener) {
        this.listener = listener;
    }

    public interface LocationInterface {
        void receiveLocation(BDLocation location);
    }
}
