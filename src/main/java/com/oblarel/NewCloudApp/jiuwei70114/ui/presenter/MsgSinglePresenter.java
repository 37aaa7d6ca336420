/*
 * Marks a message as read through an HttpManager that is cached in a static field on first use, so
 * the Context from the first call is the one used to obtain it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class MsgSinglePresenter {

    private static HttpManager mHttpHelper;

    public static void setMsgRead(Context mContext, String msgId) {
        if (mHttpHelper == null) {
            mHttpHelper = HttpManager.getInstance(mContext);
        }
        mHttpHelper.setMsgRead(msgId);
    }

}
