/*
 * Presents a service page where the user submits a phone number to request the service, and offers
 * a share popup for the page. initialize pre-fills and locks the phone field when the MOBILE
 * preference is set. Submitting an empty number shows a toast. A stored mobile skips straight to
 * the success dialog; otherwise a NeedFristLoadDialog collects the request first. Dismissing the
 * success dialog opens NeedBuyActivity and finishes this screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VedioDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedFristLoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;

import java.io.Serializable;

public class NeedBuy1999Activity extends BaseSwipeFrameActivity implements PositionListener {


    @BindView(R.id.img_clear)
    ImageView ivRight;
    @BindView(R.id.et_phone_2)
    EditText etPhone2;
    @BindView(R.id.tv_load_2)
    TextView tvLoad2;
    private NeedFristLoadDialog loadDialog;
    private String mobile;
    private PrefrenceUtil pf;

    @Override
    protected boolean isRefreshEnable() {
        // Returns false to the base class's refresh switch; onRefresh below does nothing in either
        // case.
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_buy_1999;
    }

    @Override
    protected void initialize() {
        setTitleBar("星选金牌选址管家服务");
        ivRight.setImageResource(R.drawable.ic_share_24dp);
        pf = PrefrenceUtil.getInstance(this);
        // The empty default means no stored number, which leaves the field editable here and sends
        // submission through the first-load dialog.
        mobile = pf.getString("MOBILE", "");
        if(!TextUtils.isEmpty(mobile)) {
            etPhone2.setText(mobile);
            etPhone2.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_load_2, R.id.img_clear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_load_2:
                /*
                弹出立即委托弹窗
                 */
                showLoadDialog(etPhone2.getText().toString());
                break;
            case R.id.img_clear:
                /*
                分享页面
                 */
                String shareTitle = "星选金牌选址管家服务，选址专家1v1服务，开店快人一步，平均37天成功选址";
                SharedBean sharedBean = new SharedBean("http://m.shop-app.example/activity/service", shareTitle,
                        "",
                        R.mipmap.icon);
                BuySharePopup buySharePopup = new BuySharePopup(this, sharedBean);
                showPop(buySharePopup, Gravity.BOTTOM);
                break;
        }
    }

    /**
     * The mobile field, not the passed phone, decides the path: a stored number always goes to the
     * success dialog, and the typed phone is used only by the first-load dialog.
     */
    private void showLoadDialog(String phone){
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show(this, "请输入手机号");
        }else {
            if(!TextUtils.isEmpty(mobile)) {
                showSucDialog();
            }else {
                loadDialog = new NeedFristLoadDialog(this, phone);
                loadDialog.setListener(new BaseDialog.DialogListener() {
                    @Override
                    public void onClickType(int type, Object bean) {
                        // Any click type reported by the dialog leads to the success dialog;
                        // neither the type nor the bean is checked.
                        showSucDialog();
                    }
                });
                loadDialog.show();
            }
        }
    }

    private void showSucDialog(){
        // The dialog is non-cancelable and is given a 2500 delay through dissDelay. Whenever it is
        // dismissed, its listener opens NeedBuyActivity and finishes this activity.
        new ZFDialog(this).setTitle("<font color='#417505'>委托成功</font>")
                .setTitleLeftDrawable(R.drawable.ic_duigou)
                .setMsg("选址顾问会在24小时内与您联系\n请保持手机畅通\n<font color='#999999'>正在为您跳转至完善需求页面...</font>").dissDelay(2500)
                .setCancelable(false)
                .setDisMissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startIntent(NeedBuyActivity.class);
                        finish();
                    }
                }).show();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onPosition(Object position, int type) {
        /*
        视频详情跳转
         */
        Bundle bundle = new Bundle();
        // Only MediaStoryBean positions open the video detail screen, passed as a Serializable
        // under VEDIO_BEAN; any other object is ignored, and the type argument is never read.
        if(position instanceof MediaStoryBean) {
            bundle.putSerializable("VEDIO_BEAN", (Serializable) position);
            startIntent(VedioDetailActivity.class, bundle);
        }
    }
}
