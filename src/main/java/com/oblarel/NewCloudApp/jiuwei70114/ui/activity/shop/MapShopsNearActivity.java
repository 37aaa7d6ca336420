/*
 * Shows rentable shops around the user's location on a Baidu map, with a marker per shop and a
 * bottom pager of shop cards. Once the map has loaded, location updates start; the first GPS or
 * network fix centres the map and asks the server for shops inside the current screen bounds. The
 * reply is held in shopsBean and drawn as markers whose "index" extra, list position in shopMarks
 * and pager page all refer to the same shop. Marker taps go through clickMark and page swipes
 * through onPageSelected, and both set selectBean and open the info window. From the info window
 * the user can call through a virtual number or pick a navigation app. Collect taps on a card
 * update clickBean through the collect presenter's callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MapShopVPAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.NewConsumeBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CallPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CollectPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MapShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MinePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopDetailNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the card pager's PositionListener for collect and detail taps, and as the view that
 * CollectPresenter reports results to.
 */
public class MapShopsNearActivity extends BaseActivity implements PositionListener, CollectContract.ICollectView {

    /**
     * Shop whose collect or detail action was tapped last. setCollect and disCollect change its
     * flag in place, and the adapter shows the new state after notifyAllList.
     */
    private FineShopsBean clickBean;
    //vip弹框
    private ZFDialog vip0Dialog, vip1Dialog;

