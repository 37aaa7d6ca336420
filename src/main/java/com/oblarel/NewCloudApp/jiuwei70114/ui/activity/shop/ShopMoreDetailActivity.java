/*
 * Shows the extended detail sections of one shop from a ShopDetailBean passed in the extras, plus
 * a bottom bar for saving the shop to favourites, making a price offer and phoning. initialize
 * fills six section lists from the bean, hides the empty ones, reads the favourite state from the
 * bean and scrolls to the section asked for. A favourite tap goes through CollectPresenter, whose
 * setCollect and disCollect callbacks update isCollect and the bean. finish then broadcasts that
 * state over EventBus. A call runs scanBtRun, then the presenter, then getNewConsume, getTelFile
 * and callNext. A price offer goes from KanjiaDialog to postKanjia to the confirmation dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.SystemUtil;
import com.lp.library.widget.NoSlideListView;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MoreDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.NearShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ClickBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CallPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.JjiaDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.KanjiaDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CollectPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.CollectAllPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.KanjiaPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopDetailNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商铺更多详情
 */
public class ShopMoreDetailActivity extends BaseSwipeFrameActivity implements CollectContract.ICollectView, ShopDetailContract.IShopDetailView {

    @BindView(R.id.ll_jy)
    LinearLayout llJy;
    @BindView(R.id.lv_jy)
    NoSlideListView lvJy;
    @BindView(R.id.ll_wz)
    LinearLayout llWz;
    @BindView(R.id.lv_wz)
    NoSlideListView lvWz;
    @BindView(R.id.ll_wy)
    LinearLayout llWy;
    @BindView(R.id.lv_wy)
    NoSlideListView lvWy;
    @BindView(R.id.lv_lp)
    NoSlideListView lvLp;
    @BindView(R.id.ll_lp)
    LinearLayout llLp;
    @BindView(R.id.ll_zy)
    LinearLayout llZy;
    @BindView(R.id.lv_zy)
    NoSlideListView lvZy;
    @BindView(R.id.lv_zr)
    NoSlideListView lvZr;
    @BindView(R.id.ll_zr)
    LinearLayout llZr;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_dial_derectly)
    LinearLayout llDialDerectly;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Comes from the "SHOP_DETAIL_BEAN" extra. initialize reads it without a null check, so the
     * extra must be present.
     */
    private ShopDetailBean shopDetailBean;
    private CollectPresenter iCollectPresenter;
    /**
     * Mirrors the bean's iscollect flag. It is changed only by the presenter callbacks and read by
     * finish.
     */
    private boolean isCollect;
    private ShopDetailPresenter shopDetailPresenter;
    /**
     * Second detail presenter, used only to request the remaining call count in getTelFile.
     */
    private ShopDetailNewPresenter p;
    private CallPopup mCallPopup;
    /**
     * Phone number received in getNewConsume and used by callNext.
     */
    private String vir_tel;
    /**
     * Section to scroll to on open; -1 (the default) means no scrolling.
     */
    private int index;
    private CollectAllPresenter mCollectAllPresenter;
    private KanjiaDialog kanjiaDialog;
    private JjiaDialog jjDialog;
    private MoreDetailAdapter jyAdapter;
    private NearShopAdapter lpAdapter;
    private MoreDetailAdapter wyAdapter;
    private MoreDetailAdapter wzAdapter;
    private MoreDetailAdapter zrAdapter;
    private MoreDetailAdapter zyAdapter;

    private ZFDialog zrf_dialog;
    /**
     * Confirmation dialog shown after an offer succeeds. It is built once in initialize and
     * reused.
     */
    private ZFDialog msgDialog;

    //砍价
    private KanjiaPresent p_kanjia;

    @Override
    protected void getExtraEvent(Bundle b) {
        // Casts the serialized extra back to the bean; a missing index gives -1.
        shopDetailBean=(ShopDetailBean) b.getSerializable("SHOP_DETAIL_BEAN");
        index = b.getInt("index", -1);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void initialize() {
        setTitleBar("更多商铺信息");

        jyAdapter = new MoreDetailAdapter<>(this);
        lvJy.setAdapter(jyAdapter);
        lpAdapter =new NearShopAdapter(this);
        lvLp.setAdapter(lpAdapter);
        wyAdapter = new MoreDetailAdapter<>(this);
        lvWy.setAdapter(wyAdapter);
        wzAdapter = new MoreDetailAdapter<>(this);
        lvWz.setAdapter(wzAdapter);
        zrAdapter = new MoreDetailAdapter<>(this);
        lvZr.setAdapter(zrAdapter);
        zyAdapter = new MoreDetailAdapter<>(this);
        lvZy.setAdapter(zyAdapter);

        // Each section list gets its own adapter, fed straight from the bean's lists.
        jyAdapter.update(shopDetailBean.getBusiBeen(), true);
        wzAdapter.update(shopDetailBean.getLocationBeen(), true);
        wyAdapter.update(shopDetailBean.getBuildBeen(), true);
        lpAdapter.update(shopDetailBean.getNearShopBeen(),true);
        // The lease section also receives the bean's is_valid and money_stream values.
        zyAdapter.update(shopDetailBean.getLeaseBeen(), true,shopDetailBean.getIs_valid(),shopDetailBean.getMoney_stream());
        zrAdapter.update(shopDetailBean.getTransBeen(), true);

        // Hides each section's container whose list is null or empty.
        checkNullList(shopDetailBean.getBusiBeen(), llJy);
        checkNullList(shopDetailBean.getLocationBeen(), llWz);
        checkNullList(shopDetailBean.getBuildBeen(), llWy);
        checkNullList(shopDetailBean.getNearShopBeen(), llLp);
        checkNullList(shopDetailBean.getLeaseBeen(), llZy);
        checkNullList(shopDetailBean.getTransBeen(), llZr);

        msgDialog = new ZFDialog(this);
        // The left button text is an HTML font tag, so the dialog is expected to render it as
        // colored text.
        msgDialog.setTitle("温馨提醒").setMsg("稍后客服人员会与您联系！").setLeftBtn("<font color=#de4b4f>我知道了</font>");

        p_kanjia = new KanjiaPresent(this,this);
        iCollectPresenter = new CollectPresenter(this, this);
        shopDetailPresenter = new ShopDetailPresenter(this, this);
        p = new ShopDetailNewPresenter(this, this);

        // Only the exact string "0" means not collected; any other value counts as collected.
        // getIscollect must not be null here.
        if (shopDetailBean.getIscollect().equals("0")) {
            isCollect = false;
        } else {
            isCollect = true;
        }

        tvCollect.setSelected(isCollect);
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        // The bottom action bar shows only when is_rollout is 0.
        llBottom.setVisibility(shopDetailBean.getIs_rollout() == 0 ? View.VISIBLE : View.GONE);
        scrollToIndex();
    }
    private void scrollToIndex() {
        // Index values 0 to 5 map to the jy, wy, wz, lp, zy and zr sections in that order. Note
        // that this order differs from the order in which initialize fills them.
        if (index >= 0) {
            View view = null;
            switch (index) {
                case 0:
                    view = llJy;
                    break;
                case 1:
                    view = llWy;
                    break;
                case 2:
                    view = llWz;
                    break;
                case 3:
                    view = llLp;
                    break;
                case 4:
                    view = llZy;
                    break;
                case 5:
                    view = llZr;
                    break;
            }
            final View finalIndexView = view;
            // Posted so the scroll runs after layout, when the section's y position has been
            // measured.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.scrollTo(0, (int) finalIndexView.getY());
                }
            });
        }
    }
    //列表为空时隐藏所在区域
    private void checkNullList(List list, LinearLayout ll) {
        // A non-empty list leaves the section as the layout set it; nothing is made visible here.
        if (list == null || list.size() == 0) {
            ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_shop_more_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void setCollect(String msg) {
        // Called after a successful collect request. It updates the label and also writes "1" back
        // into the bean, so the bean matches the screen.
        isCollect = true;
        tvCollect.setSelected(isCollect);
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        shopDetailBean.setIscollect(isCollect?"1":"0");
    }


    @Override
    public void disCollect(String msg) {
        // Same as setCollect but for removal, which writes "0" into the bean.
        isCollect = false;
        tvCollect.setSelected(isCollect);
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        shopDetailBean.setIscollect(isCollect?"1":"0");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including back navigation. It posts isCollect with event code 23
        // so listeners can sync their copy of the favourite state.
        BaseMsgEvent<Boolean> event = new BaseMsgEvent<>(isCollect, 23);
        EventBus.getDefault().post(event);
    }

    @OnClick({R.id.ll_collect, R.id.ll_kanjia, R.id.ll_dial_derectly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                if (shopDetailBean==null)return;
                // A user who is not logged in is sent to the login screen and no request is made.
                // A logged-in user toggles based on the current isCollect.
                if (!LoadUtils.isLoad(context)) {
                    MobclickAgent.onEvent(this,"DETAIL_SC_CLICK");
                    startActivity(new Intent(context,LoadActivity.class));
                    return;
                } else {
                    MobclickAgent.onEvent(this,"DETAIL_SCPY_CLICK");
                    if (isCollect) {
                        showDialogLoading("");
                        iCollectPresenter.disCollect(shopDetailBean.getId(), "1", "0");
                    } else {
                        showDialogLoading("");
                        iCollectPresenter.setCollect(shopDetailBean.getId(), "1");
                    }
                }
                break;
            case R.id.ll_kanjia:
                if (shopDetailBean==null)return;
                // Opens the offer dialog with kj_can 0, an empty message and kj_can_type 0.
                showKanJiaDialog(0,"",0);
                break;
            case R.id.ll_dial_derectly:
                scanBtRun();
                break;
        }
    }
    private void showKanJiaDialog(int kj_can, String msg, int kj_can_type) {
        // Joins the first two cost entries as strings, so getCost must hold at least two items.
        // The result goes through DecimalUtil.getNumbers and is shown in the dialog as the
        // original cost.
        String cost = shopDetailBean.getCost().get(0) + shopDetailBean.getCost().get(1);
        String originalCost = DecimalUtil.getNumbers(String.valueOf(cost));
        kanjiaDialog = new KanjiaDialog(this,kj_can_type,kj_can,msg,originalCost);
        kanjiaDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int kj, Object data) {
                // Closes the dialog before reading the chosen offer type and amount from the
                // ClickBean.
                kanjiaDialog.dismiss();
                ClickBean clickBean = (ClickBean) data;
                postKanjia(clickBean.type,clickBean.money);
            }
        });
        kanjiaDialog.show();
    }

    private void postKanjia(String type, String proMoney) {
        // Sends the offer with an empty fourth argument. Only success is handled here, by showing
        // the confirmation dialog.
        p_kanjia.commit(shopDetailBean.getId(), proMoney, type, "", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String str) {
                msgDialog.show();

            }
        });
    }
    @Override
    public void getNewConsume(PhoneNumBean mNumBean) {
        // Stores the number from the presenter's reply before moving on to the call steps.
        vir_tel = mNumBean.getData().getTel();
        getTelFile();
    }

    /**
     * 获取电话号
     */
    private void getTelFile() {
        // A seed of 1 skips the remaining-count request. After a successful request the seed is
        // set to 1, so later taps go straight to callNext.
        if (shopDetailBean.getSeed() == 1) {
            callNext();
            return;
        }
        p.getRemainCount(shopDetailBean.getId(), "tel", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String str) {
                shopDetailBean.setSeed(1);
                callNext();
            }
        });
    }

    private void callNext() {
        // With no number, a CallPopup is shown at the bottom of the screen, built with that empty
        // number. Otherwise the number is dialled directly.
        if (TextUtils.isEmpty(vir_tel)) {
            mCallPopup = new CallPopup(this, vir_tel);
            this.showPop(mCallPopup, Gravity.BOTTOM);
        } else {
            SystemUtil.call(this, vir_tel);
        }
    }

    /**
     * 拨打电话
     */
    private void scanBtRun() {
        // A user who is not logged in goes to the login screen. Otherwise the number is requested
        // with type "tel" and arrives through getNewConsume.
        if (!LoadUtils.isLoad(context)) {
            MobclickAgent.onEvent(this,"DETAIL_ZB_CLICK");
            Intent loadIntent = new Intent(context, LoadActivity.class);
            startActivity(loadIntent);
        } else {
            MobclickAgent.onEvent(this,"DETAIL_ZBDZ_CLICK");
            shopDetailPresenter.getNewConsume(shopDetailBean.getId(), "tel");
        }
    }

    /**
     * These contract callbacks have empty bodies here.
     */
    @Override
    public void getWxPay(WxBean mWxBean) {

    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {

    }

    @Override
    public void getRecords(SellExtendBean sellExtendBean) {

    }



    @Override
    public void getPayfee(String mPrice) {

    }

    @Override
    public void getOrderInfo(OrderBean orderBean) {

    }

    @Override
    public void postHistory(int id) {

    }

    @Override
    public void getFacility(List<FacilityBean> allList) {

    }

    @Override
    public void getShopDetailBanner(List<String> bannerLists, boolean hasImages, List<String> imageTypes) {

    }


}
