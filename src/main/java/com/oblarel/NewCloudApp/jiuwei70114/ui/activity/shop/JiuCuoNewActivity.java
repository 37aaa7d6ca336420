/*
 * Lets the user report an error on a shop: it shows a summary card from the ShopDetailBean extra,
 * offers the "fix_tip" ErrorBean list as single-choice tags, and submits the chosen reason, shop
 * id and free text through SettingPresenter.postError. The tag listener keeps res and the submit
 * button's background in step, and the submit click reads res to choose between the failure dialog
 * and the request. Results return through the SettingContract.ISetView callbacks: onError and
 * getErrorMsg both show the thank-you dialog, whose left button closes it and finishes the
 * activity, while onFialure and setResult show a toast.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.JiucuoTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.List;

/**
 * Implements ISetView so the SettingPresenter created in initialize can report the submit outcome
 * back to this screen.
 */
public class JiuCuoNewActivity extends BaseActivity implements SettingContract.ISetView {
    @BindView(R.id.layout_fl)
    FrameLayout layoutFl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_hb)
    ImageView ivHb;
    @BindView(R.id.ll_hb)
    LinearLayout llHb;
    @BindView(R.id.ll_tags)
    LinearLayout llTag;
    @BindView(R.id.img_fine_res)
    ImageView imgFineRes;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_shop_date)
    TextView tvShopDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.fl_tag)
    FlowTagLayout flTag;
    @BindView(R.id.et_jiucuo_content)
    EditText etJiucuoContent;
    @BindView(R.id.tv_bt_submit)
    TextView tvBtSubmit;
    /**
     * Name of the selected reason; null before any pick and "" after a deselect, and either makes
     * submit show failDialog instead of posting.
     */
    private String res;
    private SettingPresenter mSetPresenter;
    private ZFDialog failDialog;
    private ZFDialog sucDialog;
    private JiucuoTagsAdapter tagAdapter;
    private boolean isSelect;
    /**
     * Reason list from the extras; tag positions index straight into it because the tag adapter is
     * filled from this same list.
     */
    private List<ErrorBean> datas;
    private ShopDetailBean shopDetailBean;
    @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
    TextView[] tvTags;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        // Unchecked cast of the "fix_tip" extra; an absent key leaves the field null.
        datas = (List<ErrorBean>) bundle.getSerializable("fix_tip");
        shopDetailBean = (ShopDetailBean) bundle.getSerializable("SHOP_DETAIL_BEAN");
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("我要纠错");
        mSetPresenter = new SettingPresenter(this, this);
        // single-choice tag mode
        flTag.setTagCheckedMode(1);
        tagAdapter = new JiucuoTagsAdapter(JiuCuoNewActivity.this);
        flTag.setAdapter(tagAdapter);
        // The flag true is passed through to JiucuoTagsAdapter.update unchanged.
        tagAdapter.update(datas, true);
        flTag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection means the user cleared the tag, so the reason is reset
                // and the button returns to its default background.
                if (null == selectedList || selectedList.size() == 0) {
                    res = "";
                    isSelect = false;
                    tvBtSubmit.setBackgroundResource(R.drawable.bg_load_btn_default);
                } else {
                    isSelect = true;
                    // Only the first selected position is read, e.g. picking the third tag sets
                    // res to datas.get(2).getName().
                    res = datas.get(selectedList.get(0)).getName();
                    tvBtSubmit.setBackgroundResource(R.drawable.bg_load_btn);
                }
            }
        });
        initDialog();
        init();
        etJiucuoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initDialog() {
        // Not cancelable by the user; the submit handler dismisses it with dissDelay.
        failDialog = new ZFDialog(this, R.layout.dialog_new_simple);
        failDialog.setTitle("提交失败").setCancelable(false).setMsg("您没有选择纠错的原因");
        sucDialog = new ZFDialog(this, R.layout.dialog_new_simple1);
        // Of the two buttons only the left is wired: it closes the dialog and finishes the
        // activity, so a reported error returns the user to the previous screen.
        sucDialog.setTitle("感谢您的纠错").setMsg("审核通过后<br/>您将获得看铺次数奖励").setCancelable(false)
                .setLeftBtn("<font color=#de4b4f>我知道了</font>").setTitleLeftDrawable(R.drawable.ic_duigou)
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int id) {
                        sucDialog.close();
                        finish();
                    }

                    @Override
                    public void onRight(int id) {

                    }
                });
    }

    private void init() {
        Glide.with(this).load(shopDetailBean.getMain_img()+"@!middle.jpg").into(imgFineRes);
        // getMoney() and getShop_usage_area() need at least two entries each, since get(1) throws
        // IndexOutOfBoundsException otherwise; the joined money text is formatted by DecimalUtil
        // with 18.
        tvShopPrice.setText(DecimalUtil.formatNumStrSize(shopDetailBean.getMoney().get(0) + shopDetailBean.getMoney().get(1),18));
        String areaStr = shopDetailBean.getShop_usage_area().get(0) + shopDetailBean.getShop_usage_area().get(1);
        // Shows the district alone when the joined area text is empty, otherwise "district |
        // area".
        tvTitle.setText(shopDetailBean.getDistricts() + (TextUtils.isEmpty(areaStr)?"":(" | " + areaStr)));
        tvAddress.setText(shopDetailBean.getDesc());
        tvShopDate.setText(shopDetailBean.getUpdated_at());
        List<AutoTagBean> data = shopDetailBean.getAutotag();
        // A null or empty autotag list hides the whole tag row.
        if (data == null || data.isEmpty()) {
            llTag.setVisibility(View.GONE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            // Always walks all three tag views: those with a matching autotag show its text and
            // the rest are hidden, e.g. two tags show tvTags[0] and tvTags[1] and hide tvTags[2];
            // tags past the third are dropped.
            for (int i = 0; i < 3; i++) {
                if (i < data.size()) {
                    tvTags[i].setText(data.get(i).getTag());
                    tvTags[i].setVisibility(View.VISIBLE);
                }else {
                    tvTags[i].setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activiyt_jiucuo_new;
    }


    @Override
    public void onError(com.lp.library.bean.ErrorBean body) {
        // An error body from the presenter is treated like getErrorMsg, so the thank-you dialog
        // appears here too.
        sucDialog.show();
    }



    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void setResult(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void getFeedBacks(List<FeedBackBean> body) {

    }

    @Override
    public void getErrorMsg(String body) {
        sucDialog.show();
    }

    @OnClick({R.id.tv_bt_submit, R.id.iv_hb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bt_submit:
                // TextUtils.isEmpty covers both the null before any pick and the "" left after a
                // deselect.
                if (TextUtils.isEmpty(res)){
                    failDialog.show();
                    failDialog.dissDelay(2000);
                }else {
                    // The typed text is sent as is and may be empty; only the reason is required.
                    mSetPresenter.postError(res, shopDetailBean.getId(), etJiucuoContent.getText().toString());
                }
                break;
            case R.id.iv_hb:
                // Tapping the iv_hb icon hides the whole llHb bar, and nothing in this class shows
                // it again.
                llHb.setVisibility(View.GONE);
                break;
        }
    }

}
