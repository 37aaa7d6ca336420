/*
 * Loads the data of a shop being edited, through a model supplied by the caller, and passes the
 * parsed bean to the view. The response's "data" field is extracted with org.json and then mapped
 * to MyLastIssueShopBean with Gson. Every outcome dismisses the loading dialog first and then
 * reports data, an error or a failure.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyLastIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.IssueShopEditContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.IssueShopEditModel;

import org.json.JSONException;
import org.json.JSONObject;

public class IssueShopEditPresenterImpl implements IssueShopEditContract.IssueShopEditPresenter {
    IssueShopEditContract.IssueShopEditView view;
    IssueShopEditModel model;
    Context context;

    public IssueShopEditPresenterImpl(Context context, IssueShopEditContract.IssueShopEditView view, IssueShopEditModel model) {
        this.view = view;
        this.model = model;
        this.context = context;
    }


    @Override
    public void getIssueShopInfo(String editId) {

        model.getIssueEditInfo(context, editId, new HttpHandler() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed before parsing, so it closes even when the JSON step
                // throws.
                view.dismissDialogLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    MyLastIssueShopBean myLastIssueShopBean = new Gson().fromJson(data, MyLastIssueShopBean.class);
                    view.haveIssueShopInf(myLastIssueShopBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the body is not a JSON object or lacks "data", the case is reported as
                    // a failure with an empty message, because no server text exists to show.
                    view.onFialure("");
                }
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
}
