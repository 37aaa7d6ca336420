/*
 * Activity for a shop-wanted request form. It collects rent and area ranges, district, ring,
 * business type, equipment tags and payment type. ShopsPresenter.getConfig supplies the option
 * lists through getShopsConfig, which builds the popups and equipment tags. The popup callbacks
 * store the chosen keys in fields, and commit checks the login token before postBuy validates the
 * input and sends it through DemandPresenter. The resulting id arrives in getBuy and is used to
 * request recommendations, and getRecShop then opens BuyRecActivity and closes this screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.LoopBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopPayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BussinessPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.LoopPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PayTypePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：求铺
 */
public class BuyActivity extends BaseActivity
        implements ShopsContract.ShopsView, AreaPopup.AreaListener,
        LoopPopup.ConfigListener, BussinessPopup.ConfigListener, DemandContract.IDemandView,
        PayTypePopup.ConfigListener, DemandDialog.DialogListener {

    /**
     * 求铺类型
     */
    private static final int DEMAND_TYPE=0;
    /**
     * shopId starts from the SHOP_ID extra, is replaced by the id that getBuy receives, is sent as
     * customer_id and is forwarded to the pay and recommendation screens.
     */
    private String shopId;
    /**
     * IS_LICENSE and IS_FIRE are the equipment keys that the tag listener turns into the licence
     * and open-flame flags instead of equipment keys. payType stays "" unless a payment option
     * with a key other than "0" is chosen, and then it becomes "1".
     */
    private String IS_LICENSE="3",IS_FIRE="1",payType="";

    @BindView(R.id.fl_facility)
    FlowTagLayout flFacility;
    //    环数
    @BindView(R.id.et_loop)
    TextView etLoop;
    //经营类型/业态
    @BindView(R.id.et_business_type)
    TextView etBusinessType;
    //大面积
    @BindView(R.id.et_big_area)
    EditText etBigArea;
    //小面积
    @BindView(R.id.et_small_area)
    EditText etSmallArea;
    //大租金
    @BindView(R.id.et_big_pay)
    EditText etBigPay;
    //小租金
    @BindView(R.id.et_small_pay)
    EditText etSmallPay;
    //    经营类型ID
    private String businessKey = "0";
    //    环数Key
    private String loopKey = "0";
    //    所在区
    @BindView(R.id.et_district)
    TextView etDistrict;
    /**
     * areaKey holds the comma-joined "areaKey-districtKey" pairs built in selectArea. It stays
     * null until a district is picked, and postBuy refuses to submit while it is empty.
     */
    private String areaKey;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    //key值(设备)
    private String equikeys;
    //	是否有证
    private String islicense = "0";
    //	是否有明火
    private String isfire = "0";
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * tvPayType shows the chosen payment label and tvPayNuit shows the unit text from the same
     * option. The three flag views get red-starred hints in setFlag.
     */
    @BindView(R.id.tv_pay_type)    TextView tvPayType;
    @BindView(R.id.tv_pay_flag)    TextView tvPayFlag;
    @BindView(R.id.tv_area_flag)   TextView tvAreaFlag;
    @BindView(R.id.tv_district_flag)    TextView tvDistrictFlag;
    @BindView(R.id.tv_pay_nuit)    TextView tvPayNuit;
    //    商铺信息
    TagsAdapter tagsAdapter;
    /**
     * getShopsConfig fills these lists, and onClick checks them before opening a popup, so no
     * popup opens before the config has arrived.
     */
    CityBean cityBean;
    List<LoopBean>      loopBeen;
    List<BussOneBean>   bussinessTypeBeen;
    List<EquipmentBean> equipmentBeen;
    //    接口
    ShopsContract.IShopsPresenter iShopsPresenter;
    //    pop
    AreaPopup        areaPopup;
    LoopPopup        loopPopup;
    BussinessPopup   bussinessPopup;
    //支付方式
    PayTypePopup     payTypePopup;
    //Demand接口
    DemandPresenter  iDemandPresenter;
    //退出弹出框
    private DemandDialog demandDialog;

    /**
     * These BaseActivity hooks turn off event-bus binding, the custom system bar and transparency
     * for this screen.
     */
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
    protected int contentViewID() {
        return R.layout.activity_shop_buy;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The "" default covers a missing SHOP_ID extra.
        shopId = bundle.getString("SHOP_ID", "");
    }

    @Override
    protected void initialize() {
        setTitleBar("极速找铺");
        //        统计
        MobclickAgent.onEvent(this,"DISCOVER_BDTJ_PV");
        // setFlag only sets label text, so it has no ordering dependency on the presenters created
        // below.
        setFlag();
        initStepView();
        equipmentBeen = new ArrayList<>();
        loopBeen = new ArrayList<>();
        bussinessTypeBeen = new ArrayList<>();
        flFacility.setTagCheckedMode(2);
        tagsAdapter = new TagsAdapter(this);
        flFacility.setAdapter(tagsAdapter);

        // Both presenters take this activity as context and view. The result of getConfig comes
        // back in getShopsConfig, and until then the popup fields are null, which showPop ignores.
        iShopsPresenter = new ShopsPresenter(this, this);
        iDemandPresenter = new DemandPresenter(this, this);
        iShopsPresenter.getConfig();
        // The toolbar back arrow goes through the same leave-confirmation dialog as the hardware
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    //设置标志
    private void setFlag() {
        // Each label combines an empty prefix, the star string plus a space, and the hint text,
        // with the red font colour handed to DecimalUtil.formatStrColor.
        Resources resources=getResources();
        int color=resources.getColor(R.color.font_red);
        String str=getResources().getString(R.string.xing)+" ";
        tvPayFlag.setText(DecimalUtil.formatStrColor("",str,resources.getString(R.string.buy_tip_pay),color));
        tvAreaFlag.setText(DecimalUtil.formatStrColor("",str,resources.getString(R.string.buy_tip_area),color));
        tvDistrictFlag.setText(DecimalUtil.formatStrColor("",str,resources.getString(R.string.buy_tip_district),color));
    }

    /*抽象方法*/
    @Override
    public void getQuality(QualityBean data, boolean hasShops, boolean isRefresh) {
    }

    @Override
    public void getShops(ShopsBean data, boolean isMore) {
    }

    /**
     * 配置信息
     * @param data
     */
    @Override
    public void getShopsConfig(ConfigBean data) {
        // With a null config the defaults remain: empty lists and a null cityBean. The popup
        // clicks then return early.
        if (data == null) {
            return;
        }
        // An exception part way through stops the remaining assignments, so popups created later
        // in this block can stay null. showPop tolerates that.
        try {
            cityBean = data.getCityBean();
            equipmentBeen = data.getEquipmentBeen();
            loopBeen = data.getLoopBeen();

            bussinessTypeBeen = data.getBussinessTypeBeen().getBussOneBeenList();

            // setEquipments must run after equipmentBeen is assigned. editData later rebuilds the
            // same filtered list to map saved equipment back to tag positions.
            setEquipments(equipmentBeen);

            payTypePopup = new PayTypePopup(this, this);
            areaPopup = new AreaPopup(this, cityBean, this);
            loopPopup = new LoopPopup(this, loopBeen, this);
            bussinessPopup = new BussinessPopup(this, bussinessTypeBeen, this);
        } catch (Exception e) {

        }

    }

    //  区域选中
    @Override
    public void selectArea(AreaBean areaBean, List<DistrictBean> districtBeens) {
        if ((areaBean == null) || districtBeens == null || districtBeens.isEmpty()) {
            return;
        }
        // Example: area "A" with key "5" and districts [id "0" key "0", id "3" name "X" key "3"].
        // This builds ",A,X" and ",5-0,5-3", and substring(1) turns them into "A,X" and "5-0,5-3".
        // A district id of "0" shows the area name instead of a district name.
        String area = "";
        String key = "";
        for (DistrictBean bean : districtBeens) {
            if ("0".equals(bean.getId())) {
                area = area + "," + areaBean.getName();
            } else {
                area = area + "," + bean.getName();
            }
            key = key + "," + areaBean.getKey() + "-" + bean.getKey();
            // The text and areaKey are rewritten on every pass, so the final pass leaves the full
            // joined strings.
            etDistrict.setText(area.substring(1));
            areaKey = key.substring(1);
        }
    }


    /*选中经营类型*/
    @Override
    public void selectBussiness(KeyValue value) {
        if (value == null) {
            return;
        }
        etBusinessType.setText(value.getValue());
        // businessKey stays "0" until a business type is chosen, and postBuy sends it as
        // bussiness_id.
        businessKey = value.getKey();
    }


    @Override
    public void getImgurl(String url, int uid) {
    }


    @Override
    public void onError(ErrorBean errorBean) {
        //错误码101时跳转支付界面
        if (errorBean.getCode() == 101) {
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID", shopId);
            bundle.putString("BUY_VIP_TYPE", "1");
            startIntent(BuyShopPayActivity.class, bundle);
            finish();
        } else {
            ToastUtil.show(this, errorBean.getMsg());
        }
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
    }

    @OnClick({R.id.img_tel, R.id.et_business_type, R.id.et_district, R.id.et_loop, R.id.btn_commit,R.id.tv_pay_type, 2131296901})
    public void onClick(View view) {
        switch (view.getId()) {
        /*客服电话*/
            case R.id.img_tel:
        /*友盟统计*/
            MobclickAgent.onEvent(BuyActivity.this,"DISCOVER_BDTJ_PHONE_CLICK");
            // The service number is read from preferences under SERVICE_TEL, and the phone is
            // dialled only when it is non-empty.
            String tel = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
            if (!TextUtils.isEmpty(tel)) {
                SystemUtil.callPhone(this, tel);
            }
                break;
        /*经营类型*/
            case R.id.et_business_type:
                // These cases return rather than break when config data is missing. The keyboard
                // is closed first so it does not cover the popup.
                if (bussinessTypeBeen == null || bussinessTypeBeen.isEmpty()) {
                    return;
                }
                SystemUtil.closeSoftware(this);
                showPop(bussinessPopup);
                break;
        /*所在区域*/
            case R.id.et_district:
                if (cityBean == null) {
                    return;
                }
                SystemUtil.closeSoftware(this);
                showPop(areaPopup);
                break;
        /*环数*/
            case R.id.et_loop:
                if (loopBeen == null || loopBeen.isEmpty()) {
                    return;
                }
                SystemUtil.closeSoftware(this);
                showPop(loopPopup);
                break;
        /*选中支付方式*/
            case R.id.tv_pay_type:
                // payTypePopup is null before the config arrives, and showPop ignores a null
                // window.
                SystemUtil.closeSoftware(this);
                showPop(payTypePopup);
                break;
            case R.id.btn_commit:
        //提交求铺信息
        /*友盟统计*/
            MobclickAgent.onEvent(BuyActivity.this,"DISCOVER_BDTJ_TJBUTTON_CLICK");
            // Without a stored TOKEN the login screen opens and nothing is submitted. Otherwise
            // postBuy validates and sends the form.
            if (TextUtils.isEmpty(PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", ""))) {
                startIntent(LoadActivity.class);
            } else {
                postBuy();
            }
                break;
            default:
                break;
        }
    }


    @Override
    public void getBuy(String data) {
        // The returned demand id is kept in shopId so that getRecShop can forward it. The
        // recommendations are requested with DEMAND_TYPE 0.
        shopId = data;
        //获取推荐商铺信息
        iDemandPresenter.getShopRec(DEMAND_TYPE,data);
    }

    /**
     * 编辑的求铺信息
     * @param data
     */
    @Override
    public void editBuyShop(EditBuyBean data) {
        if (data == null) {
            return;
        }
        editData(data);
    }


    public void initStepView() {
    }


    @Override
    public void getSell(String data) {
    }

    @Override
    public void editSellShop(EditSellBean data) {
    }

    //  跳转推荐商铺
    @Override
    public void getRecShop(List<FineShopsBean> recs, List<ListBean> list) {
        // The recommendation list is cast to Serializable to fit in the bundle. finish() makes
        // back from the recommendation screen skip this form.
        Bundle bundle=new Bundle();
        bundle.putString("SHOP_ID",shopId);
        bundle.putSerializable("REC_SHOP_BEEN",(Serializable)recs);
        startIntent(BuyRecActivity.class,bundle);
        finish();
    }


    /**
     * The null check covers popups not yet built, and the isShowing check stops a second tap from
     * showing the same popup again. Popups are anchored to the bottom of root.
     */
    private void showPop(PopupWindow window) {
        if (window == null) {
            return;
        }
        if (window.isShowing()) {
            return;
        }
        window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /*验证完成后提交网络请求*/
    private void postBuy() {
         String small_area=etSmallArea.getText().toString().trim();
         String big_area=etBigArea.getText().toString().trim();
         String small_rent=etSmallPay.getText().toString().trim();
         String big_rent=etBigPay.getText().toString().trim();
        // Rent is checked before area. Both values must be present, parse as int, and the low
        // value must be strictly below the high one. Example: "100" and "100" is rejected as a bad
        // interval, and "100" with "1e3" throws NumberFormatException, which falls into the catch
        // and shows the missing-range prompt.
        try {
            if (TextUtils.isEmpty(small_rent)||TextUtils.isEmpty(big_rent)){
                ToastUtil.show(this,"请输入租金范围");
                return;
            }
            if (Integer.parseInt(small_rent)>=Integer.parseInt(big_rent)){
                ToastUtil.show(this,"请重新输入租金区间");
                return;
            }
        }catch (Exception e){
            ToastUtil.show(this,"请输入租金范围");
            return;
        }
        // The area range follows the same rules as rent, each with its own messages.
        try {
            if (TextUtils.isEmpty(small_area)||TextUtils.isEmpty(big_area)){
                ToastUtil.show(this,"请输入面积范围");
                return;
            }
            if (Integer.parseInt(small_area)>=Integer.parseInt(big_area)){
                ToastUtil.show(this,"请重新输入面积区间");
                return;
            }
        }catch (Exception e){
            ToastUtil.show(this,"请输入面积范围");
            return;
        }
        if (TextUtils.isEmpty(areaKey)){
            ToastUtil.show(this,"请您选择所在区域");
            return;
        }
        /*验证结束之后  提交需要用到的数据*/
        String district_id = areaKey;      //所在区域areaKey
        String start_area = small_area;          //最小面积
        String end_area = big_area;         //最大面积
        String start_rent = small_rent;         //最低租金
        String end_rent = big_rent;            //最高租金
        // loopKey and businessKey are still "0" here when the user made no selection.
        String ctitle = loopKey;           //环数
        String bussiness_id = businessKey;         //经营范围
        String equipmentkeys = equikeys == null ? "" : equikeys;//四大配套
        String customer_id = shopId;          //用户编号
        // experience is always sent empty.
        String experience = "";
        // If no equipment tag callback has fired, equikeys is null and an empty key list is
        // sent. The last argument is always "0".
        iDemandPresenter.postBuy(String.valueOf(district_id), String.valueOf(start_area),
                String.valueOf(end_area), String.valueOf(start_rent), String.valueOf(end_rent),
                String.valueOf(ctitle), String.valueOf(bussiness_id), String.valueOf(equipmentkeys),
                String.valueOf(customer_id), String.valueOf(islicense), String.valueOf(isfire),
                String.valueOf(experience),payType,"0");
    }

    /**
     *  回显已经完成的信息
     * @param data
     */
    @Deprecated
    private void editData(EditBuyBean data) {
        // The fields are restored before the views, so a later postBuy sends the saved district,
        // business and equipment keys rather than the defaults.
        areaKey = data.getDistrict_id();
        businessKey = data.getBussiness_id();
        equikeys = data.getEquipmentkeys();
        shopId = data.getCustomer_id();
        islicense = data.getLicense();
        isfire = data.getNaked_light();
        etDistrict.setText(data.getDistrict_value());
        etLoop.setText(data.getCtitle());
        etSmallArea.setText(data.getStart_area());
        etBigArea.setText(data.getEnd_area());
        etSmallPay.setText(data.getStart_rent());
        etBigPay.setText(data.getEnd_rent());
        etBusinessType.setText(data.getBussiness_value());

        // The filtered list is rebuilt exactly as in setEquipments, so its indices match the tag
        // positions. If the config has not arrived yet, equipmentBeen is empty and no tag gets
        // selected.
        try {
            List<EquipmentBean> newEquipmentBeen = new ArrayList<>();
            for (EquipmentBean bean : equipmentBeen) {
                if (bean.getKey().equals("0")) {
                } else {
                    newEquipmentBeen.add(bean);
                }
            }

            List<EquipmentBean> buyBeen = new ArrayList<>();
            buyBeen.addAll(data.getEquipmants());
            for (EquipmentBean buy : buyBeen) {
                int i = 0;
                for (EquipmentBean bean : newEquipmentBeen) {
                    // A tag is selected when both key and type match. Example: filtered list [key
                    // "2", key "4"] with saved key "4" of the same type calls
                    // selectSingleCheck(1).
                    if (buy.getKey().equals(bean.getKey()) && buy.getType().equals((bean.getType()))) {
                        flFacility.selectSingleCheck(i);
                    }
                    i++;
                }
            }
        } catch (Exception e) {

        }
    }


    /*组装四大配套*/
    private void setEquipments(final List<EquipmentBean> equipmentBeen) {
        // Entries whose key is "0" are left out of the tags, so selection indices refer to this
        // filtered list, not to the config list.
        final List<EquipmentBean> newEquipmentBeen = new ArrayList<>();
        for (EquipmentBean bean : equipmentBeen) {
            if (bean.getKey().equals("0")) {
            } else {
                newEquipmentBeen.add(bean);
            }
        }
        tagsAdapter.update(newEquipmentBeen);
        flFacility.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                SystemUtil.closeSoftware(BuyActivity.this);
                // Both flags are reset on every selection change and then recomputed from the full
                // selected list, so deselecting a tag clears its flag.
                isfire = "0";
                islicense = "0";
                List<String> strings = new ArrayList<>();

                for (Integer integer : selectedList) {
                    String keys = newEquipmentBeen.get(integer).getKey();
                    String types = newEquipmentBeen.get(integer).getType();

                    // Example: key "3" with type "license" sets islicense to "3", and key "1" with
                    // type "naked_light" sets isfire to "1". A tag with one of these keys but
                    // another type sets no flag and is also kept out of equikeys.
                    if (keys.equals(IS_LICENSE) || keys.equals(IS_FIRE)) {
                        if (types.equals("license")) {
                            islicense = IS_LICENSE;
                        }
                        if (types.equals("naked_light")) {
                            isfire = IS_FIRE;
                        }
                    } else {
                        strings.add(keys);
                    }
                }

                // The keys are joined with commas and no trailing comma: ["2","5"] gives "2,5",
                // and an empty selection gives "".
                StringBuffer buffer = new StringBuffer();

                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        buffer.append(strings.get(i));
                    } else {
                        buffer.append(strings.get(i) + ",");
                    }
                }
                equikeys = buffer.toString();
            }
        });
    }

    /*选中环数*/
    @Override
    public void selectLoop(KeyValue value) {
        if (value == null) {
            return;
        }
        etLoop.setText(value.getValue());
        loopKey = value.getKey();
    }

    /**
     *  添加支付方式
     * @param value
     */
    @Override
    public void selectPaytype(KeyValue value) {
        // Key "0" clears payType, and any other key sets it to "1". The option's clsName becomes
        // the unit label.
        if ("0".equals(value.getKey())) {
            payType = "";
        } else {
            payType = "1";
        }
        tvPayType.setText(value.getValue());
        tvPayNuit.setText(value.getClsName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so the activity
        // stays open until the dialog's left button is pressed.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            showDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *  弹出退出  对话框
     */
    private void showDialog() {
        // A new dialog is built on every call and replaces the field, so onLeft and onRight close
        // the most recent one.
        Resources r = getResources();
        demandDialog=new DemandDialog(this
                ,r.getString(R.string.demand_dialog_title_commit)
                ,r.getString(R.string.demand_dialog_msg_commit)
                ,r.getString(R.string.demand_dialog_left_commit)
                ,r.getString(R.string.demand_dialog_right_commit),this);
        demandDialog.show();
    }

    @Override
    public void onLeft() {
        // The left button closes the dialog and leaves the form, while the right button only
        // closes the dialog and keeps the user here.
        demandDialog.close();
        finish();
    }

    @Override
    public void onRight() {
        demandDialog.close();
    }
}
