/*
 * Shows the full detail sheet of one shop listing and gates a group of customer-data fields behind
 * login, a membership level and a per-listing view status. A ShopDetailBean arrives in the intent
 * extras, and each onResume asks ShopDetailPresenter to reload it by id. The presenter's
 * getShopDetail callback then fills every TextView, the facility grid and the nearby-shop list
 * through setShopDetail. Taps on the gated fields send the user to login, dial the listing's
 * phone, or open VipPopup or DeductionDialog, and those popups call back into the presenter:
 * getOrderInfo opens OrderActivity, and getPayfee reveals the gated values. The field
 * shopDetailBean keeps the extras copy, so click decisions read its checksee and vplevel, not the
 * reloaded data.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.NearShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopFacilityAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ReportBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DeductionDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.VipPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class MoreDetailActivity extends BaseActivity implements VipPopup.VipListener,
        ShopDetailContract.IShopDetailView, DeductionDialog.DialogListener {


    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R.id.tv_area_area)
    TextView tvAreaArea;
    @BindView(R.id.tv_area_district)
    TextView tvAreaDistrict;
    @BindView(R.id.tv_area_adress)
    TextView tvAreaAdress;
    @BindView(R.id.tv_area_street)
    TextView tvAreaStreet;
    @BindView(R.id.tv_area_loop)
    TextView tvAreaLoop;
    @BindView(R.id.tv_area_location)
    TextView tvAreaLocation;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_build_equity)
    TextView tvBuildEquity;
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_build_usearea)
    TextView tvBuildUsearea;
    @BindView(R.id.tv_build_floor)
    TextView tvBuildFloor;
    @BindView(R.id.tv_build_width)
    TextView tvBuildWidth;
    @BindView(R.id.tv_build_depth)
    TextView tvBuildDepth;
    @BindView(R.id.tv_build_height)
    TextView tvBuildHeight;
    @BindView(R.id.tv_build_cover)
    TextView tvBuildCover;
    @BindView(R.id.tv_build_division)
    TextView tvBuildDivision;
    @BindView(R.id.tv_build_distance)
    TextView tvBuildDistance;
    @BindView(R.id.tv_facility_380v)
    TextView tvFacility380v;
    @BindView(R.id.tv_facility_capacitance)
    TextView tvFacilityCapacitance;
    @BindView(R.id.tv_facility_dilatation)
    TextView tvFacilityDilatation;
    @BindView(R.id.tv_facility_food)
    TextView tvFacilityFood;
    @BindView(R.id.tv_facility_license)
    TextView tvFacilityLicense;
    @BindView(R.id.tv_facility_haslicense)
    TextView tvFacilityHaslicense;
    @BindView(R.id.tv_facility_recruit)
    TextView tvFacilityRecruit;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_current)
    TextView tvBusinessCurrent;
    @BindView(R.id.tv_business_promiss)
    TextView tvBusinessPromiss;
    @BindView(R.id.tv_business_year)
    TextView tvBusinessYear;
    @BindView(R.id.tv_business_brand)
    TextView tvBusinessBrand;
    @BindView(R.id.tv_trans_cost)
    TextView tvTransCost;
    @BindView(R.id.tv_trans_null)
    TextView tvTransNull;
    @BindView(R.id.tv_trans_fore)
    TextView tvTransFore;
    @BindView(R.id.tv_trans_content)
    TextView tvTransContent;
    @BindView(R.id.tv_lease_status)
    TextView tvLeaseStatus;
    @BindView(R.id.tv_lease_extra)
    TextView tvLeaseExtra;
    @BindView(R.id.tv_lease_current)
    TextView tvLeaseCurrent;
    @BindView(R.id.tv_lease_max)
    TextView tvLeaseMax;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_month)
    TextView tvPayMonth;
    @BindView(R.id.tv_pay_contain)
    TextView tvPayContain;
    @BindView(R.id.tv_pay_up)
    TextView tvPayUp;
    @BindView(R.id.tv_pay_pledge)
    TextView tvPayPledge;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    /**
     * The seven tv_user_* views are the gated fields: setShopDetail either fills them with report
     * values or shows a clickable placeholder that leads to onClick.
     */
    @BindView(R.id.tv_user_hot)
    TextView tvUserHot;
    @BindView(R.id.tv_user_from)
    TextView tvUserFrom;
    @BindView(R.id.tv_user_price)
    TextView tvUserPrice;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.tv_user_turnover)
    TextView tvUserTurnover;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_user_advantage)
    TextView tvUserAdvantage;
    @BindView(R.id.tv_near_hot)
    TextView tvHotShop;
    @BindView(R.id.gv_facility)
    NoSlideGridView gvFacility;
    @BindView(R.id.lv_near)
    NoSlideListView lvNear;

    /**
     * Anchor view for showPop; both popups are shown centred on it.
     */
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Created in initialize and used by onResume, so onResume relies on initialize having run
     * first.
     */
    private ShopDetailContract.IShopDetailPresenter shopDetailPresenter;
    private ShopFacilityAdapter facilityAdapter;
    private NearShopAdapter nearAdapter;
    /**
     * Comes from the extras under SHOP_DETAIL_BEAN and is never replaced; setShopDetail only reads
     * its own parameter. onResume, onClick, getVippay and onOk all dereference it, so the extra
     * must be present.
     */
    private ShopDetailBean shopDetailBean;
    private VipPopup vipPopup;

    /**
     * Stays null until the first tap that takes the checksee "2" branch; that branch is the only
     * place it is created and shown.
     */
    private DeductionDialog deductionDialog;

    @Override
    protected int contentViewID() {
        return R.layout.activity_more_detail;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The bean is read by key; a missing key yields null, which later fails in onResume.
        shopDetailBean = (ShopDetailBean) bundle.getSerializable("SHOP_DETAIL_BEAN");
    }

    @Override
    protected void initialize() {
        setTitleBar("铺源详细信息");
        vipPopup = new VipPopup(this, this);

        // Focus is turned off on the embedded list and grid, which keeps them from taking focus
        // away from the rest of the layout.
        lvNear.setFocusable(false);

        facilityAdapter = new ShopFacilityAdapter(this);
        gvFacility.setFocusable(false);
        gvFacility.setAdapter(facilityAdapter);

        nearAdapter = new NearShopAdapter(this);
        lvNear.setAdapter(nearAdapter);

        // The presenter gets this activity both as context and as the view that receives its
        // callbacks.
        shopDetailPresenter = new ShopDetailPresenter(this, this);
    }

    @OnClick({R.id.tv_user_from, R.id.tv_user_hot, R.id.tv_user_price, R.id.tv_user_num,
            R.id.tv_user_turnover, R.id.tv_user_type, R.id.tv_user_advantage, R.id.tv_tryfenqi})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a web page for the payment plan built from the listing's pay_by list. It needs
            // more than three entries, the same threshold setShopDetail uses; the query takes
            // index 2 as rent and index 0 as m. If the list is shorter, nothing happens.
            case R.id.tv_tryfenqi:

                if (shopDetailBean != null) {
                    List<String> list = shopDetailBean.getPay_by();
                    if (list.size() > 3) {
                        String url = "http://m.shopsite.example/activity/payby?rent=" + list.get(2) + "&m=" + list.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_WEB", url);
                        startIntent(BaseWebViewActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_user_hot:
            case R.id.tv_user_from:
            case R.id.tv_user_price:
            case R.id.tv_user_num:
            case R.id.tv_user_turnover:
            case R.id.tv_user_type:
            case R.id.tv_user_advantage:
                // An empty TOKEN preference means no login, so LoadActivity is started with
                // request code 0. On return, onResume reloads the detail and refreshes the gated
                // fields.
                if (TextUtils.isEmpty(PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", ""))) {
                    startActivityForResult(new Intent(MoreDetailActivity.this, LoadActivity.class), 0);
                } else {
                    // Only level 15 is gated further; any other level dials the listing's phone
                    // directly. At level 15, checksee "2" opens the deduction dialog with the
                    // listing's see_leave value, "1" dials, "3" shows a toast, and any other value
                    // opens the VIP popup. For example, vplevel 15 with checksee "2" leads to
                    // DeductionDialog, then onOk, then getPayfee.
                    int vpLevel = shopDetailBean.getVplevel();
                    String checksee = shopDetailBean.getChecksee();
                    if (vpLevel == 15) {
                        if (checksee.equals("2")) {
                            deductionDialog = new DeductionDialog(MoreDetailActivity.this, shopDetailBean.getSee_leave(), MoreDetailActivity.this);
                            showPop(deductionDialog, Gravity.CENTER);

                        } else if (checksee.equals("1")) {
                            SystemUtil.callPhone(MoreDetailActivity.this, shopDetailBean.getTel());
                        } else if (checksee.equals("3")) {
                            ToastUtil.show(MoreDetailActivity.this, "您已达到今日浏览数量上限，请明天再查看");
                        } else {
                            showPop(vipPopup, Gravity.CENTER);
                        }
                    } else {
                        SystemUtil.callPhone(MoreDetailActivity.this, shopDetailBean.getTel());
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after login or the order screen, so
        // the sheet reflects the latest server state.
        shopDetailPresenter.getShopDetail(shopDetailBean.getId());
    }

    /**
     * Nothing is drawn for a null bean. Plain fields go first, then the report block inside a try:
     * any exception there skips the rest of that block but not the lines after it. Optional
     * list-based fields each sit in their own try, so a short or null list leaves only that view
     * unchanged.
     */
    public void setShopDetail(ShopDetailBean shopDetailBean) {
        if (shopDetailBean == null)
            return;
        tvSaleStatus.setText(shopDetailBean.getSale_state());
        tvSaleType.setText(shopDetailBean.getShop_type());
        tvAreaArea.setText(shopDetailBean.getArea().getName());
        tvAreaDistrict.setText(shopDetailBean.getDistrict().getName());
        tvAreaAdress.setText(shopDetailBean.getAddress());
        tvAreaStreet.setText(shopDetailBean.getStreet());
        tvAreaLoop.setText(shopDetailBean.getLoop());
        tvBuildType.setText(shopDetailBean.getProperty_type());
        tvBuildEquity.setText(shopDetailBean.getProperty_right());
        tvBuildArea.setText(shopDetailBean.getShop_area());
        tvBuildUsearea.setText(shopDetailBean.getUsage_area());
        tvBuildFloor.setText(shopDetailBean.getFloor_num());
        tvBuildWidth.setText(shopDetailBean.getWide());
        tvBuildHeight.setText(shopDetailBean.getFloor_height());
        tvBuildDivision.setText(shopDetailBean.getBlock());
        tvBuildDistance.setText(shopDetailBean.getGreen_belt());
        ReportBean reportBean = shopDetailBean.getReport();
        if (reportBean != null) {
            try {
                // Concatenating with an empty string turns the value into a String, so a number is
                // never passed to the setText(int) overload, which takes a resource id.
                tvBuildDepth.setText("" + reportBean.getDepth());
                tvFacility380v.setText(reportBean.getVoltage());
                tvFacilityCapacitance.setText(reportBean.getMax_capacitance());
                tvFacilityDilatation.setText(reportBean.getCapacitance());
                tvBusinessYear.setText(reportBean.getBusiness_time());
                tvBusinessBrand.setText(reportBean.getBrand_situation());
                tvTransNull.setText(reportBean.getEmpty_cost());
                tvTransFore.setText(reportBean.getLast_cost());
                tvTransContent.setText(reportBean.getTransfer());

                // The second argument of update is passed as true here and in getFacility.
                nearAdapter.update(reportBean.getNearShopBeen(), true);

                // Status "1" unlocks the gated fields. They show the real report values in black,
                // without a background, and stop being clickable. Any other status shows the
                // can_see placeholder in red on a gray background and keeps them clickable so
                // onClick handles the tap. The advantage field reads superior from the detail
                // bean, not from the report.
                if (shopDetailBean.getChecksee().equals("1")) {
                    tvUserHot.setClickable(false);
                    tvUserFrom.setClickable(false);
                    tvUserPrice.setClickable(false);
                    tvUserNum.setClickable(false);
                    tvUserTurnover.setClickable(false);
                    tvUserType.setClickable(false);
                    tvUserAdvantage.setClickable(false);

                    tvUserHot.setBackgroundResource(R.drawable.bg_null);
                    tvUserFrom.setBackgroundResource(R.drawable.bg_null);
                    tvUserPrice.setBackgroundResource(R.drawable.bg_null);
                    tvUserNum.setBackgroundResource(R.drawable.bg_null);
                    tvUserTurnover.setBackgroundResource(R.drawable.bg_null);
                    tvUserType.setBackgroundResource(R.drawable.bg_null);
                    tvUserAdvantage.setBackgroundResource(R.drawable.bg_null);

                    tvUserHot.setTextColor(getResources().getColor(R.color.font_black));
                    tvUserFrom.setTextColor(getResources().getColor(R.color.font_black));

                    tvUserPrice.setTextColor(getResources().getColor(R.color.font_black));
                    tvUserNum.setTextColor(getResources().getColor(R.color.font_black));
                    tvUserTurnover.setTextColor(getResources().getColor(R.color.font_black));
                    tvUserType.setTextColor(getResources().getColor(R.color.font_black));
                    tvUserAdvantage.setTextColor(getResources().getColor(R.color.font_black));

                    tvUserHot.setText(reportBean.getThrive_time());
                    tvUserFrom.setText(reportBean.getPeople_source());
                    tvUserPrice.setText(reportBean.getPer_price());
                    tvUserNum.setText(reportBean.getPer_num());
                    tvUserTurnover.setText(reportBean.getTurnover());
                    tvUserType.setText(reportBean.getMaincrowd());
                    tvUserAdvantage.setText(shopDetailBean.getSuperior());

                } else {
                    String canLookString = getResources().getString(R.string.can_see);
                    tvUserHot.setText(canLookString);
                    tvUserHot.setClickable(true);
                    tvUserFrom.setText(canLookString);
                    tvUserFrom.setClickable(true);
                    tvUserPrice.setText(canLookString);
                    tvUserPrice.setClickable(true);
                    tvUserNum.setText(canLookString);
                    tvUserNum.setClickable(true);
                    tvUserTurnover.setText(canLookString);
                    tvUserTurnover.setClickable(true);
                    tvUserType.setText(canLookString);
                    tvUserType.setClickable(true);
                    tvUserAdvantage.setText(canLookString);
                    tvUserAdvantage.setClickable(true);

                    tvUserHot.setTextColor(getResources().getColor(R.color.font_red));
                    tvUserFrom.setTextColor(getResources().getColor(R.color.font_red));

                    tvUserPrice.setTextColor(getResources().getColor(R.color.font_red));
                    tvUserNum.setTextColor(getResources().getColor(R.color.font_red));
                    tvUserTurnover.setTextColor(getResources().getColor(R.color.font_red));
                    tvUserType.setTextColor(getResources().getColor(R.color.font_red));
                    tvUserAdvantage.setTextColor(getResources().getColor(R.color.font_red));

                    tvUserHot.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserFrom.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserPrice.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserNum.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserTurnover.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserType.setBackgroundResource(R.drawable.bg_edittext_gray);
                    tvUserAdvantage.setBackgroundResource(R.drawable.bg_edittext_gray);
                }

                // Only the entry at index 1 is shown, so a list needs at least two entries.
                if (reportBean.getPositions().size() > 1) {
                    tvAreaLocation.setText((String.valueOf(reportBean.getPositions().get(1))));
                }
                tvHotShop.setText(reportBean.getHot_shop());
                if (reportBean.getFacia().size() > 1) {
                    tvFacilityRecruit.setText(reportBean.getFacia().get(1));
                }
            } catch (Exception e) {
            }
        }
        try {
            // The cover field shows only the first shading entry; an empty or null list throws,
            // and the field keeps its previous text.
            tvBuildCover.setText(String.valueOf(shopDetailBean.getShading().get(0)));
        } catch (Exception e) {
        }
        getFacility(shopDetailBean);
        tvFacilityFood.setText(shopDetailBean.getCan_food());
        if (reportBean != null) {
            tvFacility380v.setText(reportBean.getVoltage());
        }
        tvFacilityLicense.setText(shopDetailBean.getLicense());
        tvFacilityHaslicense.setText(shopDetailBean.getLicenseType());//有没有营业执照
        tvBusinessStatus.setText(shopDetailBean.getState());
        tvBusinessCurrent.setText(shopDetailBean.getCurrent_business());
        tvBusinessPromiss.setText(shopDetailBean.getBussiness_range());
        try {
            // The monthly field joins the first two money entries with +; a list with fewer than
            // two entries throws and leaves the field as it was.
            tvPayMonth.setText(shopDetailBean.getMoney().get(0) + shopDetailBean.getMoney().get(1));
        } catch (Exception e) {
        }
        tvPayContain.setText("" + shopDetailBean.getMoneyType());
        tvPayUp.setText(shopDetailBean.getMoney_addition());
        List<String> listPayBy = shopDetailBean.getPay_by();
        // The pay type and rent line need more than three pay_by entries and a non-empty entry at
        // index 1. Index 3 goes inside a red font tag between plus signs. Newlines become <br />
        // because Html.fromHtml collapses raw line breaks, so an entry "A\nB" renders on two
        // lines.
        if (listPayBy != null && listPayBy.size() > 3 && !TextUtils.isEmpty(listPayBy.get(1))) {
            tvPayType.setText(listPayBy.get(1));
            String rent = "租金<font color='#de4b4f'>+" + listPayBy.get(3) + "+</font>";
            tvRent.setText(Html.fromHtml(rent.replace("\n", "<br />")));
        }
        tvPayPledge.setText(shopDetailBean.getDeposit());
        tvLeaseCurrent.setText(shopDetailBean.getAgreement());
        tvLeaseExtra.setText(shopDetailBean.getLease_surplus());
        tvLeaseMax.setText(shopDetailBean.getLong_agreement());
        tvLeaseStatus.setText(shopDetailBean.getIsAgreement());
        try {
            // The transfer cost combines the first two cost entries with + and then converts the
            // result with String.valueOf; fewer than two entries leaves the field unchanged.
            tvTransCost.setText(String.valueOf(shopDetailBean.getCost().get(0) + shopDetailBean.getCost().get(1)));
        } catch (Exception e) {
        }
    }

    /**
     * Reveals the gated values after a paid view succeeds, with the same text, colour and
     * background as the checksee "1" branch of setShopDetail. It leaves clickability as it was and
     * does nothing if the bean or its report is null.
     */
    private void showScrectInfo(ShopDetailBean shopDetailBean) {
        if (shopDetailBean != null) {
            ReportBean report = shopDetailBean.getReport();
            if (report == null) {
                return;
            }
            tvUserHot.setText(report.getThrive_time());
            tvUserFrom.setText(report.getPeople_source());
            tvUserPrice.setText(report.getPer_price());
            tvUserNum.setText(report.getPer_num());
            tvUserTurnover.setText(report.getTurnover());
            tvUserType.setText(report.getMaincrowd());
            tvUserAdvantage.setText(shopDetailBean.getSuperior());

            tvUserHot.setBackgroundResource(R.drawable.bg_null);
            tvUserFrom.setBackgroundResource(R.drawable.bg_null);
            tvUserPrice.setBackgroundResource(R.drawable.bg_null);
            tvUserNum.setBackgroundResource(R.drawable.bg_null);
            tvUserTurnover.setBackgroundResource(R.drawable.bg_null);
            tvUserType.setBackgroundResource(R.drawable.bg_null);
            tvUserAdvantage.setBackgroundResource(R.drawable.bg_null);

            tvUserHot.setTextColor(getResources().getColor(R.color.font_black));
            tvUserFrom.setTextColor(getResources().getColor(R.color.font_black));

            tvUserPrice.setTextColor(getResources().getColor(R.color.font_black));
            tvUserNum.setTextColor(getResources().getColor(R.color.font_black));
            tvUserTurnover.setTextColor(getResources().getColor(R.color.font_black));
            tvUserType.setTextColor(getResources().getColor(R.color.font_black));
            tvUserAdvantage.setTextColor(getResources().getColor(R.color.font_black));

        }
    }

    /**
     * Builds the fixed list of ten facilities, each with a string key, and marks which ones the
     * listing has. A facility is checked when its key appears in the equipment list. For example,
     * equipment ["14","21"] checks upper water and natural gas. Key "1" is then decided only by
     * naked_light matching the literal in the code. With a null equipment list, setCheck is never
     * called, yet the grid still gets the full list.
     */
    private void getFacility(ShopDetailBean detailBean) {
        List<FacilityBean> listAll = new ArrayList<>();
        Resources resource = getResources();
        listAll.add(new FacilityBean(resource.getString(R.string.facility_fire), R.drawable.icon_fire, "1"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_natgas), R.drawable.icon_natgas, "21"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_gas), R.drawable.icon_gas, "17"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_lighting), R.drawable.icon_lighting, "16"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_upwater), R.drawable.icon_upwater, "14"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_downwater), R.drawable.icon_downwater, "15"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_smoke), R.drawable.icon_smoke, "18"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_drain), R.drawable.icon_drain, "19"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_park), R.drawable.icon_park, "20"));
        listAll.add(new FacilityBean(resource.getString(R.string.facility_layout), R.drawable.icon_layout, "23"));

        //有的配置
        List<String> checkList = new ArrayList<>();
        if (detailBean.getEquipment() != null) {
            checkList.addAll(detailBean.getEquipment());
            for (FacilityBean facilityBean : listAll) {
                String key = facilityBean.getKey();
                if (checkList.contains(key)) {
                    facilityBean.setCheck(true);
                } else {
                    facilityBean.setCheck(false);
                }
                //单独处理裸灯问题
                if ("1".equals(key)) {
                    facilityBean.setCheck("是".equals(detailBean.getNaked_light()) ? true : false);
                }
            }
        }
        facilityAdapter.update(listAll, true);

    }

    /**
     * Errors and failures from the presenter have no visible effect on this screen.
     */
    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String message) {

    }

    /**
     * Called by VipPopup with the chosen amount. It asks the presenter for an order id on this
     * listing, and getOrderInfo then opens OrderActivity with it.
     */
    @Override
    public void getVippay(String money) {
        if (TextUtils.isEmpty(shopDetailBean.getId()))
            return;
        shopDetailPresenter.getOrderId(shopDetailBean.getId(), money);
    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {
        if (shopDetailBean == null)
            return;
        this.setShopDetail(shopDetailBean);
    }

    @Override
    public void getOrderInfo(OrderBean orderBean) {
        if (orderBean == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderBean.getOrder_id());
        startIntent(OrderActivity.class, bundle);
    }

    @Override
    public void getWxPay(WxBean wxBean) {

    }

    /**
     * Follows onOk's getPayfee request: the deduction dialog is closed and the gated values are
     * shown in place without a reload.
     */
    @Override
    public void getPayfee(String data) {
        closePop(deductionDialog);
        showScrectInfo(shopDetailBean);
    }

    @Override
    public void getNewConsume(PhoneNumBean phoneNumBean) {

    }

    @Override
    public void getRecords(SellExtendBean sellExtendBean) {

    }

    /**
     * Returns early if the popup is already showing, so repeated taps do not stack it. Otherwise
     * it shows the popup over root with zero offsets.
     */
    private void showPop(PopupWindow pop, int gravity) {
        if (pop.isShowing()) {
            return;
        }
        pop.showAtLocation(root, gravity, 0, 0);
    }

    /**
     * Confirmation from DeductionDialog; an empty listing id stops the request, and the dialog
     * stays open.
     */
    @Override
    public void onOk() {
        if (TextUtils.isEmpty(shopDetailBean.getId()))
            return;
        shopDetailPresenter.getPayfee(shopDetailBean.getId());
    }

    @Override
    public void onQuit() {
        closePop(deductionDialog);
    }

    /**
     * Dismisses only a popup that is showing; the argument must be non-null, which holds for the
     * dialog callbacks because the dialog exists once it has been shown.
     */
    private void closePop(PopupWindow pop) {
        if (pop.isShowing()) {
            pop.dismiss();
        }
    }

    @Override
    public void getShopDetailBanner(List<String> bannerLists, boolean hasImages, List<String> imageTypes) {

    }

    /**
     * The presenter's facility callback is left empty; the grid is filled by the private
     * getFacility from the detail bean instead.
     */
    @Override
    public void getFacility(List<FacilityBean> list) {

    }

    @Override
    public void postHistory(int position) {

    }

    /**
     * Answers false to the BaseActivity hooks named isSetSystemBar, isBindEventBus and
     * isTranparent.
     */
    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
