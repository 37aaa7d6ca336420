/*
 * Calls HttpManager directly rather than going through a model, passing an anonymous HttpHandler
 * for each call. One call uploads a list of images, one publishes a shop from a field map, and one
 * fetches tip details for a shop id. Raw response strings are parsed here with Gson; for the tip
 * lookup, the "data" field is first pulled out with org.json. Only the upload opens a loading
 * dialog, the publish handlers dismiss one on every outcome, and the tip lookup never touches it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueTipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueUpImgBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.IssueExtraContract;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IssueExtraPresenterIm implements IssueExtraContract.IssueExtraPresenter {
    private Context mContext;
    private IssueExtraContract.IssueExtraView view;

    public IssueExtraPresenterIm(Context context, IssueExtraContract.IssueExtraView view) {
        this.mContext = context;
        this.view = view;
    }

    @Override
    public void upImg(List<String> list) {
        view.showDialogLoading("");
        HttpManager.getInstance(mContext).uploadMoreImg(list, new HttpHandler() {
            @Override
            public void onSuccess(String response) {
                view.dismissDialogLoading();
                Gson gson = new Gson();
                // The whole response is mapped onto IssueUpImgBean, and fields without a match
                // keep their defaults. Malformed JSON makes Gson throw out of this callback after
                // the dialog has already closed.
                IssueUpImgBean upImgBean = gson.fromJson(response, IssueUpImgBean.class);
                view.upImgSucess(upImgBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.dismissDialogLoading();
                // Errors and failures both end in upImgError, so the view receives the same call
                // for each. The error's code and message reach only the log.
                view.upImgError();
                Log.e(String.valueOf(errorBean.getCode()), errorBean.getMsg());
            }

            @Override
            public void onFailure(String e) {
                view.dismissDialogLoading();
                view.upImgError();
            }
        });
    }

    @Override
    public void issueShop(Map<String, String> map) {
        HttpManager.getInstance(mContext).issueShop(map, new HttpHandler() {
            @Override
            public void onSuccess(String response) {
                // Any response that arrives here counts as published; its body is not read.
                view.dismissDialogLoading();
                view.issueSucess();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.dismissDialogLoading();
                view.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                view.dismissDialogLoading();
                view.onFialure(e);
            }
        });
    }

    @Override
    public void getTipShops(String shopId) {
        HttpManager.getInstance(mContext).getTipShop(shopId, new HttpHandler() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when the key is absent. That path, like the
                    // error and failure handlers below, only logs, so the view gets no call at
                    // all.
                    String data = jsonObject.getString("data");
                    IssueTipBean issueTipBean = new Gson().fromJson(data, IssueTipBean.class);
                    view.hasTipInfo(issueTipBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ErrorBean errorBean) {

                Log.e("xxx", errorBean.getMsg());
            }

            @Override
            public void onFailure(String e) {
                Log.e("xxx", e);
            }
        });
    }
}
