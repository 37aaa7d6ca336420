/*
 * Receives Meizu push broadcasts through the Umeng Meizu receiver; onReceive only hands each
 * intent to the superclass unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuTestReceiver extends UmengMeizuPushReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }


}
