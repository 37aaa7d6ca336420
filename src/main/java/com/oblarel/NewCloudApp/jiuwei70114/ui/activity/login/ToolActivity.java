/*
 * A shop-tools screen. Tapping any of its three entries opens a phone-entry popup centred over the
 * scroll root, and tapping the root closes it. When the popup commits, the phone number is posted
 * through the presenter with a fixed type and the popup is closed. Every later result, error or
 * failure from the presenter comes back through the view callbacks and is shown as a toast.
 * initialize must run before any commit, because it creates the presenter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ToolDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PhonePresenter;

/**
 * 开店工具箱
 */

public class ToolActivity extends BaseActivity implements ToolDialog.ToolListener, PhoneContract.IPhoneView {
    /**
     * Sent with every posted phone number, and it is the same value whichever of the three entries
     * opened the popup.
     */
    private String TYPE = "1";
    /**
     * Holds only the most recently created popup, because each entry tap builds a new one.
     */
    private ToolDialog tooldialog;//弹窗
    private PhoneContract.IPhonePresenter iPhonePresenter;//接口
    @BindView(R.id.root)
    ScrollView root;

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_tool;
    }

    @Override
    protected void initialize() {
        this.setTitleBar("开店工具箱");
        // The activity is passed as both the context and the view, so the presenter's replies
        // arrive in getResult, onError and onFialure below.
        iPhonePresenter = new PhonePresenter(this, this);
    }

    @OnClick({R.id.tv_accred, R.id.tv_fitment, R.id.tv_charge,R.id.root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root:
                // Null until an entry has been tapped at least once, so a tap on the root before
                // then does nothing.
                if (tooldialog != null) {
                    tooldialog.close();
                }
                break;

            // These three cases fall through to the same code, so the popup and the posted type
            // are identical whichever entry was tapped.
            case R.id.tv_accred://招商加盟
            case R.id.tv_fitment://装修搬场
            case R.id.tv_charge://入园费用

                tooldialog = new ToolDialog(this, this);
                showPop(tooldialog);
                break;
        }
    }




    private void showPop(PopupWindow popupWindow) {
        // Checks that the popup is not already on screen before showing it.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onCommit(String phone) {
        iPhonePresenter.postPhone(phone, TYPE);
        // The request is only started here; its outcome comes back later through the callbacks,
        // after the popup has closed.
        tooldialog.close();
    }

    @Override
    public void getResult(String msg, String data) {

        ToastUtil.show(this, msg);
    }

    @Override
    public void getResult(String data) {
        ToastUtil.show(this, data);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getMsg());
    }

    @Override
    public void onFialure(String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }
}
