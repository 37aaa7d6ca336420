/*
 * Requests the VIP level data from VipLevelModel and shows a loading dialog while the request is
 * pending. For each of the three outcomes, the single listener first passes the bean, error or
 * failure message to the view and then dismisses the dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipLevelBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipLevelContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.VipLevelModel;

public class VipLevelPresenter implements VipLevelContract.IVipLevelPresenter {

    private Context context;
    private VipLevelContract.IVipLevelView iVipLevelView;
    private VipLevelModel vipLevelModel;

    public VipLevelPresenter(Context context, VipLevelContract.IVipLevelView iVipLevelView) {
        this.context = context;
        this.iVipLevelView = iVipLevelView;
        vipLevelModel = new VipLevelModel(new VipLevelListener());
    }

    @Override
    public void getVipLevel() {
        // The request is started before the dialog is shown; the listener dismisses the dialog
        // once the model calls back.
        vipLevelModel.getVipLevel(context);
        iVipLevelView.showDialogLoading("加载中...");
    }

    class VipLevelListener implements DataListener<VipLevelBean> {

        @Override
        public void onSuccess(VipLevelBean vipLevelBean) {
            // The view gets the data while the dialog is still showing, and the dialog is
            // dismissed afterwards.
            iVipLevelView.getVipLevel(vipLevelBean);
            iVipLevelView.dismissDialogLoading();
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVipLevelView.onError(errorBean);
            iVipLevelView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String msg) {
            iVipLevelView.onFialure(msg);
            iVipLevelView.dismissDialogLoading();
        }
    }
}
