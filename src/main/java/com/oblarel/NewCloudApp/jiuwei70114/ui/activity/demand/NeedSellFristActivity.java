/*
 * Runs a screen where a user asks for help transferring a shop. On start it reads a stored mobile
 * number, fills a video list adapter and asks the presenter for summary data, which it parses into
 * bean and shows as counts plus the video list. Two phone fields each have a submit button. With a
 * stored number both fields are locked to it and submitting goes straight to the success dialog;
 * otherwise a NeedFristLoadDialog collects the request first. The success dialog closes on its own
 * and then replaces this screen with NeedSellActivity.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SellVideoAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedSellFristBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedFristLoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedSellPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

import java.io.Serializable;

/**
 * Implements PositionListener so the video adapter can report item taps back through onPosition.
 */
public class NeedSellFristActivity extends BaseSwipeFrameActivity implements PositionListener {

    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_fore)
    TextView tvFore;
    @BindView(R.id.dl_shop_num)
    DigitLayout dlShopNum;
    @BindView(R.id.tv_end)
    TextView tvEnd;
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
    @BindView(R.id.img_clear)
    ImageView ivRight;

    private NeedFristLoadDialog loadDialog;

    private NeedSellPresenter presenter;
    /**
     * Stays null until the summary request succeeds; setDigitLayout reads it, so it must not run
     * earlier.
     */
    private NeedSellFristBean bean; // 首页
    private SellVideoAdapter adapter;

    private PrefrenceUtil preferences;
    /**
     * Read once in initialize; a non-empty value both locks the phone fields and makes
     * showLoadDialog skip the request dialog.
     */
    private String mobile;  // 手机号码
    /**
     * Holds whatever the request dialog passes back when it reports a result.
     */
    private LoadBean loadBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and attaches the click handlers through
        // NeedSellFristActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell_frist;
    }


    @Override
    protected void initialize() {
        setTitleBar("帮我转铺");
        // The img_clear view serves as a share button here; onViewClicked opens the share popup
        // for it.
        ivRight.setImageResource(R.drawable.ic_share_24dp);

        adapter = new SellVideoAdapter(this);
        lvVideo.setAdapter(adapter);
        adapter.setListener(this);

        preferences = PrefrenceUtil.getInstance(this);
        mobile = preferences.getString("MOBILE", "");

        // A saved number is copied into both fields and editing is disabled, so both buttons
        // submit that same number.
        if (!TextUtils.isEmpty(mobile)) {
            etPhone1.setText(mobile);
            etPhone1.setEnabled(false);
            etPhone2.setText(mobile);
            etPhone2.setEnabled(false);
        }

        presenter = new NeedSellPresenter(this, this);
        presenter.getNeedSellFrist(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The bean is assigned before setDigitLayout is called because that method reads
                // it.
                bean = new Gson().fromJson(result, NeedSellFristBean.class);
                setDigitLayout();
                adapter.update(bean.getData().getVideo(), true);
            }
        });

    }

    @OnClick({R.id.img_clear, R.id.ll_call, R.id.tv_load_1, R.id.tv_load_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                SharedBean sharedBean = new SharedBean("https://m.shop-app.example/activity/transfer",
                        "在易店转店铺，平均28天就能成功转出，最快只要5天。每天超过10000求租人在找店，易店不吃差价，全免费。", "",
                        "https://img.shop-app.example/res/pic/app_icon.png");
                showPop(new BuySharePopup(this, sharedBean), Gravity.BOTTOM);
                break;
            case R.id.ll_call:
                SystemUtil.callPhone(this, "4000000000");
                break;
            case R.id.tv_load_1:
                // Each button submits the text of the field beside it, so the two buttons can send
                // different numbers when no number is saved.
                showLoadDialog(etPhone1.getText().toString());
                break;
            case R.id.tv_load_2:
                showLoadDialog(etPhone2.getText().toString());
                break;

        }
    }


    public void setDigitLayout() {
        // The count is put into the placeholder of the sell_phone_number format string.
        tvPeopleNum.setText(String.format(getResources().getString(R.string.sell_phone_number), bean.getData().getZhuanpu_num()));
        dlShopNum.setStyle(1);
        dlShopNum.setText(bean.getData().getShopqianyue_sum());
        // Html.fromHtml renders the font tag, so the 28 appears enlarged and coloured.
        tvDayNum.setText(Html.fromHtml("易店用户平均 <font color='#f64f1c'><big> 28 </big></font> 天成功转铺"));
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onPosition(Object t, int position) {
        Bundle bundle = new Bundle();
        // Only MediaStoryBean items open the detail screen, passed under the key "VEDIO_BEAN";
        // taps on any other item type are ignored.
        if (t instanceof MediaStoryBean) {
            bundle.putSerializable("VEDIO_BEAN", (Serializable) t);
            startIntent(VideoDetailActivity.class, bundle);
        }
    }


    private void showLoadDialog(String phone) {
        // An empty field shows a toast and stops before any dialog opens.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }

        // A saved number counts as already known, so the success dialog shows without the request
        // dialog. Example: with MOBILE empty and a number typed into field 1, the request dialog
        // opens with that number; with MOBILE set, the fields are locked and the success dialog
        // appears at once.
        if (!TextUtils.isEmpty(mobile)) {
            showSucDialog();
            return;
        }


        loadDialog = new NeedFristLoadDialog(this, phone);
        loadDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int type, Object t) {
                // The type argument is ignored; any result from the dialog leads to the success
                // dialog.
                loadBean = (LoadBean) t;
                showSucDialog();
            }
        });
        loadDialog.show();

    }

    private void showSucDialog() {
        // Cannot be cancelled and closes itself after 2500 ms; its dismiss listener opens
        // NeedSellActivity and finishes this activity, so Back does not return to this form.
        new ZFDialog(this)
                .setTitle("<font color='#417505'>委托成功</font>")
                .setTitleLeftDrawable(R.drawable.ic_duigou)
                .setMsg("商铺管家会在24小时内与您联系\n请保持手机畅通\n<font color='#999999'>正在为您跳转至完善铺源信息页面...</font>")
                .dissDelay(2500).setCancelable(false)
                .setDisMissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startIntent(NeedSellActivity.class);
                        finish();
                    }
                })
                .show();
    }


}
