/*
 * Connects the message screen to MsgModel through four listeners that are created in the
 * constructor. Each listener closes the loading dialog and then forwards the result or error to
 * the view. The isClear flag is state shared between a request and its callback: getMsgs records
 * it, and MsgsListener hands it to the view with the page. A second getMsgs that runs before the
 * first one replies therefore changes the flag the first reply is delivered with. Only the
 * type-list and promotion-detail requests open the dialog, but every callback closes it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.MsgModel;

import java.util.List;

public class MsgPresenter implements MsgContract.IMsgPresenter {

    private MsgContract.IMsgView iMsgView;
    private Context mContext;
    private MsgModel msgModel;

    /**
     * Holds the clear choice from the latest getMsgs call until MsgsListener reads it.
     */
    private boolean isClear;

    public MsgPresenter(Context mContext, MsgContract.IMsgView iMsgView) {
        this.mContext = mContext;
        this.iMsgView = iMsgView;
        this.msgModel = new MsgModel(new MsgsListener(), new MsgTgListener(), new MsgTypesListener(), new
                StringListener());
    }

    @Override
    public void getMsgs(int page, Boolean isCLear) {
        // The Boolean is unboxed on assignment, so passing null throws NullPointerException.
        this.isClear = isCLear;
        msgModel.getMsgs(mContext, page);
    }

    @Override
    public void getMsgCount() {
        msgModel.getMsgCount(mContext);
    }

    @Override
    public void getMsgTypeList() {
        iMsgView.showDialogLoading("");
        msgModel.getMsgTypeList(mContext);
    }

    public void getTgDetail(String msgId) {
        iMsgView.showDialogLoading("");
        msgModel.getMsgTgDetail(mContext, msgId);
    }

    public void delOneMsgP(String msgId, int msgType) {
        msgModel.delMsgP(mContext, msgId, msgType);
    }

    /**
     * Returns a page of messages plus whether a next page exists, together with the isClear value
     * stored at request time.
     */
    private class MsgsListener implements MulDataListener<List<MsgBean>, Boolean> {
        @Override
        public void onSuccess(List<MsgBean> msgList, Boolean hasNext) {
            iMsgView.dismissDialogLoading();
            iMsgView.getMsgs(msgList, isClear, hasNext);
        }

        @Override
        public void onError(ErrorBean bean) {
            iMsgView.dismissDialogLoading();
            iMsgView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iMsgView.dismissDialogLoading();
            iMsgView.onFialure(msg);
        }
    }

    private class MsgTgListener implements DataListener<MsgTgBean> {
        @Override
        public void onSuccess(MsgTgBean bean) {
            iMsgView.dismissDialogLoading();
            iMsgView.onHasMsgTgDetail(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            iMsgView.dismissDialogLoading();
            iMsgView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iMsgView.dismissDialogLoading();
            iMsgView.onFialure(msg);
        }
    }

    private class MsgTypesListener implements DataListener<List<MsgTypeListBean>> {
        @Override
        public void onSuccess(List<MsgTypeListBean> listBeen) {
            iMsgView.dismissDialogLoading();
            iMsgView.onHasMsgTypeList(listBeen);
        }

        @Override
        public void onError(ErrorBean bean) {
            iMsgView.dismissDialogLoading();
            iMsgView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iMsgView.dismissDialogLoading();
            iMsgView.onFialure(msg);
        }
    }

    /**
     * Receives an Integer from the model and passes it to isDelMsgTypeSucess with an empty string
     * as the first argument.
     */
    private class StringListener implements DataListener<Integer> {
        @Override
        public void onSuccess(Integer integer) {
            iMsgView.dismissDialogLoading();
            iMsgView.isDelMsgTypeSucess("", integer);
        }

        @Override
        public void onError(ErrorBean bean) {
            iMsgView.dismissDialogLoading();
            iMsgView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iMsgView.dismissDialogLoading();
            iMsgView.onFialure(msg);
        }
    }
}
