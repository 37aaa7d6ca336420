/*
 * Reads a stored registration id from preferences and, only when one exists, posts it to the
 * server through HttpManager. The request also carries the device's MAC address, OS, brand and the
 * UMENG_CHANNEL manifest value. postJpush is the only public call, and every outcome of the
 * request is only written to the log, so nothing is returned to the caller.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.DeviceUtil;
import com.lp.library.utils.PrefrenceUtil;
import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.text.SimpleDateFormat;

public class RegistPresenter {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private Context mContext;
    private PushAgent mPushAgent;

    public RegistPresenter(Context context) {
        this.mContext = context;
    }


    public void postJpush(boolean showToast) {

        // A missing key yields the empty default, and the early return below then skips the
        // request entirely, so nothing is sent until the id has been saved.
        String um_regist_id = PrefrenceUtil.getInstance(mContext).getString("UM_REGIST_ID", "");


        if (TextUtils.isEmpty(um_regist_id)) {
            return;
        }
        Log.e("xxx", um_regist_id);
        String deviceMACAddress = DeviceUtil.getMacAddress();
        String deviceOs = DeviceUtil.getDeviceOs();
        String deviceBrand = DeviceUtil.getDeviceBrand();
        String channel = DeviceUtil.getAppMetaData(mContext, "UMENG_CHANNEL");
        // The request completes through the HttpHandler callbacks: success, a server error and a
        // transport failure each only log.
        HttpManager.getInstance(mContext)
                .postJpush(um_regist_id, deviceMACAddress, deviceOs, deviceBrand, channel, new HttpHandler() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.d("jpush_id                                                                                      " + data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        Logger.d(error.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.d(msg);
                    }


                });
    }


}