    /**
     * Here position is an action code, not a list index: 1 toggles collect for the shop passed in
     * o and 2 opens its detail page. Any other value does nothing.
     */
    @Override
    public void onPosition(Object o, int position) {
        if (position == 1) {
            MobclickAgent.onEvent(this, "DTZP_COLLECT_CLICK");
            clickBean = (FineShopsBean) o;
            // Without a stored token the login screen opens and no collect request is sent.
            String token = PrefrenceUtil.getInstance(getApplicationContext())
                    .getString("TOKEN", "");
            if (TextUtils.isEmpty(token)) {
                startIntent(LoadActivity.class);
                return;
            }
            // A flag of 1 means the shop is already collected, so it is removed. Any other value
            // adds it.
            if (clickBean.getIscollect() == 1) {
                //取消收藏店铺
                collectPresent.disCollect(clickBean.getId(), "1", "0");
            } else {
                //收藏店铺
                collectPresent.setCollect(clickBean.getId(), "1");
            }
        }
        if (position == 2) {
            MobclickAgent.onEvent(this, "DTZP_SKIP_DETAIL");
            clickBean = (FineShopsBean) o;
            // The detail page gets only the shop id and is started with request code 110.
            Intent intent = new Intent(this, ShopDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID", clickBean.getId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 110);
        }


    }

    /**
     * Success callback for adding a collect. It marks the last tapped shop as collected and
     * redraws every card list. Nothing happens if no shop has been tapped yet.
     */
    @Override
    public void setCollect(String message) {
        if (clickBean != null) {
            clickBean.setIscollect(1);
            vp_adapter.notifyAllList();
        }
    }

    /**
     * Mirror of setCollect: on success the flag drops to 0 and the lists are redrawn.
     */
    @Override
    public void disCollect(String message) {
        if (clickBean != null) {
            clickBean.setIscollect(0);
            vp_adapter.notifyAllList();
        }
    }

    /**
     * Collect failures are ignored, so the card keeps its previous collect state.
     */
    @Override
    public void onFialure(String msg) {

    }

    /**
     * 跳转vip页面
     */
    private void startVipActivity(String title) {
        // Does nothing until getUserVip has filled userInfoBean. The VIP page receives vip_info
        // under "bean" and, when given, a title under "vip_title".
        if (userInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, VipPopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", userInfoBean.getData().getVip_info());
        if (!TextUtils.isEmpty(title)) {
            bundle.putSerializable("vip_title", title);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * User centre data. It stays null until the first response and is replaced by each request
     * that onResume starts.
     */
    private UserInfoVipBean userInfoBean;

    /**
     * 获取用户vip信息
     */
    public void getUserVip() {
        // Only the success path is handled, so a failed request leaves the previous userInfoBean
        // in place.
        p_mine.getUserCenter(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                userInfoBean = new Gson().fromJson(result, UserInfoVipBean.class);
            }
        });
    }

    //===================打电话==================

    //虚拟号码对象
    private String vir_tel;

    /**
     * Second step of a call, run after getNumber has stored vir_tel. It checks the remaining "tel"
     * count for the shop and, on success, shows the call popup when no virtual number came back or
     * dials the number directly when one did.
     */
    private void getTelFile(String shop_id) {
        p_shop.getRemainCount(shop_id, "tel", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(vir_tel)) {
                    mCallPopup = new CallPopup(MapShopsNearActivity.this, vir_tel);
                    showPop(mCallPopup, Gravity.BOTTOM);
                } else {
                    SystemUtil.call(MapShopsNearActivity.this, vir_tel);
                }
            }
        });
    }


    /**
     * Stops the same popup from being shown twice. It is anchored to the root layout with no
     * offset.
     */
    private void showPop(PopupWindow pop, int gravity) {
        if (pop.isShowing()) return;
        pop.showAtLocation(llRoot, gravity, 0, 0);
    }

    /**
     * Detail presenter, used here only for the remaining-count check before a call.
     */
    private ShopDetailNewPresenter p_shop;
    private MinePresenter p_mine;
    private CallPopup mCallPopup;

    /**
     * 拨打次数用完弹框
     */
    private SecNoimgDialog telCountDialog;

    /**
     * A call needs the user info to be loaded; before that the tap is ignored.
     */
    public void askPhone(String shop_id) {
        if (userInfoBean == null) {
            return;
        }
        getNumber(shop_id);
    }

    /**
     * 获取虚拟号码
     */
    public void getNumber(final String shop_id) {
        // Asks for the shop's "phone" consumption record and takes the virtual number from it,
        // then hands off to getTelFile. Plain failures are ignored.
        HttpManager manager = HttpManager.getInstance(this);
        manager.getNewConsume(shop_id, "phone", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                NewConsumeBean bean = new Gson().fromJson(result, NewConsumeBean.class);
                vir_tel = bean.getData().getVir_tel();
                getTelFile(shop_id);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(ErrorBean bean) {
                //获取虚拟号码失败  显示拨打电话的弹框-30111
                if (bean.getCode() == ErrorBean.DATA_SHOP_NULL_CALL) {
                    mCallPopup = new CallPopup(MapShopsNearActivity.this, null);
                    showPop(mCallPopup, Gravity.BOTTOM);
                    return;
                }
            }
        });
    }

    /**
     * Code 10015 means today's call views are capped. VIP level decides the dialog: level 0 gets
     * the offer to open VIP, while any level above 0 (for example 2) only gets the "come back
     * tomorrow" notice. It reads userInfoBean, which getUserVip fills.
     */
    @Override
    public void onError(ErrorBean bean) {
        if (bean.getCode() == 10015) {//今日拨打电话处于平台控制范围
            if (userInfoBean.getData().getVip_info().getLevel() > 0) {
                showVip1Dialog();//vip
            } else {//普通用户
                showVip0Dialog();
            }
        }
    }

    /**
     * 弹窗
     */
    private void showVip1Dialog() {
        // Built once and then reused. The left button is recoloured directly because the builder
        // does not set its colour.
        if (vip1Dialog == null) {
            vip1Dialog = new ZFDialog(this, R.layout.dialog_count)
                    .setTitle("温馨提醒")
                    .setMsg("老板，您今日30次看铺机会已用完\n您可先收藏，明天再来哦")
                    .setLeftBtn("明天再来");
            vip1Dialog.rbLeft.setTextColor(getResources().getColor(R.color.font_red));
        }
        vip1Dialog.show();
    }

    private void showVip0Dialog() {
        // Built once on first use. Left closes the dialog; right closes it and opens the VIP page
        // with a title.
        if (vip0Dialog == null) {
            vip0Dialog = new ZFDialog(this, R.layout.dialog_count)
                    .setTitle("温馨提醒")
                    .setMsg("老板，您今日免费5次看铺机会已用完\n开通VIP会员可继续查看也可明天再来哦~")
                    .setLeftBtn("明天再来")
                    .setRightBtn("立刻开通");
            vip0Dialog.setDialogListener(new ZFDialog.DialogListener() {
                @Override
                public void onLeft(int id) {
                    vip0Dialog.close();
                }

                @Override
                public void onRight(int id) {
                    vip0Dialog.close();
                    startVipActivity("DemoAppVIP会员");
                }
            });
        }
        vip0Dialog.show();
    }


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sll)
    ScrollListLayout mScrollLayout;
    @BindView(R.id.mv_mapview)
    MapView mapView;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;

    /**
     * Taken from mapView in initBaiduMap, which initialize runs before any listener that uses it
     * is registered.
     */
    private BaiduMap mBaiduMap;
    private MyLocationConfiguration cfg_normal;
    private MapShopPresenter mMapPresenter;
    private LocationClient mLocClient;
    /**
     * Last accepted GPS or network fix, used when the my-location checkbox is ticked. It stays
     * null until the first good fix arrives.
     */
    private BDLocation bdLocation;
    @BindView(R.id.cb_myloc)
    CheckBox cbMyLoc;
    @BindView(R.id.iv_noshop)
    ImageView ivNoShop;

    //中央提示条
    @BindView(R.id.remindBar)
    RemindBar remindBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private CollectPresenter collectPresent;

    private ShopsBean shopsBean;
    /**
     * Marker options kept in the same order as shopsBean's shop list, so entry i matches pager
     * page i and the marker with extra "index" = i. refreshShops rebuilds the list whenever new
     * results arrive.
     */
    private List<MarkerOptions> shopMarks = new ArrayList<>();
    //卡片左滑view
    @BindView(R.id.v_list_left)
    View vLeft;
    //卡片右滑view
    @BindView(R.id.v_list_right)
    View vRight;
    //底部卡片viewPager
    @BindView(R.id.vp)
    ScrollViewPager viewPager;
    /**
     * Stays null until the first marker tap creates it, which is why the scroll callbacks check it
     * for null.
     */
    private MapShopVPAdapter vp_adapter;
    @BindView(R.id.rl_left_right)
    RelativeLayout rlLeftRight;

    /**
     * isFrist is true until the first accepted fix has centred the map and started the shop query.
     */
    private boolean isFrist = true, isFristFail = true;

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_map_shops_near;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "DTZP_SKIP_MAP");
        setTitleBar(getResources().getString(R.string.map_title));

        mMapPresenter = new MapShopPresenter(this);
        collectPresent = new CollectPresenter(this, this);
        p_mine = new MinePresenter(this, this);
        p_shop = new ShopDetailNewPresenter(this, this);


        //initDialog加载dialog
        initDialog();
        //初始化百度地图 座标展示
        initBaiduMap();
        //设置底部卡片onScrollChangedListener等
        initScrollLayout();
        //请求定位权限
        SystemUtil.askPermission(this, 101
                , Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 底部卡片viewPager
     */
    private void initScrollLayout() {
        // The overlay background starts fully transparent. It only darkens through the
        // scroll-progress callback below.
        mScrollLayout.setVisibility(View.VISIBLE);
        mScrollLayout.getBackground().setAlpha(0);


        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Maps progress to half of the inverse alpha. For example, progress 0 gives
                // (255-0)/2 = 127, progress 0.5 gives 127.5, cast to 127, so (255-127)/2 = 64, and
                // progress 1 gives 0. Values above 255 are clamped first.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    mScrollLayout.getBackground().setAlpha((255 - (int) precent) / 2);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // CLOSED lets the inner card list scroll but locks pager swiping. OPENED does the
                // reverse, scrolls the current page's list back to the top and shows the left and
                // right hints. EXIT hides those hints.
                switch (currentStatus) {
                    case CLOSED:
                        viewPager.setScrollEnable(false);
                        if (vp_adapter != null) {
                            vp_adapter.setListViewScroll(true);
                        }
                        break;
                    case OPENED:
                        viewPager.setScrollEnable(true);
                        if (vp_adapter != null) {
                            // The adapter's list views are indexed by page, so the current item
                            // picks the visible card's list.
                            vp_adapter.getListViews().
                                    get(viewPager.getCurrentItem()).setSelection(0);
                            vp_adapter.setListViewScroll(false);
                        }
                        rlLeftRight.setVisibility(View.VISIBLE);
                        break;
                    case EXIT:
                        MobclickAgent.onEvent(MapShopsNearActivity.this, "DTZP_LIST_TOP");
                        rlLeftRight.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onChildScroll(int arg0) {

            }

        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mScrollLayout.setChildListView((ListView) vp_adapter.getListViews().get(position));
                // Valid only because shopMarks, the shop list and the pages share one order.
                LatLng ll = shopMarks.get(position).getPosition();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory
                        .newLatLng(ll));
                selectBean = shopsBean.getFineShopsBeen().get(position);
                vLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                vRight.setVisibility(position == shopsBean.getFineShopsBeen().size() - 1
                        ? View.INVISIBLE : View.VISIBLE);

                showInfoWindow(ll, selectBean.getDistricts(),
                        selectBean.getAddress(), selectBean.getId());
            }
        });
    }

    /**
     * 百度地图的设置
     */
    private void initBaiduMap() {
        // Compass, rotation and tilt gestures are off, while pan and zoom are on. Zoom is clamped
        // between levels 18 (min) and 21 (max).
        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);

        mapView.showZoomControls(false); //设置地图上显示缩视图标
        mapView.showScaleControl(false); //设置地图比例尺总图标
        mBaiduMap.setMaxAndMinZoomLevel(21, 18);  //设置地图的最大与最小 地图缩放级别

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); //设置普通地图样式
        // Location updates start only after the map has loaded, so the first fix can move the map
        // and project screen corners right away.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                initMyLocation();
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Re-checks after every finished pan or zoom whether any shop is still on screen.
                checkRemind();
            }
        });
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            // Any touch on the map unticks my-location so the map no longer counts as centred on
            // the user. The card panel only toggles when ClickUtils.isNotFast(300) allows it: an
            // opened panel exits and its info window hides, and a closed panel opens. EXIT is left
            // as it is.
            @Override
            public void onTouch(MotionEvent motionEvent) {
                cbMyLoc.setChecked(false);
                if (ClickUtils.isNotFast(300)) {
                    if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                        mScrollLayout.setToExit();
                        mBaiduMap.hideInfoWindow();
                    } else if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                        mScrollLayout.scrollToOpen();
                    }
                }
            }
        });

        //点击商铺标记
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Defaults to page 0 when a marker has no extra. refreshShops gives every marker
                // an "index". Returning true consumes the tap.
                int position = 0;
                if (marker.getExtraInfo() != null) {
                    position = (int) marker.getExtraInfo().get("index");
                }
                clickMark(marker.getPosition(), position);
                return true;
            }
        });
    }

    //检查屏幕内是否有商铺并更新提醒
    private void checkRemind() {
        // targetScreen is the screen point of the map centre, so doubling it approximates the
        // screen size. For example, a centre at (540, 960) gives the box 0<x<1080, 0<y<1920. If no
        // shop projects inside it, the nearby-only hint is shown once. When a shop comes back into
        // view, the hint is cleared and lastedDes is reset so it can show again.
        if (shopsBean == null || shopsBean.getFineShopsBeen() == null) {
            return;
        }
        Point point = mBaiduMap.getMapStatus().targetScreen;
        boolean bounds = false;
        for (FineShopsBean b : shopsBean.getFineShopsBeen()) {
            LatLng l = new LatLng(Double.valueOf(b.getLatitude()), Double.valueOf(b.getLongitude()));
            Point point1 = mBaiduMap.getProjection().toScreenLocation(l);
            if (point1.x > 0 && point1.x < 2 * point.x && point1.y > 0 && point1.y < 2 * point.y) {
                bounds = true;
                break;
            }
        }
        if (bounds) {
            if ("喵~仅可查看定位位置附近的铺源".equals(remindBar.getLastedDes())) {
                remindBar.remind("喵~仅可查看定位位置附近的铺源", false, true);
                remindBar.setLastedDes("");
            }

        } else {
            if (!"喵~仅可查看定位位置附近的铺源".equals(remindBar.getLastedDes())) {
                remindBar.remind("喵~仅可查看定位位置附近的铺源", true, false);
            }
        }
    }

    /**
     * 点击商铺标记
     */
    private void clickMark(LatLng latLng, int position) {
        // Ignored before any shop result arrives. It centres the map on the marker, opens the card
        // panel and builds the adapter on the first tap only.
        if (shopsBean == null) {
            return;
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newLatLng(latLng));
        mScrollLayout.scrollToOpen();
        if (vp_adapter == null) {
            vp_adapter = new MapShopVPAdapter(this);
            viewPager.setAdapter(vp_adapter);
            vp_adapter.update(shopsBean.getFineShopsBeen(), MapShopsNearActivity.this);
            mScrollLayout.setChildListView((ListView) vp_adapter.getListViews().get(0));
            vLeft.setVisibility(View.INVISIBLE);
            vRight.setVisibility(shopsBean.getFineShopsBeen().size() > 1
                    ? View.VISIBLE : View.INVISIBLE);
            // Sets how far the panel may open. For example, on a 3.0-density screen with a 1600 px
            // layout and 3 shops: list is 342*3 = 1026, rl is 51, normal is 240, so minOffset =
            // 1600-1026-51 = 523. Since 523 > 240, 523 is used. A single shop always uses the 80
            // dp default.
            int height = mScrollLayout.getHeight();
            int listHeight = ScreenSizeUtils.dp2px(this, 114) * shopsBean.getFineShopsBeen().size();
            int rlHeight = ScreenSizeUtils.dp2px(this, 17);
            int normalHeight = ScreenSizeUtils.dp2px(this, 80);
            int minOffset = height - listHeight - rlHeight;
            if (minOffset > normalHeight && shopsBean.getFineShopsBeen().size() > 1) {
                mScrollLayout.setMinOffset(minOffset);
            } else {
                mScrollLayout.setMinOffset(normalHeight);
            }

            // With only one card, its top bar is hidden and panel scrolling is turned off.
            if (vp_adapter.getListViews().size() == 1) {
                vp_adapter.getTopBar(0).setVisibility(View.INVISIBLE);
            }

            mScrollLayout.setScrollEnable(vp_adapter.getListViews().size() > 1);
        }

        // setCurrentItem does not fire onPageSelected for the page already shown, so that case
        // fills selectBean and the info window here. Otherwise the jump is made without animation
        // and onPageSelected does the rest.
        if (viewPager.getCurrentItem() == position) {
            selectBean = shopsBean.getFineShopsBeen().get(position);
            showInfoWindow(latLng, selectBean.getDistricts(), selectBean.getAddress(), selectBean.getId());
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Turns on the map's own location layer in NORMAL mode with the default icon, reusing one
     * configuration. A new LocationClient is created and started on each call.
     */
    private void initMyLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        if (cfg_normal == null) {
            cfg_normal = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    true, null);
        }

        mBaiduMap.setMyLocationConfigeration(cfg_normal);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int locType = location.getLocType();
                // Only GPS and network fixes update the map. Other location types, such as
                // failures, are dropped.
                if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                    bdLocation = location;
                    //构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(location.getDirection()).latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    //设置定位数据
                    mBaiduMap.setMyLocationData(locData);
                    // Only the first good fix moves the map and starts a query, using the screen
                    // bounds, no filters and sort "0". Later fixes only move the location dot.
                    if (isFrist) {
                        //设置最开始的座标
                        LatLng l = new LatLng(location.getLatitude(), location.getLongitude());
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                .newLatLng(l));

                        String las = getAsklatlngs();
                        askPointShops(las, new HashMap(), "0");
                        isFrist = false;
                    }
                }
            }
        });
        //设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setNeedDeviceDirect(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Coordinates are requested as bd09ll to match the map, with device direction, refreshed
        // every 1000 ms until onDestroy stops the client.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start(); //开始定位

        cbMyLoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking animates back to the last fix. Unticking, which map touches also do,
                // leaves the map where it is.
                if (b && bdLocation != null) {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                            .newLatLng(latLng));
                }
            }
        });
    }

    /**
     * 按当前屏幕范围查询商铺
     *
     * @param latlngs  屏幕左上角与右下角座标
     * @param selects  筛选条
     * @param shopSort 排序方式
     */
    private void askPointShops(String latlngs, Map selects, String shopSort) {
        // Sends the current map centre along with the corner string, sort and filters. Both
        // outcomes dismiss the loading dialog; a failure slides in the no-shop image.
        showDialogLoading("");
        LatLng latLng = mBaiduMap.getMapStatus().target;
        String lng = String.valueOf(latLng.longitude);
        String lat = String.valueOf(latLng.latitude);

        mMapPresenter.getMapShopsPoint(lng, lat, latlngs, shopSort, selects, new MapShopPresenter.MapShopsListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialogLoading();
                shopsBean = (ShopsBean) object;
                refreshShops();
            }

            @Override
            public void onFailure(String result) {

                ivNoShop.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(MapShopsNearActivity.this, R.anim.right_in);
                ivNoShop.startAnimation(animation);
                dismissDialogLoading();
            }
        });
    }

    /**
     * Clears every overlay and marker, then redraws one marker per shop in list order with its
     * list index in the "index" extra. The panel is sent to EXIT and the info window hidden first,
     * so nothing points at markers that are gone.
     */
    private void refreshShops() {
        if (shopsBean == null || shopsBean.getFineShopsBeen() == null) {
            return;
        }
        mScrollLayout.setToExit();
        mBaiduMap.hideInfoWindow();
        mBaiduMap.clear();
        shopMarks.clear();
        List<OverlayOptions> list = new ArrayList<>();


        for (int i = 0; i < shopsBean.getFineShopsBeen().size(); i++) {
            FineShopsBean bean = shopsBean.getFineShopsBeen().get(i);
            LatLng latLng = new LatLng(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude()));
            MarkerOptions options = getMark(latLng, BitmapDescriptorFactory.fromResource(R.mipmap.ic_shop_map));
            Bundle bundles = new Bundle();
            bundles.putInt("index", i);
            options.extraInfo(bundles);
            shopMarks.add(options);
        }
        list.addAll(shopMarks);
        mBaiduMap.addOverlays(list);
        // The hint states how many shops came back, for example 4 shops gives a count of 4.
        remindBar.remind("当前范围内 " + shopsBean.getFineShopsBeen().size() + " 套商铺可租");
    }

    /**
     * 拨打次数用完的dialog
     */
    private void initDialog() {
        //telCountDialog加载dialog
        telCountDialog = new SecNoimgDialog(this,
                "没有找到心仪的商铺？",
                "今天已经看过30位业主的电话\n稍微休息下，明天再来试试",
                "关闭", "顾问来帮忙", 0,
                new SecNoimgDialog.DialogListener() {
                    // The left button only closes the dialog. The right one dials the fixed
                    // service number through SystemUtil.callPhone, then closes it.
                    @Override
                    public void onLeft(int id) {
                        telCountDialog.close();
                    }

                    @Override
                    public void onRight(int id) {
                        SystemUtil.callPhone(
                                MapShopsNearActivity.this, "4001234567");
                        telCountDialog.close();
                    }
                });
    }


    /**
     * Sets position and icon only; refreshShops adds the index extra afterwards.
     */
    private MarkerOptions getMark(LatLng latLng, BitmapDescriptor descriptor) {
        return new MarkerOptions().position(latLng).icon(descriptor);
    }


    /**
     * 获得当前屏幕的左上角到右下角的经纬度
     */
    private String getAsklatlngs() {
        // Projects screen corners (0,0) and (width,height) to coordinates and joins them as
        // "lng1,lat1-lng2,lat2", top-left first. For example, corners at 116.30,39.95 and
        // 116.32,39.93 become "116.3,39.95-116.32,39.93".
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point p1 = new Point();
        p1.x = 0;
        p1.y = 0;
        LatLng l1 = mBaiduMap.getProjection().fromScreenLocation(p1);
        Point p2 = new Point();
        p2.x = dm.widthPixels;
        p2.y = dm.heightPixels;
        LatLng l2 = mBaiduMap.getProjection().fromScreenLocation(p2);
        StringBuffer buffer = new StringBuffer();
        buffer.append(l1.longitude).append(",").append(l1.latitude)
                .append("-").append(l2.longitude).append(",").append(l2.latitude);
        return buffer.toString();
    }

    @OnClick({R.id.iv_back, R.id.iv_noshop})
    public void onViewClicked(View view) {
        // Back closes the screen. The no-shop image opens the site-selection service page in the
        // web view with its title.
        switch (view.getId()) {
            case R.id.iv_back:
                MapShopsNearActivity.this.finish();
                break;
            case R.id.iv_noshop:
                Intent intent = new Intent(this, BaseWebViewActivity.class);
                Bundle bundle_web = new Bundle();
                bundle_web.putString("WEB_TITLE", "开店选址服务");
                bundle_web.putString("URL_WEB", "https://m.shop-site.example/activity/service");
                intent.putExtras(bundle_web);
                startActivity(intent, bundle_web);
                break;

        }
    }

    private View view_info;
    private InfoWindow mInfoWindow;

    /**
     * 地图详情-查看详情时  使用
     */
    private void showInfoWindow(LatLng latlng, String districts, String address, final String shop_id) {
        // The info view is inflated once and reused. Its listeners are set again on every call, so
        // the captured shop_id always belongs to the latest shop shown.
        if (view_info == null) {
            view_info = View.inflate(this, R.layout.item_map_shopdl, null);
        }
        ((TextView) view_info.findViewById(R.id.item_infowindow_street)).setText(districts);
        ((TextView) view_info.findViewById(R.id.item_infowindow_address)).setText(address);

        //拨打模块点击事件
        view_info.findViewById(R.id.item_infowindow_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsNearActivity.this, "DTZP_TEL_CLICK");
                //拨打电话
                askPhone(shop_id);
            }
        });
        //导航模块点击事件
        view_info.findViewById(R.id.iv_map_dh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsNearActivity.this, "DTZP_NAV_CLICK");
                showMyDialog();


            }
        });

        // Placed at the shop's coordinates with a y offset of -35. Showing it replaces any info
        // window already open.
        mInfoWindow = new InfoWindow(view_info, latlng, -35);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Shop of the current page or marker tap. The navigation methods read its coordinates and
     * address.
     */
    private FineShopsBean selectBean;

    /**
     * Builds an amapuri route-plan URI with the destination lat, lon and address, dev=1 and t=2,
     * and pins it to that app's package. If the app is not installed, startActivity throws, and
     * the catch shows a toast instead.
     */
    private void openGaoDeNavi() {
        if (selectBean == null) {
            return;
        }
        try {
            StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?sourceApplication=").append("DemoApp");
            stringBuffer.append("&dlat=").append(selectBean.getLatitude())
                    .append("&dlon=").append(selectBean.getLongitude())
                    .append("&dname=").append(selectBean.getAddress())
                    .append("&dev=").append(1).append("&t=").append(2);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "未找到高德地图APP");
        }
    }

    /**
     * Builds a walking route URI in the form "destination=latlng:lat,lng|name:address", pinned to
     * the Baidu map app. A failure to start it is caught and shown as a toast.
     */
    private void openBaiduNavi() {
        if (selectBean == null) {
            return;
        }
        try {
            StringBuffer buffer = new StringBuffer("baidumap://map/direction?");
            buffer.append("destination=latlng:").append(selectBean.getLatitude())
                    .append(",").append(selectBean.getLongitude())
                    .append("|name:").append(selectBean.getAddress());
            buffer.append("&mode=walking");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString()));
            intent.setPackage("com.baidu.BaiduMap");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(this, "未找到百度地图APP");
            e.printStackTrace();
        }
    }

    /**
     * Builds a new chooser dialog on each call, with buttons for the two map apps and cancel. Each
     * button dismisses the dialog after acting.
     */
    public void showMyDialog() {
        MobclickAgent.onEvent(this, "MAP_COMMON_NAV");
        View layout = View.inflate(this, R.layout.item_choice_nav, null);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        layout.findViewById(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGaoDeNavi();
                dialog.dismiss();

            }
        });
        layout.findViewById(R.id.tk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBaiduNavi();
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        // Bottom gravity puts the dialog on the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        // 将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;					         // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;						 // 高度
        // Applies the full-width, bottom-aligned attributes to the window; tapping outside closes
        // it.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);							// 点击Dialog外部消失
        dialog.show();
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void onEvent(BaseMsgEvent msg) {
        super.onEvent(msg);
        msg.getEventCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must get the activity's lifecycle calls. The user info is fetched again on every
        // resume so VIP level and limits stay current.
        mapView.onResume();
        getUserVip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the client ends the once-per-second location callbacks that would otherwise
        // keep arriving after the map is destroyed.
        mapView.onDestroy();
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses map rendering along with the activity.
        mapView.onPause();
    }
}
