/*
 * Collects the last part of a shop-location request: a business category, one or more property
 * types, a free-text remark and whether a transfer fee is accepted. Each choice is stored twice,
 * as a request key in params_key and as display text in params_value. Both maps are loaded from
 * preferences under SHOP_NEED_KEY and SHOP_NEED_VALUE, and checkCanSub writes them back after
 * every change. The choice lists come from ConfigPresent, whose onSuccess builds the two popups;
 * their callbacks selectBussi and onComTypeSel fill the maps. Submitting hands params_key to the
 * presenter, and a successful reply opens ShopNeedSucessActivity with the new id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PublishBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopNeedExtraContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedComTypePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedCompanyPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopNeedExtraPresenterIm;

import java.util.List;
import java.util.Map;

/**
 * Implements many listener interfaces, but only onSuccess, selectBussi, onComTypeSel and
 * issueNeedSucess have bodies; every other callback here does nothing.
 */
public class ShopNeedExtraActivity extends BaseActivity implements ConfigPresent.ConfigListener,
        AreaPopup.AreaListener, ShopNeedAreaPopup.AreaListener, AssignSXPopListener,
        ShopNeedCompanyPopup.CompantListener, ShopNeedComTypePopup.ShopNeedComTypeListener, ShopNeedExtraContract.ShopNeedExtraView {

    @BindView(R.id.tv_shopissue_sub)
    TextView mSubBt;
    @BindView(R.id.tv_need_company_text)
    TextView tvNeedCompanyText;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.tv_need_shoptype_text)
    TextView tvNeedShoptypeText;
    @BindView(R.id.tv_need_area_text)
    TextView mNeedAreaText;
    @BindView(R.id.tv_need_area_ok)
    TextView mNeedAreaOk;
    @BindView(R.id.act_shopned_editlayout)
    FrameLayout mEditLayout;
    @BindView(R.id.act_shopned_edit)
    EditText mEdit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private ConfigPresent configPresent;
    private PrefrenceUtil pf;
    /**
     * Request keys for the form, such as cost_reason "1" or "3" and business "oneKey-twoKey". The
     * presenter receives this map as it stands on submit.
     */
    private Map<String, String> params_key;
    /**
     * Display text for the same keys, for example the label shown for cost_reason. This map is
     * persisted but never sent.
     */
    private Map<String, String> params_value;
    /**
     * Stays null until the config arrives, and the click handlers skip showing a popup while it is
     * null.
     */
    private ShopNeedCompanyPopup companyPopUp;
    private ShopNeedComTypePopup typePopup;
    private ShopNeedExtraPresenterIm mPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_shopneed_extra;
    }

    @Override
    protected void initialize() {
        setTitleBar("发布选址信息");
        pf = PrefrenceUtil.getInstance(this);
        // Restores whatever draft checkCanSub last saved, so values entered earlier reappear in
        // initEdit.
        params_key = pf.getMap("SHOP_NEED_KEY");
        params_value = pf.getMap("SHOP_NEED_VALUE");

        configPresent = new ConfigPresent();
        // The two popups are created only in this call's onSuccess, so the pickers do nothing
        // until the config has loaded.
        configPresent.getConfig(this, this);
        initEdit();
        boolean cost = false;
        // Transfer acceptance defaults to on: a missing or empty value, or "1", gives true, and
        // any other stored value, such as "3", gives false.
        if ("1".equals(params_key.get("cost_reason")) || TextUtils.isEmpty(params_key.get("cost_reason"))) {
            cost = true;
        }
        // Normalises the stored key to "1" or "3" and the display text to match, even when nothing
        // was stored before.
        params_key.put("cost_reason", cost ? "1" : "3");
        params_value.put("cost_reason", cost ? "接受转让" : "不接受转让");
        switchButton.setChecked(cost);
        // Saves the normalised maps at once and sets the submit button's initial enabled state
        // from the restored labels.
        checkCanSub();
        mPresenter = new ShopNeedExtraPresenterIm(this, this);
    }

    /**
     * Copies draft values into the views and wires the focus, click and switch handlers. It runs
     * before the presenter is created, which is fine because the handlers only use the presenter
     * later, on a click.
     */
    private void initEdit() {
        if (!TextUtils.isEmpty(params_value.get("business"))) {
            tvNeedCompanyText.setText(params_value.get("business"));
        }
        if (!TextUtils.isEmpty(params_value.get("property_type"))) {
            tvNeedShoptypeText.setText(params_value.get("property_type"));
        }
        // A remark of 15 characters or fewer shows in the one-line label. A longer one, say 20
        // characters, keeps the edit box visible and hides the label.
        if (!TextUtils.isEmpty(params_key.get("remark"))) {
            mNeedAreaText.setText(params_key.get("remark"));
            mEdit.setText(params_key.get("remark"));
            if (mEdit.getText().toString().length() <= 15) {
                mNeedAreaText.setText(mEdit.getText().toString());
                mNeedAreaText.setVisibility(View.VISIBLE);
                mEditLayout.setVisibility(View.GONE);
            } else {
                mNeedAreaText.setVisibility(View.GONE);
                mEditLayout.setVisibility(View.VISIBLE);
            }
        }
        // Only gaining focus matters here: the short label is hidden, the OK button is shown and
        // the cursor moves to the end of the text.
        mEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    mNeedAreaText.setVisibility(View.GONE);
                    mNeedAreaOk.setVisibility(View.VISIBLE);
                    mEdit.setSelection(mEdit.getText().length());
                }
            }
        });

        tvNeedCompanyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.closeSoftware(ShopNeedExtraActivity.this);
                if (companyPopUp != null) {
                    // Passes the current key map to the popup before it is shown at the bottom of
                    // the root layout.
                    companyPopUp.setBackData(params_key);
                    companyPopUp.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(ShopNeedExtraActivity.this);
                }
            }
        });
        tvNeedShoptypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.closeSoftware(ShopNeedExtraActivity.this);
                if (companyPopUp != null) {
                    typePopup.setBackData(params_key);
                    typePopup.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // Tapping the label switches to edit mode, focuses the edit box and toggles the soft
        // keyboard so the user can type straight away.
        mNeedAreaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditLayout.setVisibility(View.VISIBLE);
                mNeedAreaText.setVisibility(View.GONE);
                mNeedAreaOk.setVisibility(View.VISIBLE);
                mEdit.setFocusable(true);
                mEdit.setFocusableInTouchMode(true);
                mEdit.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        mNeedAreaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the text is empty, the label comes back. If it has 15 characters or fewer, it
                // is copied into the label. If it is longer, the edit box stays visible but loses
                // focus.
                if (mEdit.getText().toString().length() == 0) {
                    mEditLayout.setVisibility(View.GONE);
                    mNeedAreaText.setVisibility(View.VISIBLE);
                    mNeedAreaOk.setVisibility(View.GONE);
                } else if (mEdit.getText().toString().length() <= 15) {
                    mNeedAreaText.setText(mEdit.getText().toString());
                    mNeedAreaText.setVisibility(View.VISIBLE);
                    mNeedAreaOk.setVisibility(View.GONE);
                    mEditLayout.setVisibility(View.GONE);
                } else {
                    mNeedAreaOk.setVisibility(View.GONE);
                    mEditLayout.setVisibility(View.VISIBLE);
                    mEdit.clearFocus();
                }
                // Whichever display branch ran, the remark text is saved under the same key in
                // both maps and then persisted by checkCanSub.
                params_key.put("remark", mEdit.getText().toString());
                params_value.put("remark", mEdit.getText().toString());
                checkCanSub();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(ShopNeedExtraActivity.this.getWindow().getDecorView()
                            .getWindowToken(), 0);
                }
            }
        });
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // A checked switch stores "1", and an unchecked switch stores "3", along with the
                // matching display text.
                params_key.put("cost_reason", isChecked ? "1" : "3");
                params_value.put("cost_reason", isChecked ? "接受转让" : "不接受转让");
                checkCanSub();
            }
        });

        mSubBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkSubBt moves focus to the button and always returns true, so issueNeed runs
                // on every click.
                if (!checkSubBt()) {
                    return;
                }
                mPresenter.issueNeed(params_key);
            }
        });
    }

    /**
     * Bound by the view binding to clicks on the activity's root view; with no cases in the
     * switch, those clicks have no effect.
     */
    @OnClick
    public void onViewClicks(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Enables submit only when both the business label and the property-type label have text; the
     * remark and the switch do not count. Every edit reaches this method, so it is also where the
     * draft maps are persisted.
     */
    private void checkCanSub() {
        boolean bo = !TextUtils.isEmpty(tvNeedShoptypeText.getText().toString());
        boolean bo2 = TextUtils.isEmpty(tvNeedCompanyText.getText().toString()) ? false : bo;
        pf.setMap("SHOP_NEED_KEY", params_key);
        pf.setMap("SHOP_NEED_VALUE", params_value);
        mSubBt.setEnabled(bo2);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onSuccess(ConfigBean configBean) {
        // Removes the first "不限" entry from the top-level business list and from the property
        // types before the popups are built, so neither popup offers it.
        removeConfigBuXian(configBean.getBussinessTypeBeen().getBussOneBeenList());
        removeConfigBuXian(configBean.getPropertyTypeBeen());
        companyPopUp = new ShopNeedCompanyPopup(this, configBean.getBussinessTypeBeen(), this);
        typePopup = new ShopNeedComTypePopup(ShopNeedExtraActivity.this,
                configBean.getPropertyTypeBeen(), this);
    }

    // Drops the first "不限" (no limit) option from the list
    private <T extends KeyValue> void removeConfigBuXian(List<T> list) {
        // The loop breaks right after the removal, so the for-each iterator never advances over
        // the changed list, which would otherwise throw ConcurrentModificationException.
        for (KeyValue be : list) {
            if (be.getValue().equals("不限")) {
                list.remove(be);
                break;
            }
        }
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void selectArea(AreaBean areaBean, List<DistrictBean> districtBean) {

    }

    @Override
    public void selectDistrict(AreaBean areaBean, List<DistrictBean> districtBean, String title) {

    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> districtBean, String money) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void selectArea(ShopAreaBean shopBean) {

    }

    @Override
    public void selectMoney(MoneyBean moneyBean) {

    }

    @Override
    public void selectFee(TranspayBean transpayBean) {

    }

    @Override
    public void selectBussi(BussOneBean one, BussTwoBean two) {
        String tvbus = "";
        String ch = "";
        // If two is null, both strings stay empty, which clears the business label and disables
        // submit. A second-level id of "0" shows only the first-level name, but the key still
        // joins both keys. For example, one "A" and two "B" with id "5" show "A/B".
        if (two != null) {
            if ("0".equals(two.getId())) {
                tvbus = one.getName();
            } else {
                tvbus = one.getName() + "/" + two.getName();
            }
            ch = one.getKey() + "-" + two.getKey();
        }
        params_key.put("business", ch);
        params_value.put("business", tvbus);
        tvNeedCompanyText.setText(tvbus);
        checkCanSub();
    }

    @Override
    public void selectMoneyType(int money_type) {

    }

    @Override
    public void onRange(KeyValue s, KeyValue e) {

    }

    @Override
    public void onComTypeSel(List<PropertyTypeBean> selectColleague) {
        String tvcom = "";
        String ch = "";
        // Builds comma-joined values and keys with a leading comma that is stripped below. For
        // example, X and Y become ",X,Y" and then "X,Y". An empty list leaves both strings empty,
        // which clears the label and disables submit.
        for (PropertyTypeBean be : selectColleague) {
            tvcom += "," + be.getValue();
            ch += "," + be.getKey();
        }
        if (!TextUtils.isEmpty(tvcom)) {
            tvcom = tvcom.substring(1);
        }
        if (!TextUtils.isEmpty(ch)) {
            ch = ch.substring(1);
        }
        params_key.put("property_type", ch);
        params_value.put("property_type", tvcom);
        tvNeedShoptypeText.setText(tvcom);
        checkCanSub();
    }

    private boolean checkSubBt() {
        mSubBt.setFocusable(true);
        mSubBt.setFocusableInTouchMode(true);
        mSubBt.requestFocus();
        return true;
    }

    @Override
    public void issueNeedSucess(String result) {
        // Parses the reply as a PublishBean and forwards its data id as the "id" extra, which the
        // success screen reads as subscribe_id.
        PublishBean publishBean = new Gson().fromJson(result, PublishBean.class);
        Intent intent = new Intent(ShopNeedExtraActivity.this, ShopNeedSucessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", publishBean.getData().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The success screen always sets 120 in its finish, so returning from it passes 110 up to
        // this screen's caller and closes this screen too.
        if (resultCode == 120) {
            setResult(110);
            finish();
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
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
    public boolean isFinishCancleNet() {
        return false;
    }
}
