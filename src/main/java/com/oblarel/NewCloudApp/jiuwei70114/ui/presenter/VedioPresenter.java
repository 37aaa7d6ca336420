/*
 * Loads a video list and sends a like for an order number through VediosModel, returning the
 * results to the view. The list request stores isClear and shows a loading dialog. Each outcome of
 * VedioList dismisses that dialog before calling the view, while the like request shows no dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VedioBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VedioContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.VediosModel;

public class VedioPresenter implements VedioContract.IVedioPresenter {

    private Context mContext;
    private VedioContract.IVedioView iVedioView;
    private VediosModel vediosModel;
    /**
     * Written by getVedioList and read in VedioList.onSuccess, so it reflects the last list
     * request.
     */
    private boolean isClear;

    public VedioPresenter(Context context, VedioContract.IVedioView iVedioView) {
        this.mContext = context;
        this.iVedioView = iVedioView;
        this.vediosModel = new VediosModel(new VedioList(), new VedioLike());
    }

    @Override
    public void getVedioList(String type, String order, String child, String strPageNum, boolean isClear) {
        this.isClear = isClear;
        iVedioView.showDialogLoading("加载中...");
        // All four list arguments are strings handed to the model as given; the dialog is shown
        // before the request starts.
        vediosModel.getVedios(mContext, type, order, child, strPageNum);
    }

    @Override
    public void getVedioLike(String orderNum) {
        vediosModel.getLike(mContext, orderNum);
    }

    public class VedioList implements MulDataListener<VedioBean, Boolean> {
        @Override
        public void onSuccess(VedioBean vedioBean, Boolean aBoolean) {
            iVedioView.dismissDialogLoading();
            // In this call, isClear from this presenter comes before the model's Boolean.
            iVedioView.getVedioBean(vedioBean, isClear, aBoolean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVedioView.dismissDialogLoading();
            iVedioView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iVedioView.dismissDialogLoading();
            iVedioView.onFialure(msg);
        }
    }

    public class VedioLike implements DataListener<String> {
        @Override
        public void onSuccess(String s) {
            // The model's String result is passed straight to the view.
            iVedioView.getVedioLike(s);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVedioView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iVedioView.onFialure(msg);
        }
    }
}
