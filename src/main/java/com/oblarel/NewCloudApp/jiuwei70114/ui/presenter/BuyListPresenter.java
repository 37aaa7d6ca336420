/*
 * Drives a buy list screen with four requests: paged buy lists, a collected list filtered by type,
 * a paged call-collect list, and deleting a buy entry. Each request goes to one BuyListModel that
 * holds four listeners, one for each kind of request. Three of the requests show a loading dialog
 * before calling the model, and their listeners dismiss it on every outcome. The call-collect
 * request shows no dialog and its listener dismisses none. The isClear field carries the caller's
 * flag from getBuyCollectList through to the collect result.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.BuyListModel;

import java.util.List;

public class BuyListPresenter implements BuyListContract.IBuysPresenter {
    private Context mContext;
    private BuyListModel buyListModel;
    private BuyListContract.IBuysView iBuysView;
    /**
     * Holds the flag from the most recent getBuyCollectList call. Because it is a single field,
     * overlapping collect requests all deliver their results with the latest value.
     */
    private boolean isClear;

    public BuyListPresenter(Context context, BuyListContract.IBuysView iBuysView) {

        this.mContext = context;
        this.iBuysView = iBuysView;

        buyListModel = new BuyListModel(new BuysListener(), new CollectsListener(), new DelListener(),
                new CallCollectListener());
    }

    @Override
    public void getBuyShopList(int page_num) {
        iBuysView.showDialogLoading("加载中...");
        buyListModel.buyShopList(mContext, page_num);
    }

    @Override
    public void getCallCollectList(int page_num) {
        // The model takes the page as a string, so page 3 is sent as "3".
        buyListModel.getCallCollectList(mContext, String.valueOf(page_num));
    }

    @Override
    public void getBuyCollectList(String type,boolean isClear) {
        iBuysView.showDialogLoading("加载中...");
        buyListModel.buyCollectList(mContext, type);
        this.isClear = isClear;
    }

    @Override
    public void delBuy(String id, String page_id) {
        iBuysView.showDialogLoading("加载中...");
        buyListModel.delBuy(mContext, id, page_id);
    }

    /**
     * Closes the dialog opened by getBuyShopList, then delivers the page of ListBean items
     * together with the model's Integer total.
     */
    public class BuysListener implements MulDataListener<List<ListBean>,Integer> {
        @Override
        public void onSuccess(List<ListBean> beans, Integer totlal) {
            iBuysView.dismissDialogLoading();
            iBuysView.getBuyShopList(beans, totlal);
        }

        @Override
        public void onError(ErrorBean err) {
            iBuysView.dismissDialogLoading();
            iBuysView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iBuysView.dismissDialogLoading();
            iBuysView.onFialure(msg);
        }
    }

    /**
     * Passes the model's BundleBean on as total. isClear is read here when the result is
     * delivered, not captured when the request was made.
     */
    public class CollectsListener implements MulDataListener<List<ListBean>,BundleBean> {

        @Override
        public void onSuccess(List<ListBean> s, BundleBean total) {
            iBuysView.dismissDialogLoading();
            iBuysView.getBuyCollectList(s, isClear,total);
        }

        @Override
        public void onError(ErrorBean err) {
            iBuysView.dismissDialogLoading();
            iBuysView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iBuysView.dismissDialogLoading();
            iBuysView.onFialure(msg);
        }
    }

    /**
     * Closes the dialog opened by delBuy, then passes the model's String result to the view as it
     * is.
     */
    public class DelListener implements DataListener<String> {
        @Override
        public void onSuccess(String s) {
            iBuysView.dismissDialogLoading();
            iBuysView.delBuy(s);
        }

        @Override
        public void onError(ErrorBean err) {
            iBuysView.dismissDialogLoading();
            iBuysView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iBuysView.dismissDialogLoading();
            iBuysView.onFialure(msg);
        }
    }

    /**
     * Does no dialog work, matching getCallCollectList, which opens no dialog.
     */
    public class CallCollectListener implements DataListener<CallCollectListBean> {
        @Override
        public void onSuccess(CallCollectListBean result) {
            iBuysView.getCallCollectList(result);
        }

        @Override
        public void onError(ErrorBean err) {
            iBuysView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iBuysView.onFialure(msg);
        }
    }

}
