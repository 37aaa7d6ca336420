/*
 * Connects the publish-demand screen to DemandModel. Each public method forwards its arguments and
 * the context to the model, and results come back through inner listeners that are given to the
 * model once, in the constructor. Buy posts, sell posts and the recommendation fetch open a
 * loading dialog first, and their listeners dismiss it on success, error and failure alike. Image
 * uploads pass a fresh listener per call, which carries the kind stored by uploadImg back with the
 * URL. Edit lookups show no dialog, and their listeners only forward results.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.DemandModel;

import java.io.File;
import java.util.List;

/**
 * 想要发布页面的逻辑层，获取数据
 *
 */

public class  DemandPresenter implements DemandContract.IDemandPresenter {

    private DemandContract.IDemandView iDemandView;
    private DemandModel demandModel;
    /**
     * Written by uploadImg and taken by the UpImageListener made for that upload, so each uploaded
     * URL is reported with the kind it was started with.
     */
    private int type;//标志选择图片的种类
    private Context mContext;

    public DemandPresenter(Context context, DemandContract.IDemandView view) {
        this.mContext = context;
        this.iDemandView = view;
        // The model keeps these instances, so every post, edit and recommendation result arrives
        // on the same objects for the life of this presenter. Position decides which listener
        // serves which request, and the first three share the type DataListener<String>, so a swap
        // would still compile.
        this.demandModel = new DemandModel(new BuyListener(), new SellListener(), new UpImageListener(), new EditBuyListener(), new EditSellListener(), new RecListener());

    }


    @Override
    public void postBuy(String name, String imgs, String describe, String phone, String keywords, String is_test, String yaoqiu, String price, String area, String time, String payment_method, String authorizations,
                        String is_all, String names) {

        // BuyListener closes this dialog whichever way the post ends.
        iDemandView.showDialogLoading("提交中...");
        demandModel.postBuy(mContext, name, imgs, describe, phone, keywords, is_test, yaoqiu, price, area, time,
                payment_method, authorizations, is_all, names);

    }

    @Override
    public void postSell(String name, String imgs, String describe, String phone, String keywords, String is_test, String yaoqiu, String price, String area, String time,
                         String payment_method, String authorizations, String is_all, String names, String cityid, String lon, String lat) {
        iDemandView.showDialogLoading("提交中...");
        demandModel.postSell(mContext, name, imgs, describe, phone, keywords, is_test, yaoqiu, price, area, time, payment_method,
                authorizations, is_all, names, cityid, lon, lat);
    }

    @Override
    public void uploadImg(File file, int i) {
        // Stored before the upload's listener is made, so the listener hands it back with the URL.
        this.type = i;
        demandModel.uploadImg(mContext, file, new UpImageListener());
    }

    @Override
    public void editBuyShop(String id) {
        demandModel.editBuyShop(mContext, id);
    }

    @Override
    public void editSellShop(String id) {
        demandModel.editSellShop(mContext, id);
    }

    @Override
    public void getShopRec(int action, String id) {
        // RecListener closes this dialog on success, error and failure.
        iDemandView.showDialogLoading("获取中...");
        demandModel.getShopRec(mContext, action, id);
    }


    /**
     * 发布购买需求
     */
    public class BuyListener implements DataListener<String> {
        @Override
        public void onSuccess(String s) {

            // The view gets the result before the dialog closes; SellListener does these two steps
            // in the opposite order.
            iDemandView.getBuy(s);
            iDemandView.dismissDialogLoading();
        }

        @Override
        public void onError(ErrorBean errorBean) {
            // The code is overwritten with 0 before the view sees it, the same value
            // UpImageListener uses. SellListener, EditBuyListener and EditSellListener use 1, 5
            // and 6, and RecListener passes the code through unchanged.
            errorBean.setCode(0);
            iDemandView.dismissDialogLoading();
            iDemandView.onError(errorBean);


        }

        @Override
        public void onFailure(String s) {
            iDemandView.dismissDialogLoading();
            iDemandView.onFialure(s);

        }
    }

    /**
     * 发布出售需求
     */
    public class SellListener implements DataListener<String> {
        @Override
        public void onSuccess(String s) {
            iDemandView.dismissDialogLoading();
            iDemandView.getSell(s);

        }

        @Override
        public void onError(ErrorBean errorBean) {
            errorBean.setCode(1);
            iDemandView.onError(errorBean);
            iDemandView.dismissDialogLoading();


        }

        @Override
        public void onFailure(String s) {
            iDemandView.onFialure(s);
            iDemandView.dismissDialogLoading();

        }
    }


    /**
     * 上传照片
     */
    public class UpImageListener implements DataListener<String> {
        /**
         * Captured when the listener is constructed, not when the upload finishes, so a later
         * uploadImg that changes the outer field cannot relabel this upload. For example, uploads
         * started with kinds 1 and then 2 report 1 and 2 even if they finish in reverse order.
         */
        private final int type = DemandPresenter.this.type;

        @Override
        public void onSuccess(String s) {
            iDemandView.getImgurl(s, type);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            errorBean.setCode(0);
            iDemandView.onError(errorBean);

        }

        @Override
        public void onFailure(String s) {
            iDemandView.onFialure(s);
        }
    }


    /**
     * 查看买店详情
     */
    public class EditBuyListener implements DataListener<EditBuyBean> {
        @Override
        public void onSuccess(EditBuyBean editBuyBean) {
            iDemandView.editBuyShop(editBuyBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            errorBean.setCode(5);
            iDemandView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iDemandView.onFialure(s);
        }


    }

    /**
     * 修改卖店详情
     */
    public class EditSellListener implements DataListener<EditSellBean> {
        @Override
        public void onSuccess(EditSellBean editSellBean) {
            iDemandView.editSellShop(editSellBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            errorBean.setCode(6);
            iDemandView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iDemandView.onFialure(s);
        }
    }

    /**
     * 获取优质店铺和最新店铺
     */
    public class RecListener implements MulDataListener<List<FineShopsBean>, List<ListBean>> {
        /**
         * Both lists arrive in one callback, and the dialog is closed before the view receives
         * them.
         */
        @Override
        public void onSuccess(List<FineShopsBean> fineShopsBeen, List<ListBean> listBeen) {
            iDemandView.dismissDialogLoading();
            iDemandView.getRecShop(fineShopsBeen, listBeen);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iDemandView.dismissDialogLoading();

            iDemandView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iDemandView.dismissDialogLoading();

            iDemandView.onFialure(s);
        }
    }
}
