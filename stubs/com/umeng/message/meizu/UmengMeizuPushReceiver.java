/* Stand-in for the Umeng push SDK's Meizu-channel receiver (not served here): a plain
 * BroadcastReceiver. A broadcast carrying a "body" extra with a message JSON (see UMessage) is handed
 * to PushAgent as an arriving push; anything else is ignored. */
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String body = intent.getStringExtra("body");
        if (body == null || body.isEmpty()) {
            return;
        }
        try {
            PushAgent.getInstance(context).deliver(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            // not a message JSON: ignored
        }
    }
}
