/*
 * Loads paged message lists of two kinds from the same messages request, told apart only by the
 * type code sent with the page number: getSysMsgList sends 2 and getTGMsgList sends 5. Both parse
 * the reply the same way and report to the single listener given to the constructor. A caller
 * sharing one instance for both lists can't tell from the callback which request answered.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecommListMsgModel {
    /**
     * Gets each parsed page with a flag for whether more pages follow; it serves both list types.
     */
    private MulDataListener<List<MsgBean>,Boolean> mSysMsgListener;


    public RecommListMsgModel(MulDataListener<List<MsgBean>,Boolean> mSysMsgListener) {
        this.mSysMsgListener = mSysMsgListener;
    }


    /**
     * 获取系统消息列表
     */
    public void getSysMsgList(Context context,int pageIndex) {
        HttpManager.getInstance(context).getMsgs(String.valueOf(pageIndex), "2", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                boolean hasmore = false;
                List<MsgBean> mList = new ArrayList<>();
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    JSONObject jsonData = jsonObj.getJSONObject("data");
                    String hasmor = jsonData.getString("hasmore");
                    // Only the text 1 counts as more pages: a value of 1 or "1" gives true, while
                    // 0, "true" or 2 give false. A missing hasmore throws and ends in onFailure.
                    hasmore = "1".equals(hasmor);
                    // user_msg is read as a string and parsed by Gson into a MsgBean list. A
                    // missing key, or a shape Gson can't map, ends in onFailure with an empty
                    // message.
                    String data = jsonData.getString("user_msg");
                    Type type = new TypeToken<List<MsgBean>>() {
                    }.getType();
                    mList = new Gson().fromJson(data, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    mSysMsgListener.onFailure("");
                    return;
                }
                // Reached only when the reply parsed; a parse error is reported as a failure.
                mSysMsgListener.onSuccess(mList,hasmore);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mSysMsgListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                mSysMsgListener.onFailure(e);
            }
        });
    }

    /**
     * 获取拼团通知消息列表
     */
    public void getTGMsgList(Context context,int pageIndex) {
        // Differs from getSysMsgList only in the type code 5; the parsing, the hasmore rule and
        // the listener are the same.
        HttpManager.getInstance(context).getMsgs(String.valueOf(pageIndex), "5", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                boolean hasmore = false;
                List<MsgBean> mList = new ArrayList<>();
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    JSONObject jsonData = jsonObj.getJSONObject("data");
                    String hasmor = jsonData.getString("hasmore");
                    hasmore = "1".equals(hasmor);
                    String data = jsonData.getString("user_msg");
                    Type type = new TypeToken<List<MsgBean>>() {
                    }.getType();
                    mList = new Gson().fromJson(data, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    mSysMsgListener.onFailure("");
                    return;
                }
                // Reached only when the reply parsed; a parse error is reported as a failure.
                mSysMsgListener.onSuccess(mList,hasmore);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mSysMsgListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                mSysMsgListener.onFailure(e);
            }
        });
    }
}
