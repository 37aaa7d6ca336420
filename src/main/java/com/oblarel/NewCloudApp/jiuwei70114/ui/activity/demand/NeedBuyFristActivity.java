/*
 * Runs the screen for submitting a shop-finding request. On initialize it fills both phone fields
 * from the stored mobile number and asks the presenter for the page data, whose JSON is parsed
 * into the bean that feeds the digit counter and the video list. Both submit buttons go through
 * showLoadDialog. It shows the success dialog directly when a stored mobile exists, or otherwise
 * after the load dialog's callback fires. Dismissing the success dialog opens NeedBuyActivity and
 * finishes this screen. Taps on list items come back through onPosition and open the video detail
 * screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BuyVideoAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedBuyFristBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedFristLoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedBuyPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

import java.io.Serializable;

/**
 * Implements PositionListener so the video adapter can report tapped items back to onPosition.
 */
public class NeedBuyFristActivity extends BaseSwipeFrameActivity implements PositionListener {

    @BindView(R.id.dl_people_num)
    DigitLayout dlPeopleNum;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.et_phone_1)
    EditText etPhone1;
    @BindView(R.id.tv_load_1)
    TextView tvLoad1;
    @BindView(R.id.lv_video)
    NoSlideListView lvVideo;
    @BindView(R.id.et_phone_2)
    EditText etPhone2;
    @BindView(R.id.tv_load_2)
    TextView tvLoad2;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    private BuyVideoAdapter adapter;
    private NeedBuyPresenter p;
    private NeedFristLoadDialog loadDialog;
    /**
     * Holds whatever the load dialog passes to its callback, cast to LoadBean.
     */
    private LoadBean loadBean;
    /**
     * Stays null until the presenter's success callback parses the response, so setDigitLayout
     * must not run before then.
     */
    private NeedBuyFristBean bean;
    private PrefrenceUtil pf;
    /**
     * The stored login phone, or an empty string if none is stored; when it is non-empty, both
     * phone fields are locked and submitting skips the load dialog.
     */
    private String mobile;
    @BindView(R.id.img_clear)
    ImageView ivRight;

    @Override
    protected boolean isRefreshEnable() {
        // Returning false turns off pull-to-refresh, which is why onRefresh does nothing.
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_buy_frist;
    }

    @Override
    protected void initialize() {
        //TITLE
        setTitleBar("帮我找铺");
        ivRight.setImageResource(R.drawable.ic_share_24dp);
        adapter = new BuyVideoAdapter(this);
        lvVideo.setAdapter(adapter);
        pf = PrefrenceUtil.getInstance(this);
        mobile = pf.getString("MOBILE", "");
        // With a stored mobile, both fields show it and are disabled, so the number submitted is
        // always the stored one.
        if (!TextUtils.isEmpty(mobile)) {
            etPhone1.setText(mobile);
            etPhone1.setEnabled(false);
            etPhone2.setText(mobile);
            etPhone2.setEnabled(false);
        }
        p = new NeedBuyPresenter(this, this);
        // The callback parses the response first, because setDigitLayout and the adapter update
        // both read from bean.
        p.getNeedBuyFrist(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String json) {
                bean = new Gson().fromJson(json, NeedBuyFristBean.class);
                setDigitLayout();
                adapter.update(bean.getData().getVideo(), true);
            }
        });
        // The listener is registered after the request is issued, but it only matters once items
        // are shown and tapped.
        adapter.setListener(this);

    }

    @OnClick({R.id.tv_load_1, R.id.tv_load_2, R.id.ll_call, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_load_1:
                // Each submit button sends the text of its own phone field, so the two fields can
                // be filled in independently.
                showLoadDialog(etPhone1.getText().toString());
                break;
            case R.id.tv_load_2:
                showLoadDialog(etPhone2.getText().toString());
                break;
            case R.id.ll_call:
                SystemUtil.callPhone(this, "4000000000");
                break;
            case R.id.img_clear:
                // img_clear shows the share icon set in initialize; tapping it builds a fixed
                // SharedBean and shows the share popup anchored at the bottom.
                SharedBean bean = new SharedBean("https://m.shop-finder.example/activity/findshop",
                        "在好店通找店铺，平均37天成功选址，最快只要24小时，海量铺源任你挑，证照核验、谈判议价、陪同签约，赚钱有保障。",
                        "", "https://img.shop-finder.example/res/pic/app_icon.png");
                showPop(new BuySharePopup(this, bean), Gravity.BOTTOM);

                break;
        }
    }

    /**
     * 显示提交弹框；已登录时直接显示成功弹框
     */
    private void showLoadDialog(String phone) {
        // An empty number shows a toast and stops, so neither dialog opens.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }
        // A stored mobile means the user is already known, so the success dialog is shown without
        // collecting anything further.
        if (!TextUtils.isEmpty(this.mobile)) {
            showSucDialog();

            return;
        }
        // A new dialog is built on every submit, replacing the previous reference in loadDialog.
        loadDialog = new NeedFristLoadDialog(this, phone);
        loadDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int type, Object data) {
                // The callback ignores type and assumes data is a LoadBean; any other object would
                // throw ClassCastException here.
                loadBean = (LoadBean) data;
                showSucDialog();
            }
        });
        loadDialog.show();
    }

    private void showSucDialog() {
        // setCancelable(false) blocks closing the dialog with back or an outside tap, so the
        // dismiss listener below stays the way out of this screen.
        new ZFDialog(this)
                .setTitle("<font color='#417505'>委托成功</font>")
                .setTitleLeftDrawable(R.drawable.ic_duigou)
                .setMsg("选址顾问会在24小时内与您联系\n" +
                        "请保持手机畅通\n<font color='#999999'>正在为您跳转至完善需求页面...</font>")
                .dissDelay(2500)
                .setCancelable(false)
                .setDisMissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Both submit paths end here, so this screen is replaced by
                        // NeedBuyActivity rather than left on the back stack.
                        startIntent(NeedBuyActivity.class);
                        finish();
                    }
                })
                .show();
    }


    //设置数字控件
    public void setDigitLayout() {
        // Shows the user count from the response; bean must already be set.
        dlPeopleNum.setText(bean.getData().getUsercount_sum());
        // The 37-day figure is fixed in the markup and does not come from the response.
        tvDayNum.setText(Html.fromHtml("好店通用户平均 <font color='#e0c428'><big> 37 </big></font> " +
                "天成功选址"));
    }

    @Override
    public void onPosition(Object item, int position) {
        Bundle bundle = new Bundle();
        // Items that are not MediaStoryBean are ignored; the detail screen reads the item under
        // the key VEDIO_BEAN.
        if (item instanceof MediaStoryBean) {
            bundle.putSerializable("VEDIO_BEAN", (Serializable) item);
            startIntent(VideoDetailActivity.class, bundle);
        }
    }

}
