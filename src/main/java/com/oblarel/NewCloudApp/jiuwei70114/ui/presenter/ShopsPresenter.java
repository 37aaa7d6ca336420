/*
 * Connects the shops screen to ShopsModel. Each public call may record a flag or show a loading
 * dialog, then hands the request to the model. One of three inner listeners later forwards the
 * result, an ErrorBean or a failure message to the view. The flags isMore and isClear are kept in
 * fields between a request and its callback, so each listener reports the value set by the most
 * recent matching call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.ShopsModel;

import java.util.Map;

public class ShopsPresenter implements ShopsContract.IShopsPresenter {

    private Context mContext;
    private ShopsContract.ShopsView shopsView;
    private ShopsModel shopsModel;
    /**
     * Set by getShops and read by ShopsListener, so a result carries the value from the latest
     * getShops call at the time it arrives.
     */
    private boolean isMore;
    /**
     * Set by getQualityShops and passed by QualitysListener to the view after the model's own
     * Boolean.
     */
    private boolean isClear;

    public ShopsPresenter(ShopsContract.ShopsView shopsView, Context mContext) {
        this.shopsView = shopsView;
        this.mContext = mContext;
        // The listeners are inner classes, so they can reach shopsView and this presenter's flags;
        // the model gets one listener per request kind.
        shopsModel = new ShopsModel(new ShopsListener(), new ConfigListener(), new QualitysListener());
    }

    @Override
    public void getShops(int page, Map<String, String> conditon, boolean isMore) {
        this.isMore = isMore;
        shopsModel.getShops(mContext, page, conditon);
    }

    @Override
    public void getConfig() {
        // Only the config request shows a dialog, and each ConfigListener outcome dismisses it
        // before notifying the view.
        shopsView.showDialogLoading("");
        shopsModel.getShopsConfig(mContext);
    }

    @Override
    public void getQualityShops(String quality, boolean isClear) {
        this.isClear = isClear;
        shopsModel.getQuality(mContext, quality);
    }

    class ShopsListener implements DataListener<ShopsBean> {
        @Override
        public void onSuccess(ShopsBean shopsBean) {
            shopsView.getShops(shopsBean, isMore);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            shopsView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            shopsView.onFialure(msg);
        }
    }

    class ConfigListener implements DataListener<ConfigBean> {
        @Override
        public void onSuccess(ConfigBean configBean) {
            shopsView.dismissDialogLoading();
            shopsView.getShopsConfig(configBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            shopsView.dismissDialogLoading();
            shopsView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            shopsView.dismissDialogLoading();
            shopsView.onFialure(msg);
        }
    }

    class QualitysListener implements MulDataListener<QualityBean, Boolean> {
        @Override
        public void onSuccess(QualityBean qualityBean, Boolean aBoolean) {
            shopsView.getQuality(qualityBean, aBoolean, isClear);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            shopsView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            shopsView.onFialure(msg);
        }
    }
}
