/*
 * Drives the sell-shop list and the collected list. Each list request shows a loading dialog and
 * asks SellListModel for data, and the matching listener dismisses the dialog before passing
 * results or errors to the view. Deleting an entry goes through the same model but opens no
 * dialog. The collect request's clear flag is kept in a field between the call and its
 * asynchronous result, so the two stay paired only through that field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SellListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.SellListModel;

import java.util.List;

public class SellListPresenter implements SellListContract.ISellsPresenter {
    private Context mContext;
    private SellListContract.ISellsView iSellsView;
    private SellListModel sellListModel;
    /**
     * Set by getSellCollectList before the request and read by SellCollectListener when the result
     * arrives. If two collect requests overlap, the result reports whichever flag was set last.
     */
    private boolean isCollectClear;

    public SellListPresenter(Context context, SellListContract.ISellsView iSellsView) {
        this.mContext = context;
        this.iSellsView = iSellsView;
        sellListModel = new SellListModel(new SellListener(), new SellCollectListener(), new DelListener());
    }

    @Override
    public void getSellShopList(int page) {
        iSellsView.showDialogLoading("加载中...");
        sellListModel.getSellShops(mContext, page);
    }

    @Override
    public void getSellCollectList(int page, boolean clear) {
        isCollectClear = clear;
        iSellsView.showDialogLoading("加载中...");
        sellListModel.getSellCollect(String.valueOf(page), mContext);
    }

    @Override
    public void delSell(String follow_ids, String postion) {
        // follow_ids and postion pass straight to the model, and DelListener later hands the view
        // whatever string the model returns.
        sellListModel.delSell(mContext, follow_ids, postion);
    }

    public class SellListener implements MulDataListener<List<SellShopBean>, Integer> {

        @Override
        public void onSuccess(List<SellShopBean> t1, Integer t2) {
            iSellsView.dismissDialogLoading();
            // The Integer the model delivers with the list is passed to the view unchanged.
            iSellsView.getSellShopList(t1, t2);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iSellsView.dismissDialogLoading();
            iSellsView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iSellsView.dismissDialogLoading();
            iSellsView.onFialure(e);
        }
    }

    public class SellCollectListener implements MulDataListener<List<SellShopBean>, BundleBean> {

        @Override
        public void onSuccess(List<SellShopBean> t1, BundleBean t2) {
            iSellsView.dismissDialogLoading();
            iSellsView.getSellCollectList(t1, t2, isCollectClear);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iSellsView.dismissDialogLoading();
            iSellsView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iSellsView.dismissDialogLoading();
            iSellsView.onFialure(e);
        }
    }

    public class DelListener implements DataListener<String> {

        @Override
        public void onSuccess(String bean) {
            iSellsView.delSell(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            // The server-supplied code is overwritten with 1 before forwarding, so every delete
            // error reaches the view with code 1, while the list listeners pass codes through as
            // received.
            bean.setCode(1);
            iSellsView.onError(bean);
        }

        @Override
        public void onFailure(String e) {
            iSellsView.onFialure(e);

        }
    }
}
