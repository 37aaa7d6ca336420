/*
 * Runs the screen where a user creates or edits a site-selection demand by picking district, rent,
 * area, property type and business type from popups, plus a transfer switch. Every choice is
 * written into two string maps: params_key holds the values sent to the server and params_value
 * holds the text shown in the fields. Both maps are loaded from and saved back to preferences
 * under NEED_BUY_K and NEED_BUY_V, so an unfinished form survives a restart. Setup waits for the
 * config request; only then are the popups built. New mode then offers to restore the saved draft,
 * while edit mode discards it and fills the maps from the server. Each popup callback updates both
 * maps and calls checkCanSub, which enables the commit button and saves the draft; commit posts
 * params_key and on success clears everything and opens NeedShopsActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedEditBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedTouBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeSubBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueCostPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedComTypeSubPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedCompanyPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedBuyPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @describe:选址网 -我的选址需求-新建
 */
public class NeedBuyActivity extends BaseSwipeFrameActivity implements ShopNeedAreaPopup.AreaListener, AssignSXPopListener, ShopNeedCompanyPopup.CompantListener, ShopNeedComTypeSubPopup.ShopNeedComTypeListener {

    /**
     * Transfer switch. Checked is sent as cost_reason "1" (shown as 接受转让) and unchecked as "3"
     * (shown as 不接受转让).
     */
    @BindView(R.id.sb_trans)
    SwitchButton sbTrans;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.et_property)
    EditText etProperty;
    @BindView(R.id.ll_property)
    LinearLayout llProperty;
    @BindView(R.id.et_business)
    EditText etBusiness;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * The five popups stay null until the config request succeeds, which is why onViewClicked
     * checks each one for null before showing it.
     */
    private ShopNeedAreaPopup districtPopup;
    private IssueAreaPopup areaPopup;
    private IssueCostPopup moneyPopup;
    private ShopNeedCompanyPopup busiPop;
    private ShopNeedComTypeSubPopup proPopup;

    /**
     * Preference helper used to read and write the two draft maps.
     */
    private PrefrenceUtil pf;
    /**
     * Parallel maps under the same keys: params_key carries request values such as "3-7" or
     * "1-12"; params_value carries display text. The form checks params_value to decide whether it
     * can be submitted, and only params_key is posted.
     */
    private Map<String, String> params_key, params_value;

    private NeedBuyPresenter mNeedPresenter;
    private ConfigPresent configPresent;
    /**
     * Config response kept after askConfig succeeds; the popups are built from its lists.
     */
    private ConfigBean mConfig;

    /**
     * Empty or null means new mode; otherwise it selects edit mode, is used to fetch the saved
     * demand, and is sent as "id" on commit.
     */
    private String editId;
    //编辑模式的数据
    private NeedEditBean editBean;
    /**
     * Title and picture of the staff member returned by askTou, shown in the header.
     */
    private String needTouName, needTouUrl;
    /**
     * Rent and area option lists from the config, with any "不限" entry filtered out.
     */
    private List<KeyValue> moneyList, areaList;
    private ZFDialog backDialog;
    private ZFDialog continueDialog;
    /**
     * Read from the extras; when it is 1, both a failed and a successful commit end in the sign-up
     * notice dialog instead of the usual toast or success dialog.
     */
    private int signup;

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // getString yields null when the extra is absent, and TextUtils.isEmpty treats that as new
        // mode.
        editId = extras.getString("editId");
        signup = extras.getInt("signup");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // The same emptiness test on editId chooses both the title and the commit label, so the
        // two always agree.
        setTitleBar(TextUtils.isEmpty(editId) ? "新建我的选址需求" : "编辑我的选址需求");
        tvCommit.setText(TextUtils.isEmpty(editId) ? "发布我的选址需求" : "更新我的选址需求");
        pf = PrefrenceUtil.getInstance(this);
        // The draft left by the last session; it is empty when nothing was saved or after
        // clearParams.
        params_key = pf.getMap("NEED_BUY_K");
        params_value = pf.getMap("NEED_BUY_V");
        mNeedPresenter = new NeedBuyPresenter(this, this);
        configPresent = new ConfigPresent();
        // Asynchronous; the popups and the new-or-edit branch are only set up in its success
        // callback.
        askConfig();
        // The default is set before the listener is attached, so it does not overwrite a saved
        // cost_reason in the maps.
        sbTrans.setChecked(true);//默认接受转让
        sbTrans.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Writes both maps but does not call checkCanSub, so a toggle is only saved with
                // the next selection; commit reads the switch itself anyway.
                params_key.put("cost_reason", isChecked ? "1" : "3");
                params_value.put("cost_reason", isChecked ? "接受转让" : "不接受转让");
            }
        });
        // Builds the styled hint text through DecimalUtil.
        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 完善信息，会加快选址哦，开店速度提高4倍 "));
        askTou();
        // Must run after the base class has set up toolbar, because it attaches the navigation
        // click listener to it.
        initBackDialog();
    }

    private void askTou() {
        //获取头像
        mNeedPresenter.getNeedTou("1", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response is parsed with Gson into NeedTouBean; the name and picture URL come
                // from its data object.
                NeedTouBean mBean = new Gson().fromJson(s, NeedTouBean.class);
                needTouName = mBean.getData().getTitle();
                needTouUrl = mBean.getData().getStaff_picture();
                tvName.setText(needTouName);
                // Loads the picture as a bitmap, showing the default avatar while loading and if
                // loading fails.
                Glide.with(NeedBuyActivity.this).load(needTouUrl)
                        .asBitmap().placeholder(R.mipmap.ic_toux).error(R.mipmap.ic_toux).into(ivTou);
            }
        });
    }

    /**
     * Returns a new list holding every entry whose value is not "不限" and leaves the input
     * untouched. For example [不限, 0-50, 50-100] gives [0-50, 50-100].
     */
    private List<KeyValue> removeBuXian(List<? extends KeyValue> list) {
        List<KeyValue> listx = new ArrayList<>();
        for (KeyValue bean : list) {
            if (!bean.getValue().equals("不限")) {
                listx.add(bean);
            }
        }
        return listx;
    }

    /**
     * Removes only the first "不限" entry, in place, so the caller's list (here the config's own
     * list) changes. Returning right after the removal keeps the loop from iterating over the
     * modified list.
     */
    private void removeConfigBuXian(List<? extends KeyValue> list) {
        for (KeyValue bean : list) {
            if (bean.getValue().equals("不限")) {
                list.remove(bean);
                return;
            }
        }
    }

    private void askConfig() {
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                mConfig = bean;
                //先处理数据
                moneyList = removeBuXian(bean.getMoneyBeen());
                areaList = removeBuXian(bean.getShopAreaBeen());
                // The business type list is changed in place before busiPop is built from the same
                // config object, so that popup never offers "不限" at the first level.
                removeConfigBuXian(bean.getBussinessTypeBeen().getBussOneBeenList());
                /**====初始化各种弹窗===**/
                districtPopup = new ShopNeedAreaPopup(NeedBuyActivity.this, bean.getCityBean(), NeedBuyActivity.this);
                // This activity is passed as the listener to each popup, so selections return
                // through the selectX, onRange and onComTypeSel callbacks below.
                moneyPopup = new IssueCostPopup(NeedBuyActivity.this, moneyList, NeedBuyActivity.this);
                areaPopup = new IssueAreaPopup(NeedBuyActivity.this, areaList, NeedBuyActivity.this);
                busiPop = new ShopNeedCompanyPopup(NeedBuyActivity.this, bean.getBussinessTypeBeen(), NeedBuyActivity.this);
                proPopup = new ShopNeedComTypeSubPopup(NeedBuyActivity.this, bean.getPropertyTypeSubBean(), NeedBuyActivity.this);

                //如果是编辑模式,直接请求数据去回显
                if (TextUtils.isEmpty(editId)) {
                    //新建模式，询问是否继续编辑
                    if (!isFinishing())
                        checkShowDialog();
                } else {//清除数据
                    // In edit mode the draft is discarded and saved as empty before the server
                    // data fills the maps, so leftover draft fields cannot mix with the edited
                    // demand.
                    clearParams();
                    askEditDes();
                }
            }

            @Override
            public void onFailure(String s) {
                // Config failure only shows a toast; the popups stay null and tapping the fields
                // does nothing.
                ToastUtil.show(getApplication(), s);
            }

        });
    }

    private void askEditDes() {
        //请求编辑界面的数据
        mNeedPresenter.getEditSave(editId, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String s) {
                // Server fields are copied in pairs: ids and range bounds go to params_key,
                // readable names to params_value. cost_reason is only stored as a key, and
                // reLoadData then derives its display text.
                editBean = new Gson().fromJson(s, NeedEditBean.class);
                //key为传递的参数，value为是数据回显需要的字段。
                //回显的需求区域
                params_key.put("districts", editBean.getData().getDistricts());
                params_value.put("districts", editBean.getData().getDistricts_name());
                //租金
                params_value.put("money_area", editBean.getData().getMoney_area_name());
                params_key.put("money_area", editBean.getData().getMoney_area());
                params_key.put("start_rent", editBean.getData().getStart_rent());
                params_key.put("end_rent", editBean.getData().getEnd_rent());
                params_key.put("money_type", editBean.getData().getMoney_type());
                //面积
                params_value.put("shop_area", editBean.getData().getShop_area_name());
                params_key.put("shop_area", editBean.getData().getShop_area());
                params_key.put("start_area", editBean.getData().getStart_area());
                params_key.put("end_area", editBean.getData().getEnd_area());
                //经营类型
                params_key.put("business", editBean.getData().getBusiness());
                params_value.put("business", editBean.getData().getBusiness_name());
                //物业类型
                params_key.put("property_type_sub", editBean.getData().getProperty_type_sub());
                params_value.put("property_type_sub", editBean.getData().getProperty_type_sub_name());
                //费用类型
                params_key.put("cost_reason", editBean.getData().getCost_reason());
                // reLoadData copies the display values into the fields and sets the switch;
                // checkCanSub then enables commit and saves the maps.
                reLoadData();
                //检查是否可提交
                checkCanSub();
            }
        });
    }

    /**
     * Requires editBean to be loaded; the district text is always set, but the maps and popup are
     * only updated when the server sent district ids.
     */
    private void setDistrictBackData() {
        //打开需求区域，回显数据
        String districts = editBean.getData().getDistricts();
        etDistrict.setText(editBean.getData().getDistricts_name());
        if (!TextUtils.isEmpty(districts)) {
            params_key.put("districts", districts);
            params_value.put("districts", editBean.getData().getDistricts_name());
            districtPopup.setBackData(params_key);
        }
    }

    private void setBussiBackData() {
        //打开经营类型，回显数据
        String business = editBean.getData().getBusiness();
        //key:111-222,value:aa/bb -- "餐饮"/"西餐"
        if (!TextUtils.isEmpty(business)) {//有数据则显示
            // The business key has the "first-second" key form that selectBussi also builds.
            params_key.put("business", business);
            params_value.put("business", editBean.getData().getBusiness_name());
            etBusiness.setText(editBean.getData().getBusiness_name());
            busiPop.setBackData(params_key);
        }
    }

    private void setAreaBackData() {
        //打开物业面积，回显数据
        params_value.put("shop_area", editBean.getData().getShop_area_name());
        params_key.put("shop_area", editBean.getData().getShop_area());
        params_key.put("start_area", editBean.getData().getStart_area());
        params_key.put("end_area", editBean.getData().getEnd_area());
        areaPopup.setBackData(params_key);
        etArea.setText(editBean.getData().getShop_area_name());
    }

    private void setRentBackData() {
        //打开物业租金，回显数据
        params_value.put("money_area", editBean.getData().getMoney_area_name());
        params_key.put("money_area", editBean.getData().getMoney_area());
        params_key.put("start_rent", editBean.getData().getStart_rent());
        params_key.put("end_rent", editBean.getData().getEnd_rent());
        params_key.put("money_type", editBean.getData().getMoney_type());
        moneyPopup.setBackData(params_key);
        etMoney.setText(editBean.getData().getMoney_area_name());
    }

    private void setPropertyPopupBackData() {
        //打开物业类型，回显数据
        String property_type_sub = editBean.getData().getProperty_type_sub();
        // The name is stored unconditionally, so an empty name leaves property_type_sub blank and
        // checkCanSub would disable commit.
        params_value.put("property_type_sub", editBean.getData().getProperty_type_sub_name());
        params_key.put("property_type_sub", property_type_sub);
        proPopup.setBackData(params_key);
        etProperty.setText(editBean.getData().getProperty_type_sub_name());
    }

    /**
     * 顶部返回键
     */
    private void initBackDialog() {
        // Shared by the toolbar arrow and the hardware back key. Left leaves the screen, right
        // closes the dialog and stays.
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        backDialog.setTitle("温馨提醒")
                .setMsg("老板~ 确定要从此离开吗？\n1分钟补充信息可提高4倍选址效率哦")
                .setCancelable(false)
                .setLeftBtn("狠心离开")
                .setRightBtn("继续留下")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int key) {
                        // Goes through the overridden finish, so in edit mode the maps are also
                        // cleared.
                        finish();
                    }

                    @Override
                    public void onRight(int key) {
                        backDialog.close();
                    }

                });
        // Replaces the toolbar's navigation action so the arrow asks for confirmation first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.show();
            }
        });
    }

    /**
     * 重写实体键回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the confirm dialog instead of closing the screen. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled, so the activity is not closed by the
            // default back handling.
            backDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //------------------操作弹窗--------------------

    /**
     * 重新填写信息和继续发布
     */
    private void checkShowDialog() {
        // The dialog is always built, but only shown when a draft exists.
        continueDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        continueDialog.setTitle("继续发布信息？")
                .setMsg("继续发布将会自动填充您上次填写的信息，重新填写则会清空记录")
                .setCancelable(false)
                .setLeftBtn("重新填写")
                .setRightBtn("继续发布")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int key) {
                        // Starting over clears both maps, saves them empty and disables commit.
                        clearParams();
                        continueDialog.close();
                    }

                    @Override
                    public void onRight(int key) {
                        // Restores the draft into the fields and switch, then re-checks whether it
                        // can be submitted.
                        reLoadData();
                        checkCanSub();
                        continueDialog.close();
                    }

                });
        // Shown only when at least one map holds entries; with no saved draft there is nothing to
        // offer, so no prompt appears.
        if (!(params_key.isEmpty() && params_value.isEmpty())) {
            continueDialog.setCancelable(false);
            continueDialog.show();
        }
    }

    /**
     * 清除和更新map集合
     */
    private void clearParams() {
        // Clears the maps held by this screen; the popups still get the same map objects the next
        // time they are opened.
        params_key.clear();
        params_value.clear();
        // Saving the empty maps means the next new-mode session finds no draft and skips the
        // continue prompt.
        pf.setMap("NEED_BUY_K", params_key);
        pf.setMap("NEED_BUY_V", params_value);
        // With every display value gone this always disables the commit button.
        checkCanSub();
    }

    @Override
    public void finish() {
        super.finish();
        // Only edit mode clears on exit; in new mode the draft stays saved for the continue prompt
        // next time.
        if (!TextUtils.isEmpty(editId))
            clearParams();
    }

    /**
     * 重新加载数据
     */
    private void reLoadData() {
        // Each field is filled only when its stored value is non-empty, so a missing entry leaves
        // the field as it is.
        if (!TextUtils.isEmpty(params_value.get("districts")))
            etDistrict.setText(params_value.get("districts"));
        if (!TextUtils.isEmpty(params_value.get("money_area")))
            etMoney.setText(params_value.get("money_area"));
        if (!TextUtils.isEmpty(params_value.get("shop_area")))
            etArea.setText(params_value.get("shop_area"));
        if (!TextUtils.isEmpty(params_value.get("property_type_sub")))
            etProperty.setText(params_value.get("property_type_sub"));
        if (!TextUtils.isEmpty(params_value.get("business")))
            etBusiness.setText(params_value.get("business"));
        // A missing or empty cost_reason counts as accepted, matching the switch's default. For
        // example "3" gives false and shows 不接受转让; null gives true and stores "1".
        boolean isCheck = "1".equals(params_key.get("cost_reason")) || TextUtils.isEmpty(params_key.get("cost_reason"));
        params_key.put("cost_reason", isCheck ? "1" : "3");
        params_value.put("cost_reason", isCheck ? "接受转让" : "不接受转让");
        sbTrans.setChecked(isCheck);
    }

    /**
     * 检查是否可以提交
     */
    private void checkCanSub() {
        // All five display values must be non-empty; cost_reason, money_type and the range bounds
        // are not checked.
        boolean canSub = !(TextUtils.isEmpty(params_value.get("property_type_sub"))
                || TextUtils.isEmpty(params_value.get("shop_area"))
                || TextUtils.isEmpty(params_value.get("money_area"))
                || TextUtils.isEmpty(params_value.get("districts"))
                || TextUtils.isEmpty(params_value.get("business")));
        tvCommit.setEnabled(canSub);
        // Saving on every check makes each popup selection part of the draft straight away.
        pf.setMap("NEED_BUY_K", params_key);
        pf.setMap("NEED_BUY_V", params_value);
    }

    @OnClick({2131296499, 2131296489, 2131296516, 2131296486, 2131296509, 2131297527, 2131297695})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any popup opens or the commit starts.
        SystemUtil.closeSoftware(this);
        switch (view.getId()) {
            case R.id.et_district:
                if (null != districtPopup) {
                    // Each popup gets the current params_key before it is shown so it can mark
                    // what is already chosen.
                    districtPopup.setBackData(params_key);
                    showPop(districtPopup, Gravity.BOTTOM);
                }
                break;
            case R.id.et_area:
                if (null != areaPopup) {
                    areaPopup.setBackData(params_key);
                    showPop(areaPopup, Gravity.BOTTOM);
                }
                break;
            case R.id.et_money:
                if (null != moneyPopup) {
                    moneyPopup.setBackData(params_key);
                    showPop(moneyPopup, Gravity.BOTTOM);
                }
                break;
            case R.id.et_business://俩级联动
                if (null != busiPop) {
                    busiPop.setBackData(params_key);
                    showPop(busiPop, Gravity.BOTTOM);
                }
                break;
            case R.id.et_property:
                if (null != proPopup) {
                    proPopup.setBackData(params_key);
                    showPop(proPopup, Gravity.BOTTOM);
                }
                break;
            // Commit is only reachable when checkCanSub has enabled the button.
            case R.id.tv_commit:
                // In new mode this puts null or an empty id into the request.
                params_key.put("id", editId);
                // Taken from the switch at this moment, so it does not matter whether the switch's
                // listener has saved the value yet.
                params_key.put("cost_reason", sbTrans.isChecked() ? "1" : "3");
                mNeedPresenter.postNeedShop(params_key, new BasePresenter.BaseHttpAllListener() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        //静默签约错误弹窗
                        if (signup == 1) {
                            // With signup 1, a server error still clears the draft and shows the
                            // same notice as a success.
                            clearParams();
                            showSignUpDialog();
                        } else ToastUtil.show(getApplication(), errorBean.getMsg());
                    }

                    @Override
                    public void onSuccess(String s) {
                        //提交成功后清除数据
                        clearParams();
                        //静默签约成功弹窗
                        if (signup == 1) {
                            showSignUpDialog();
                        } else {
                            // Success dialog closes itself after 2500 ms; its dismiss listener
                            // then opens NeedShopsActivity and finishes this screen.
                            new ZFDialog(NeedBuyActivity.this)
                                    .setTitle("<font color='#417505'>需求发布成功</font>")
                                    .setMsg("正在为您跳转至个人中心...\n您可以在那里管理您的需求哦~")
                                    .setCancelable(false)
                                    .setTitleLeftDrawable(R.drawable.ic_duigou)
                                    .show()
                                    .dissDelay(2500)
                                    .setDisMissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            startIntent(NeedShopsActivity.class);
                                            finish();
                                        }
                                    });
                        }


                    }

                    // A failure that reaches here is shown to the user as a toast.
                    @Override
                    public void onFail(String fail) {
                        ToastUtil.show(getApplication(), fail);
                    }
                });
                break;
        }
    }

    @Override
    protected int contentViewID() {
        // Layout inflated by the base activity.
        return R.layout.activity_need_buy;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh is turned off for this screen, so onRefresh is left empty.
        return false;
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Closing this notice always opens NeedShopsActivity and finishes this screen, in both the
     * error and success paths.
     */
    private void showSignUpDialog() {
        new ZFDialog(this, R.layout.dialog_new_simple1)
                .setTitle("温馨提醒")
                .setMsg("老板，您的需求已签约\n需由您的选址顾问帮忙修改选址需求\n现已提交，请耐心等待")
                .setLeftBtn("<font color=#de4b4f>我知道了</font>")
                .setDisMissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        startIntent(NeedShopsActivity.class);
                        finish();
                    }
                })
                .show();
    }

    /**
     * Left empty; district choices arrive through selectArea(AreaBean, List).
     */
    @Override
    public void selectDistrict(AreaBean mAreaBean, List<DistrictBean> list, String s) {
    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> map, String s) {
    }

    /**
     * Joins the chosen districts with commas, as "area-district" keys. Example: area key "0" name
     * "A" with [id 0 key 0, id 5 key 12 name "B"] gives value "A,B" and key "0-0,1-12", since a
     * non-zero district key changes the area key to "1".
     */
    @Override
    public void selectArea(AreaBean bean, List<DistrictBean> list) {
        String newValue = "", newKey = "";
        for (DistrictBean district : list) {
            if ("0".equals(district.getId())) {//不限
                newValue += "," + bean.getName();
            } else
                newValue += "," + district.getName();
            if (bean.getKey().equals("0") && !district.getKey().equals("0")) {
                // This changes the AreaBean passed in by the popup, and the change remains for
                // every later district in the same loop.
                bean.setKey("1");
            }
            newKey += "," + bean.getKey() + "-" + district.getKey();
        }
        // Removes the leading comma; an empty list leaves both strings empty, which clears
        // districts and disables commit.
        if (!TextUtils.isEmpty(newValue))
            newValue = newValue.substring(1);
        if (!TextUtils.isEmpty(newKey))
            newKey = newKey.substring(1);
        etDistrict.setText(newValue);
        params_key.put("districts", newKey);
        params_value.put("districts", newValue);
        checkCanSub();
    }

    @Override
    public void selectFee(TranspayBean transpayBean) {

    }

    @Override
    public void selectArea(ShopAreaBean bean) {
        //物业面积
        etArea.setText(bean.getValue());
        // A preset area replaces any custom range, so the start and end bounds are emptied in both
        // maps.
        params_key.put("shop_area", bean.getKey());
        params_value.put("shop_area", bean.getValue());
        params_key.put("start_area", "");
        params_value.put("start_area", "");
        params_key.put("end_area", "");
        params_value.put("end_area", "");
        checkCanSub();
    }

    @Override
    public void onRange(KeyValue min, KeyValue max) {
        // The class name of min decides between rent and area; any name other than "money_area" is
        // treated as area. For example min 10, max 20 shows "10-20元" and sends an empty money_area
        // with start_rent 10 and end_rent 20.
        if (min.getClsName().equals("money_area")) {
            etMoney.setText(min.getValue() + "-" + max.getValue() + "元");
            params_value.put("money_area", min.getValue() + "-" + max.getValue() + "元");
            params_key.put("money_area", "");
            params_key.put("start_rent", min.getValue());
            params_value.put("start_rent", min.getValue());
            params_key.put("end_rent", max.getValue());
            params_value.put("end_rent", max.getValue());
        } else {
            // An empty shop_area key with both bounds set marks a custom area range, the
            // counterpart of selectArea(ShopAreaBean).
            params_key.put("shop_area", "");
            params_value.put("shop_area", min.getValue() + "-" + max.getValue() + "㎡");
            params_key.put("start_area", min.getValue());
            params_value.put("start_area", min.getValue());
            params_key.put("end_area", max.getValue());
            params_value.put("end_area", max.getValue());
            etArea.setText(min.getValue() + "-" + max.getValue() + "㎡");
        }
        checkCanSub();
    }

    @Override
    public void selectMoney(MoneyBean bean) {
        //物业租金
        etMoney.setText(bean.getValue());
        // A preset rent replaces any custom range, so both rent bounds are emptied before the
        // preset key is stored.
        params_key.put("start_rent", "");
        params_value.put("start_rent", "");
        params_key.put("end_rent", "");
        params_value.put("end_rent", "");
        params_key.put("money_area", bean.getKey());
        params_value.put("money_area", bean.getValue());
        checkCanSub();
    }

    @Override
    public void selectMoneyType(int moneyType) {
        // Stored only in params_key; it is not part of the submit check and is saved with the next
        // checkCanSub.
        params_key.put("money_type", moneyType + "");
    }

    @Override
    public void selectBussi(BussOneBean bean, BussTwoBean twoBean) {
        String newValue = "", newKey = "";
        // A null second level leaves both strings empty, clearing business and disabling commit.
        // For first level "A" key 3: second id "0" key 0 gives "A" and "3-0"; second "B" key 7
        // gives "A/B" and "3-7".
        if (twoBean != null) {
            if ("0".equals(twoBean.getId())) {//不限
                newValue = bean.getName();
            } else
                newValue = bean.getName() + "/" + twoBean.getName();
            newKey = bean.getKey() + "-" + twoBean.getKey();
        }
        params_key.put("business", newKey);
        params_value.put("business", newValue);
        etBusiness.setText(newValue);
        checkCanSub();
    }

    @Override
    public void onComTypeSel(List<PropertyTypeSubBean> Beans) {
        // Joins the selected property types with commas, in list order; an empty selection clears
        // property_type_sub and disables commit.
        String newKey = "", newValue = "";
        for (PropertyTypeSubBean tempBean : Beans) {
            newValue += "," + tempBean.getValue();
            newKey += "," + tempBean.getKey();
        }
        if (!TextUtils.isEmpty(newValue))
            newValue = newValue.substring(1);
        if (!TextUtils.isEmpty(newKey))
            newKey = newKey.substring(1);
        params_key.put("property_type_sub", newKey);
        params_value.put("property_type_sub", newValue);
        etProperty.setText(newValue);
        checkCanSub();
    }
}
