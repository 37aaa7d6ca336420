/*
 * Loads a paged video list and sends a video like through HttpManager, reporting to the two
 * listeners given at construction. getVedios reads the reply's "data" object and stores its
 * "is_ding" flag in preferences under "IS_DING". It then builds a VedioBean from the same object
 * and reports it with the bean's own more-pages flag. getLike reports a fixed success text
 * whenever the reply parses as JSON. In both methods a JSONException becomes onFailure with an
 * empty message, and handler errors and failures are forwarded unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VedioBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * Description: 视频的Model
 ******************************************************************************/

public class VediosModel {
    /**
     * Receives the list result from getVedios; its Boolean is the VedioBean's hasmore value.
     */
    private MulDataListener<VedioBean, Boolean> vedioBeanDataListener;
    /**
     * Receives the outcome of getLike.
     */
    private DataListener<String> dataListener;

    public VediosModel(MulDataListener<VedioBean, Boolean> vedioBeanDataListener, DataListener<String> dataListener) {
        this.vedioBeanDataListener = vedioBeanDataListener;
        this.dataListener = dataListener;
    }

    /**
     * 视频详情
     *
     * @param context
     */
    @Deprecated
    public void getVedioDetail(Context context) {
    }

    /**
     * 视频列表
     *
     * @param context
     * @param page
     */
    public void getVedios(Context context, String areaCode, String page, String deviceNames, String order) {
        HttpManager.getInstance(context).getVedioList(areaCode, page, deviceNames, order, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsO;
                try {
                    jsO = new JSONObject(result).getJSONObject("data");
                    // optBoolean gives false when "is_ding" is missing or is not a boolean. A
                    // reply without the flag therefore overwrites any stored true with false.
                    boolean is_ding = jsO.optBoolean("is_ding");
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setBoolean("IS_DING", is_ding);
                    // The preference write comes before the bean is built. If building the bean
                    // fails with a JSONException, the flag stays saved while the listener gets
                    // onFailure.
                    VedioBean vedioBean = new VedioBean(jsO);
                    vedioBeanDataListener.onSuccess(vedioBean, vedioBean.getHasmore());
                } catch (JSONException e) {
                    vedioBeanDataListener.onFailure("");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean error) {
                vedioBeanDataListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                vedioBeanDataListener.onFailure(msg);
            }
        });
    }

    /**
     * 视频点赞
     *
     * @param context
     */
    public void getLike(Context context, String id) {
        HttpManager.getInstance(context).getVedioLike(id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsO;
                try {
                    // Parsing decides the outcome. A reply that is not a JSON object gives
                    // onFailure with an empty message, and any JSON object gives the fixed "点赞成功"
                    // text.
                    jsO = new JSONObject(result);
                    dataListener.onSuccess("点赞成功");
                } catch (JSONException e) {
                    dataListener.onFailure("");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean error) {
                dataListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                dataListener.onFailure(msg);
            }
        });
    }
}
