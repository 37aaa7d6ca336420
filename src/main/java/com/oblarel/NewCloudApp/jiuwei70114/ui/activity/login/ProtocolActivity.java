package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;

/**
 * Web page of the VIP service agreement, opened from the VIP popups and the VIP screen. The page
 * address comes in "URL_WEB"; without it the member agreement page is shown. The page is only
 * read, so the share and phone buttons of the web screen stay hidden.
 */
public class ProtocolActivity extends BaseWebViewActivity {

    /**
     * Fallback when the caller sends no address: the member agreement on the mobile site.
     */
    private static final String DEFAULT_PROTOCOL_URL = HttpContants.M_URL + "/app/item?type=member";

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        if (TextUtils.isEmpty(title)) {
            title = "会员服务协议";
        }
        hasShare = false;
        hasTel = false;
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_PROTOCOL_URL;
            nowUrl = url;
        }
    }

    @Override
    protected void initialize() {
        // Started without any extras, getExtraEvent is never called, so the defaults are set here
        // as well before the page loads.
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_PROTOCOL_URL;
            nowUrl = url;
        }
        if (TextUtils.isEmpty(title)) {
            title = "会员服务协议";
        }
        hasShare = false;
        super.initialize();
    }
}
