/*
 * Wraps the message requests of HttpManager: a paged message list, deleting one message, a message
 * count, the list of message sub-types and one detail record. Each method sends one request and
 * passes the parsed result, a server ErrorBean or a failure text to a single listener field. The
 * two constructors fill different listener sets and leave the rest null. An instance built with
 * the first supports getMsgs and getMsgCount; one built with the second supports getMsgs, delMsgP,
 * getMsgTypeList and getMsgTgDetail.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgModel {

    /**
     * Gets the parsed page plus a flag telling whether a later page exists.
     */
    private MulDataListener<List<MsgBean>,Boolean> listDataListener;
    private DataListener<String> intDataListenerS;
    private DataListener<MsgTgBean> msgTgListener;
    private DataListener<List<MsgTypeListBean>> msgTypeListListener;
    private DataListener<Integer> intDataListener;

    public MsgModel(MulDataListener<List<MsgBean>,Boolean> listDataListener, DataListener<String> intDataListenerS) {
        this.listDataListener=listDataListener;
        this.intDataListenerS=intDataListenerS;
    }

    public MsgModel(MulDataListener<List<MsgBean>,Boolean> msgListener, DataListener<MsgTgBean> msgTgListener, DataListener<List<MsgTypeListBean>> msgTypeListListener, DataListener<Integer> intDataListener) {
        this.listDataListener=msgListener;
        this.msgTgListener = msgTgListener;
        this.msgTypeListListener = msgTypeListListener;
        this.intDataListener = intDataListener;
    }

    /**
     * page is sent as a decimal string, and the same value is compared with the reply's num to
     * decide whether more pages exist.
     */
    public void getMsgs(Context context, final int page){
        HttpManager.getInstance(context).getMsgs(String.valueOf(page),new HttpHandler(){
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    JSONObject jsonData = jsonObj.getJSONObject("data");
                    JSONArray jsonArray=jsonData.getJSONArray("user_msg");
                    // num defaults to 1 when absent. With num 3, page 2 gives true and page 3
                    // gives false; with num missing, even page 1 gives false.
                    int num=jsonData.optInt("num",1);
                    Boolean isHave=num>page;
                    listDataListener.onSuccess(MsgBean.parseJSON(jsonArray),isHave);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A non-JSON reply, or one without data or user_msg, is reported as a failure
                    // with an empty message.
                    listDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                listDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                listDataListener.onFailure(e);
            }
        });
    }

    /**
     * The reply body is ignored: on success the listener gets back the position passed in, not
     * anything read from the reply.
     */
    public void delMsgP(Context context, String id,final int position){
        HttpManager.getInstance(context).delMsgP(id,new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                intDataListener.onSuccess(position);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                intDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                intDataListener.onFailure(e);
            }
        });
    }


    /**
     * Passes the raw reply string to the listener unparsed, so callers must parse it themselves.
     */
    public void getMsgCount(Context context){
        HttpManager.getInstance(context).getMsgCount(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                intDataListenerS.onSuccess(result);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                intDataListenerS.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                intDataListenerS.onFailure(e);
            }
        });
    }

    /**
     * 获取msg列表小类list
     */
    public void getMsgTypeList(Context context){
        HttpManager.getInstance(context).getMsgTypeList(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // This empty list is the fallback. If the reply or its data field fails to parse,
                // onSuccess still runs with it, so this request never reports a parse error
                // through onFailure.
                List<MsgTypeListBean> mList = new ArrayList<>();
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    // data is read as a string whether it holds an array or an object. Gson then
                    // parses it with a TypeToken, so the element type MsgTypeListBean is kept
                    // despite erasure.
                    String data = jsonObj.getString("data");
                    Type type = new TypeToken<List<MsgTypeListBean>>() {
                    }.getType();
                    mList = new Gson().fromJson(data, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msgTypeListListener.onSuccess(mList);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                msgTypeListListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                msgTypeListListener.onFailure(e);
            }
        });
    }

    public void getMsgTgDetail(Context context, String id){
        HttpManager.getInstance(context).getMsgTgDetail(id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
            MsgTgBean msgTgBean= null;
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    // data is taken as a string and parsed by Gson. A reply without data, or data
                    // that Gson can't map to MsgTgBean, ends in onFailure with an empty message.
                    String data = jsonObj.getString("data");
                    msgTgBean = new Gson().fromJson(data, MsgTgBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    msgTgListener.onFailure("");
                    return;
                }
                // Success is reported only when parsing did not fail.
                msgTgListener.onSuccess(msgTgBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                msgTgListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                msgTgListener.onFailure(e);
            }
        });
    }
}
