/*
 * Fetches staff information and extended information for a user through ExtendModel and hands the
 * parsed beans to the view. Both listeners are created once in the constructor and reused for
 * every request. They drop a null bean without telling the view, and they forward errors and
 * failures unchanged. No loading dialog is shown or dismissed here.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.StaffBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ExtendContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.ExtendModel;

public class ExtendPresenter implements ExtendContract.IExtendPresenter {
    private ExtendContract.IExtendView iExtendView;
    private ExtendModel extendModel;
    private Context mContext;

    public ExtendPresenter(Context context, ExtendContract.IExtendView view) {
        this.mContext = context;
        this.iExtendView = view;
        // Argument order fixes which listener handles which request: the first receives StaffBean
        // results, the second ExtendBean results.
        extendModel = new ExtendModel(new StaffListener(), new ExtendListener());
    }

    @Override
    public void getStaffInfo(String user_id) {
        extendModel.getStaffInfo(mContext, user_id);
    }

    @Override
    public void getExtendInfo(String uid, String location) {
        extendModel.getExtendInfo(mContext, uid, location);
    }

    public class StaffListener implements DataListener<StaffBean> {
        @Override
        public void onSuccess(StaffBean staffBean) {
            // A null result ends here with no view call, so for that request the view gets neither
            // data nor an error.
            if(staffBean == null){
                return;
            }else {
                iExtendView.getStaff(staffBean);
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iExtendView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iExtendView.onFialure(s);
        }
    }

    public class ExtendListener implements DataListener<ExtendBean> {
        @Override
        public void onSuccess(ExtendBean staffBean) {
            if(staffBean == null){
                return;
            }else {
                iExtendView.getExtendInfo(staffBean);
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iExtendView.onError(errorBean);
       }

        @Override
        public void onFailure(String s) {
            iExtendView.onFialure(s);
        }
    }
}
