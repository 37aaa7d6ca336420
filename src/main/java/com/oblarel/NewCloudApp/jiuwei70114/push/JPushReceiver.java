/*
 * Handles push broadcasts from the JPush SDK by switching on the intent action. A received
 * notification sets the IS_HAS_MSG preference flag and posts a GET_MSG event on the default
 * EventBus; the click action is ignored. An opened notification logs an analytics event, parses
 * the extra JSON into a PushBean with Gson, and starts MainActivity. MainActivity gets the bean
 * and push flags only when both open_type and open_url are present, and is started plainly
 * otherwise.
 */
package com.oblarel.NewCloudApp.jiuwei70114.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.PrefrenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接受者
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * 接收推送消息
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The flag is stored before the event is posted, so any subscriber that reads the
            // preference on GET_MSG already sees true.
            PrefrenceUtil.getInstance(context).setBoolean("IS_HAS_MSG",true);
            EventBus.getDefault().post(new BaseMsgEvent<>(null, EventBusSetting.GET_MSG));
        } else if (JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            MobclickAgent.onEvent(context, "TJ_PUSH_CLICK");
        /*
        判断返回消息类型
         */
            String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // String.valueOf turns a missing extra into the text "null", so the log call always
            // gets a non-null message.
            Log.d("jPUSH", String.valueOf(msg));
            Gson gson = new Gson();
            // Gson returns null for a null or empty JSON string, and the check below sends that
            // case to the plain main-screen launch.
            PushBean pushBean = gson.fromJson(msg, PushBean.class);
        /*
            收到的推送消息为空或者缺少跳转信息，只跳转至主页
         */
            if (pushBean == null || TextUtils.isEmpty(pushBean.open_type) || TextUtils.isEmpty(pushBean.open_url)) {
                goMainAct(context);
            } else {
                goMainActAndDispatch(context, pushBean);
            }
        }

    }

    /*
        有跳转类型时，跳转至主页，并分发跳转路径
     */
    private void goMainActAndDispatch(Context context, PushBean pushBean) {
        // Starts MainActivity with ISINIT false, ISPUSH true and the whole PushBean under BUSHBAN,
        // leaving the routing to the code that reads those extras. FLAG_ACTIVITY_NEW_TASK is
        // needed because a receiver context is not an activity, and CLEAR_TOP reuses an existing
        // MainActivity by finishing the activities above it.
        Intent intentMsg = new Intent();
        intentMsg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentMsg.setClass(context, MainActivity.class);
        intentMsg.putExtra(BundleContants.ISINIT, false);
        intentMsg.putExtra(BundleContants.ISPUSH, true);
        intentMsg.putExtra(BundleContants.BUSHBAN, pushBean);
        // Only URLs containing "shop/search" get an extra TAG_PAGE of 2; for example a path ending
        // in shop/search/list adds it, and any other URL does not.
        if(pushBean.open_url.contains("shop/search")){
            Bundle bundle = new Bundle();
            bundle.putInt("TAG_PAGE", 2);
            intentMsg.putExtras(bundle);
        }
        context.startActivity(intentMsg);
    }
    /*
        没有跳转类型，只跳转至主页
     */
    private void goMainAct(Context context) {
        // Bare launch with no extras, used when the payload is missing or lacks a target; the
        // flags match the dispatch variant so both launches behave the same from a receiver.
        Intent intentMsg = new Intent();
        intentMsg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentMsg.setClass(context, MainActivity.class);
        context.startActivity(intentMsg);
    }
}
