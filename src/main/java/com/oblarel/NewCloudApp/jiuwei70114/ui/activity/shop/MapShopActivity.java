/*
 * Shows one shop on a Baidu map and switches it between two modes. In plain mode, a marker, an
 * address info window and nearby POI searches are shown. In heat mode, hourly heat maps load
 * through MapShopPresenter, and the BzLine timeline steps through the hours. The shop bean from
 * the bundle must be present, or initialize finishes at once. The VIP bean is fetched on every
 * resume, and while it is still null the heat, 3D and navigation actions do nothing. From the info
 * window, the user can hand off turn-by-turn navigation to one of three external map apps.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Gradient;
import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.WeightedLatLng;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MapShopContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.MapPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CollectPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MapShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MinePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.NetworkUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.BzLine;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the view for both the collect presenter and the map presenter, so their results arrive
 * through the callbacks near the end of the class.
 */
public class MapShopActivity extends BaseActivity implements CollectContract.ICollectView, MapShopContract.IMapShopView {

    @BindView(R.id.tv_house)
    RadioButton tvHouse;
    @BindView(R.id.tv_metro)
    RadioButton tvMetro;
    @BindView(R.id.tv_market)
    RadioButton tvMarket;
    @BindView(R.id.tv_building)
    RadioButton tvBuilding;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.mv_mapview)
    MapView mapView;
    @BindView(R.id.ll_bottom)
    MyRadioGroup mBottomGroup;
    @BindView(R.id.tv_3d)
    TextView tv3d;
    @BindView(R.id.mp_hot)
    TextView mHotBt;
    @BindView(R.id.mp_map)
    TextView mMpBt;
    @BindView(R.id.bt_hot_caric)
    ImageView mHotCarBt;
    @BindView(R.id.bt_hot_peopleic)
    ImageView mHotPeopleBt;
    @BindView(R.id.heat_anim_img)
    ImageView mAnimImg;
    @BindView(R.id.mp_collect)
    FrameLayout mCollectBt;
    @BindView(R.id.mp_collect_img)
    ImageView mCollectImg;
    /**
     * Assigned in initBdmap and assigned again from the same MapView in overLay, so both
     * references name the same map.
     */
    private BaiduMap mBaidumap;
    private CollectPresenter presenter;
    private PoiSearch mSearch;
    /**
     * Required: initialize finishes the activity when this is null, and later code reads it
     * without further checks.
     */
    private ShopDetailBean shopDetailBean;

    /**
     * Search radius handed to PoiNearbySearchOption; Baidu measures it in metres, so POIs within
     * 1000 m of the shop are returned.
     */
    private static int RADIUS = 1000;
    /**
     * The shop's stored coordinates; the marker, the POI search and all three navigation intents
     * are built from them.
     */
    private ShopDetailBean.LocBean locBean;


    @BindView(R.id.mBzLineLyaout)
    LinearLayout mBzLayout;
    @BindView(R.id.mBzLine)
    BzLine mBzLine;
    @BindView(R.id.bz_time_layout)
    View mBzTimeLayout;
    @BindView(R.id.bz_time_day)
    TextView mBzTimeDay;
    @BindView(R.id.bz_time_hday)
    TextView mBzTimeHday;
    @BindView(R.id.bz_type_layout)
    View mBzTypeLayout;
    @BindView(R.id.heat_anim_bt)
    View mHeatAnimBt;

    /**
     * Latest heat response; its data list holds one entry per hour, and the timeline index selects
     * which entry is drawn.
     */
    private HotBean mHotInfo;
    /**
     * Index of the hour selected on the timeline; onDestroy also reports it as the stay hour.
     */
    private int mBzIndex = 0;
    private String num;
    private String total;
    private ZFDialog sellDialog;
    private MapShopPresenter mMapPresenter;
    /**
     * Main-thread handler; heat maps built off the UI thread are posted back through it, and
     * finish clears everything queued on it.
     */
    private Handler handler = new Handler();
    private PhoneNumBean phoneNumBean;
    private MinePresenter p_mine;
    /**
     * Filled asynchronously by getUserVip; a null value blocks the heat, 3D and navigation
     * actions.
     */
    private UserInfoVipBean userInfoBean;

    /**
     * Holds the single in-flight heat map build, so that a newer build can cancel the older one.
     */
    CompositeSubscription recycle = new CompositeSubscription();

    /**
     * Reads the shop bean and the optional phone-count bean from the incoming bundle by key; the
     * phone-count bean only drives the popup shown once the map loads.
     */
    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        super.getExtraEvent(savedInstanceState);
        shopDetailBean = (ShopDetailBean) savedInstanceState.getSerializable("SHOP_DETAIL_BEAN");
        phoneNumBean = (PhoneNumBean) savedInstanceState.getSerializable("phone_num_bean");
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
    protected boolean isSetSystemBar() {
        return false;
    }

    /**
     * Order matters here: the map must exist and locBean must be set before onClick(mMpBt) draws
     * the marker, and the presenters and PoiSearch are created before any click can use them.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.map_title));
        if (shopDetailBean == null) {
            finish();
            return;
        }
        initBdmap();
        // When the saved "city" preference equals 2, the heat-map button is hidden, so heat mode
        // cannot be entered from the UI.
        if (PrefrenceUtil.getInstance(this).getInt("city", 0) == 2) {
            mHotBt.setVisibility(View.GONE);
        }
        locBean = shopDetailBean.getLoc();
        // The shop's iscollect flag seeds the collect icon's selected state; "1" means collected.
        mCollectImg.setSelected("1".equals(shopDetailBean.getIscollect()));
        //3d是否显示
        if (isShowPanor()) {
            tv3d.setVisibility(View.VISIBLE);
        } else {
            tv3d.setVisibility(View.GONE);
        }
        presenter = new CollectPresenter(this, this);
        mMapPresenter = new MapShopPresenter(this, this);
        p_mine = new MinePresenter(this, this);
        mSearch = PoiSearch.newInstance();
        // Simulates a tap on the map tab so the screen opens in plain mode with the shop marker
        // and info window.
        onClick(mMpBt);
        mAnimImg.setSelected(true);
        // Heat filters start as people only, which gives ctype "1"; the day button starts
        // selected, which gives isWorkday "0".
        mHotPeopleBt.setSelected(true);
        mHotCarBt.setSelected(false);

        mBzTimeDay.setSelected(true);
        mBzTimeHday.setSelected(false);
        // Moving the timeline redraws the heat map for the new hour from the cached response, with
        // no new request.
        mBzLine.setIndexChangeListener(new BzLine.IndexListener() {
            @Override
            public void onIndexChange(int index) {
                mBzIndex = index;
                initHotLayout();
            }
        });
    }

    /**
     * Stores the shop point in the point field, which the POI callbacks later reuse to restore the
     * info window.
     */
    private void showLocation(double lat, double lon) {
        point = new LatLng(lat, lon);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_shop_map);
        MarkerOptions options = new MarkerOptions().position(point).icon(bitmap);
        mBaidumap.addOverlay(options);
        // Zoom 15 is the lower bound set in initBdmap, so the camera opens at the widest view
        // allowed.
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
        mBaidumap.setMapStatus(update);
        showInfoWindow(point);
    }

    /**
     * Builds the shop's address bubble from the district and address fields; its nav button opens
     * the app chooser.
     */
    private void showInfoWindow(LatLng point) {
        View view = View.inflate(this, R.layout.item_map_infowindow, null);
        ((TextView) view.findViewById(R.id.item_infowindow_street)).setText(shopDetailBean.getDistricts());
        ((TextView) view.findViewById(R.id.item_infowindow_address)).setText(shopDetailBean.getVip_address());
        view.findViewById(R.id.item_infowindow_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation stays inert until getUserVip has parsed the user bean.
                if (userInfoBean == null) {
                    return;
                }
                showMyDialog();

            }
        });
        // Anchored at the given point with a y offset of -55, and shown in place of any other info
        // window.
        InfoWindow window = new InfoWindow(view, point, -55);
        mBaidumap.showInfoWindow(window);
    }

    /**
     * 导航到高德地图，以点的形式导航
     */
    private void openGaoDeNavi() {
        // Catches the exception that startActivity throws when no installed app accepts the
        // intent, and shows a toast naming the missing app.
        try {
            if (locBean == null) {
                return;
            }
            // This app expects GCJ-02 coordinates, so the stored BD-09 position is converted
            // first; index 1 of the result is the latitude and index 0 is the longitude.
            double[] doubles = bd09togcj02(locBean.getLon(), locBean.getLat());
            StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?sourceApplication=")
                    .append("ShopMapDemo")                    //APP的名字
                    .append("&dlat=").append(doubles[1])                //dlat 导航终点纬度
                    .append("&dlon=").append(doubles[0])      //dlon 导航终点经度
                    .append("&dname=").append("终点")                   //dname 终点名称
                    .append("&dev=").append(0)                          //dev 起点 POI 信息是否有偏移，省略或填0表示无偏移；dev=1表示有偏移
                    .append("&t=").append(0);                             //t 导航方式 0 (驾车)，1(公交)，2 (步行)

            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "未找到高德地图APP");
        }
    }

    /**
     * Sends the stored coordinates unconverted, because the Baidu map app reads them in its own
     * system; a missing app is reported by toast.
     */
    private void openBaiduNavi() {
        try {
            if (locBean == null) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?destination=latlng:")
                    .append(locBean.getLat()).append(",").append(locBean.getLon())
                    .append("|name:").append("终点")
                    .append("&mode=driving");          //导航类型

            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));

            intent.setPackage("com.baidu.BaiduMap");
            startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.show(this, "未找到百度地图APP");
            e.printStackTrace();
        }
    }

    /**
     * Converts to GCJ-02 like the Gaode path, then passes latitude before longitude in tocoord.
     */
    private void openTencentNavi() {
        try {
            if (locBean == null) {
                return;
            }
            double[] doubles = bd09togcj02(locBean.getLon(), locBean.getLat());
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive&&to=")
                    .append("终点")
                    .append("&tocoord=" + doubles[1]).append(",").append(doubles[0])
                    .append("&policy=0&referer=myapp");          //导航类型

            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));

            intent.setPackage("com.tencent.map");
            startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.show(this, "未找到腾讯地图APP");
            e.printStackTrace();
        }
    }

    /**
     * Equal to pi * 3000 / 180; it scales the coordinates inside the small sine and cosine
     * corrections below.
     */
    double x_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * Converts BD-09 to GCJ-02 by removing Baidu's fixed offset, then undoing a small radial and
     * angular distortion in polar form. For example, input (116.4065, 39.916) becomes x = 116.4
     * and y = 39.91. The radius changes by at most 0.00002 and the angle by at most 0.000003 rad,
     * so the output is roughly (116.400, 39.910), returned as {lng, lat}.
     */
    public double[] bd09togcj02(double bd_lon, double bd_lat) {
        double[] dbs = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // Radius of the shifted point, minus a correction that oscillates with the latitude.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_PI);
        // Polar angle, minus a correction that oscillates with the longitude; the cosine and sine
        // of this angle rebuild the coordinates.
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        dbs[0] = gg_lng;
        dbs[1] = gg_lat;
        return dbs;
    }

    /**
     * 显示选择导航的dialog
     */
    public void showMyDialog() {
        // The analytics event depends on which tab is active: heat mode logs MAP_HEAT_NAV and
        // plain mode logs MAP_COMMON_NAV.
        String func = mHotBt.isSelected() ? "MAP_HEAT_NAV" : "MAP_COMMON_NAV";
        MobclickAgent.onEvent(this, func);
        View view = View.inflate(this, R.layout.item_choice_nav, null);
        // Each of the three app buttons launches its navigation intent and then dismisses the
        // sheet; cancel only dismisses it.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        view.findViewById(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGaoDeNavi();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBaiduNavi();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tencent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTencentNavi();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adjusting the window attributes after setContentView makes the dialog sit as a
        // full-width bottom sheet with the menu animation.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Bottom gravity puts the dialog on the bottom edge.
        wl.gravity = android.view.Gravity.BOTTOM;
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Configures the map once: the compass and the zoom and scale controls are off, pinch and pan
     * are on, and zoom is clamped between levels 15 and 19.
     */
    private void initBdmap() {
        mBaidumap = mapView.getMap();
        mBaidumap.getUiSettings().setCompassEnabled(false);
        mBaidumap.getUiSettings().setZoomGesturesEnabled(true);
        mBaidumap.getUiSettings().setScrollGesturesEnabled(true);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        //设置地图缩放级别的最大级别与最小级别
        mBaidumap.setMaxAndMinZoomLevel(19, 15);
        mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //触摸监听
        mBaidumap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Once any POI popup has been shown, every later map touch hides whichever info
                // window is open, including the shop's own bubble.
                if (lastMarketInfoWindow != null) {
                    mBaidumap.hideInfoWindow();
                }
            }
        });

        mBaidumap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The phone-count popup waits for the map to finish loading and uses the shared
                // handler, so finish also cancels anything it queued.
                if (null != phoneNumBean) {
                    DialogUtils.showCountPop(MapShopActivity.this, handler, phoneNumBean, rlMap);
                }
            }
        });
    }

    /**
     * Heat data is only fetched after the user confirms on mobile data; choosing cancel closes the
     * whole screen, not just the dialog.
     */
    public void showWifiDialog() {
        sellDialog = new ZFDialog(this).setCancelable(false).setMsg("目前处在3G/4G网络下，热力图数据较大,\n会消耗数据流量，是否继续？").setRightBtn("继续播放").setLeftBtn("取消");
        sellDialog.setLeftTextColor(R.color.issue_red);
        sellDialog.setRightTextColor(R.color.issue_red);
        sellDialog.setDialogListener(new ZFDialog.DialogListener1() {
            @Override
            public void onLeft(Dialog d) {
                sellDialog.dismiss();
                finish();
            }

            @Override
            public void onRight(int index) {
                sellDialog.dismiss();
                loadHot();
            }
        });
        sellDialog.show();
    }

    /**
     * Enters heat mode: it swaps the visible panels, clears every overlay, redraws the shop
     * marker, then requests heat data with the current filters. The heat map itself is drawn
     * later, in onHaveDatas.
     */
    private void loadHot() {
        mHotBt.setSelected(true);
        mMpBt.setSelected(false);
        mBzLayout.setVisibility(View.VISIBLE);
        mBzTimeLayout.setVisibility(View.VISIBLE);
        mBzTypeLayout.setVisibility(View.VISIBLE);
        mBottomGroup.setVisibility(View.GONE);
        //清除地图上POI
        mBaidumap.clear();
        // clear() above also removed the shop marker, so it is drawn again before the heat layer
        // arrives.
        if (locBean != null) {
            showLocation(locBean.getLat(), locBean.getLon());
        }
        // Same parameter rules as getHotData: day selected gives "0" and the other button gives
        // "1"; people only gives "1", car only gives "0", and both give an empty string.
        String isWorkday = mBzTimeDay.isSelected() ? "0" : "1";
        String ctype = mHotPeopleBt.isSelected() ? "1" : "0";
        if (mHotPeopleBt.isSelected() && mHotCarBt.isSelected()) {
            ctype = "";
        }
        //加载热力图
        mMapPresenter.gitHitedats(shopDetailBean.getId(), isWorkday, ctype);
    }

    /**
     * Handles every clickable control in the layout; initialize also calls it directly with the
     * map tab.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.mp_map, R.id.mp_hot, R.id.mp_collect, R.id.tv_3d, R.id.bt_hot_peoplebt,
            R.id.bt_hot_carbt, R.id.heat_anim_bt, R.id.bz_time_day, R.id.bz_time_hday,
            R.id.tv_house, R.id.tv_market, R.id.tv_metro, R.id.tv_building, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // The car toggle only works while people is selected, and the people toggle only while
            // car is selected. Together they allow only (people, car), (people only) and (car
            // only), so both filters can never be off at once.
            case R.id.bt_hot_carbt: {
                if (!mHotPeopleBt.isSelected()) {
                    break;
                }
                mHotCarBt.setSelected(!mHotCarBt.isSelected());
                getHotData();
                break;
            }
            case R.id.bt_hot_peoplebt: {
                if (!mHotCarBt.isSelected()) {
                    break;
                }
                mHotPeopleBt.setSelected(!mHotPeopleBt.isSelected());
                getHotData();
                break;
            }
            // The anim image is selected while idle and deselected while animating, as the
            // listener below keeps it. A tap during playback pauses it; a tap while idle starts
            // the automatic run.
            case R.id.heat_anim_bt: {
                if (!mAnimImg.isSelected()) {
                    //暂停
                    mBzLine.onPause();
                    return;
                }
                mBzLine.startAutoAnim();
                mBzLine.setAnimListener(new BzLine.BzAnimListener() {

                    @Override
                    public void onAniming() {
                        mAnimImg.setSelected(false);
                    }

                    @Override
                    public void onAnimEnd() {
                        mAnimImg.setSelected(true);
                    }

                    @Override
                    public void onAnimPause() {
                        mAnimImg.setSelected(true);
                    }
                });
                break;
            }
            case R.id.bz_time_day: {
                mBzTimeDay.setSelected(true);
                mBzTimeHday.setSelected(false);
                getHotData();
                break;
            }
            case R.id.bz_time_hday: {
                mBzTimeDay.setSelected(false);
                mBzTimeHday.setSelected(true);
                getHotData();
                break;
            }
            case R.id.img_back:
                finish();
                break;
            // Guests are sent to the login screen instead. For logged-in users the current icon
            // state picks collect or un-collect, and the icon only flips when the presenter
            // reports success.
            case R.id.mp_collect:
                if (!LoadUtils.isLoad(context)) {
                    MobclickAgent.onEvent(this, "DETAIL_SC_CLICK");
                    startIntent(LoadActivity.class);
                    break;
                } else {
                    MobclickAgent.onEvent(this, "DETAIL_SCPY_CLICK");
                }
                if (mCollectImg.isSelected()) {
                    presenter.disCollect(shopDetailBean.getId(), "1", "0");//取消收藏
                } else {
                    presenter.setCollect(shopDetailBean.getId(), "1");//收藏
                }
                break;
            case R.id.mp_hot:
                // The toast does not stop the flow; the Wi-Fi check below still runs.
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.show(this, "网络不可用！");
                }
                // The tap is ignored until getUserVip has loaded the user bean.
                if (userInfoBean == null) {
                    return;
                }
                MobclickAgent.onEvent(this, "MAP_HEAT_CLICK");
                // When not on Wi-Fi, the confirmation dialog decides; its continue button calls
                // loadHot.
                if (!NetworkUtil.isWiFiActive(this)) {
                    showWifiDialog();
                    return;
                }
                loadHot();
                break;
            // Returns to plain mode: it drops every overlay and the heat layer, restores the POI
            // buttons, hides the heat panels and redraws the shop marker.
            case R.id.mp_map:
                //清除地图上POI
                mBaidumap.clear();
                //消除热力图层
                if (lastHeatMap != null) {
                    lastHeatMap.removeHeatMap();
                }
                mHotBt.setSelected(false);
                mMpBt.setSelected(true);
                mBzLayout.setVisibility(View.GONE);
                mBottomGroup.setVisibility(View.VISIBLE);
                mBzTimeLayout.setVisibility(View.GONE);
                mBzTypeLayout.setVisibility(View.GONE);
                if (locBean != null) {
                    showLocation(locBean.getLat(), locBean.getLon());
                }
                break;
            // Opens MapFullActivity with the panorama object; it needs both the user bean and a
            // non-null panorama.
            case R.id.tv_3d:
                if (userInfoBean == null) {
                    return;
                }
                if (shopDetailBean == null || shopDetailBean.getPanorama() == null) {
                    break;
                }
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("SHOP_PANORAMA", shopDetailBean.getPanorama());
                startIntent(MapFullActivity.class, mBundle);
                MobclickAgent.onEvent(this, "MAP_PANORAMA_CLICK");
                break;
            // Each POI button logs its own event and runs a nearby keyword search, and overLay
            // picks the marker icon from whichever radio button is checked.
            case R.id.tv_building:
                MobclickAgent.onEvent(this, "MAP_OFFICE_CLICK");
                poiSearch("写字楼");
                break;
            case R.id.tv_house:
                MobclickAgent.onEvent(this, "MAP_HOUSE_CLICK");
                poiSearch("住宅");
                break;
            case R.id.tv_market:
                MobclickAgent.onEvent(this, "MAP_STORE_CLICK");
                poiSearch("商场");
                break;
            case R.id.tv_metro:
                MobclickAgent.onEvent(this, "MAP_SUBWAY_CLICK");
                poiSearch("地铁");
                break;
        }
    }


    /**
     * 获取 热力图 效果数据
     */
    private void getHotData() {
        // Refetches heat data for the current filters without clearing the map; the old heat layer
        // is replaced when the new data is drawn.
        String isWorkday = mBzTimeDay.isSelected() ? "0" : "1";
        String ctyp = mHotPeopleBt.isSelected() ? "1" : "0";
        if (mHotPeopleBt.isSelected() && mHotCarBt.isSelected()) {
            ctyp = "";
        }
        mMapPresenter.gitHitedats(shopDetailBean.getId(), isWorkday, ctyp);
    }


    /**
     * True only when the shop has a panorama, which decides whether the 3D button is visible.
     */
    private boolean isShowPanor() {
        if (shopDetailBean == null || shopDetailBean.getPanorama() == null) {
            return false;
        }
        return true;
    }

    /**
     * The loading indicator is dismissed early when there are no coordinates, otherwise by
     * whichever result callback fires.
     */
    private void poiSearch(String type) {
        showDialogLoading("");
        if (locBean == null) {
            dismissDialogLoading();
            return;
        }
        LatLng pos = new LatLng(locBean.getLat(), locBean.getLon());
        final PoiNearbySearchOption poiSearchOption = new PoiNearbySearchOption().keyword(type).location(pos).radius(RADIUS);
        // A new listener is set on every search, replacing the previous one, so results are
        // handled by the latest search's callbacks.
        mSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                dismissDialogLoading();
                overLay(poiResult);
            }

            // Detail and indoor results only close the loading indicator and restore the shop
            // bubble at the stored point.
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                dismissDialogLoading();
                showInfoWindow(point);
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                dismissDialogLoading();
                showInfoWindow(point);
            }
        });
        mSearch.searchNearby(poiSearchOption);
    }

    /**
     * Icons in the order market, metro, house, building, matching the indices chosen in overLay.
     */
    private int[] mImgRes = {R.mipmap.ic_shops_red, R.mipmap.is_subway_red, R.mipmap.is_house_red, R.mipmap.ic_office_red};

    /**
     * A null result or an empty POI list clears the map down to the shop's bubble. Otherwise the
     * map is cleared, one marker per POI is added carrying its PoiInfo, and the shop marker and
     * bubble are redrawn.
     */
    private void overLay(PoiResult poiResult) {
        if (poiResult == null) {
            mBaidumap.clear();
            showInfoWindow(point);
            return;
        }
        if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
            // Maps the checked radio button to an icon index: building 3, house 2, market 0, metro
            // 1. When nothing matches, the index stays 0.
            int radioButtonId = mBottomGroup.getCheckedRadioButtonId();
            int index = 0;
            switch (radioButtonId) {
                case R.id.tv_building:
                    index = 3;
                    break;
                case R.id.tv_house:
                    index = 2;
                    break;
                case R.id.tv_market:
                    index = 0;
                    break;
                case R.id.tv_metro:
                    index = 1;
                    break;
            }
            //清除其他的图层
            mBaidumap = mapView.getMap();
            // Clearing removes the previous POI markers, the shop marker and the info window
            // before the new set is drawn.
            mBaidumap.clear();
            mBaidumap.getUiSettings().setCompassEnabled(false);
            mBaidumap.getUiSettings().setZoomGesturesEnabled(true);
            mBaidumap.getUiSettings().setScrollGesturesEnabled(true);
            mapView.showZoomControls(false);
            mapView.showScaleControl(false);
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            LatLng latLng = new LatLng(locBean.getLat(), locBean.getLon());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(mImgRes[index]);
            // Null entries are skipped; each marker stores its PoiInfo under "info" for the click
            // handler.
            for (PoiInfo info : poiResult.getAllPoi()) {
                if (info == null) {
                    continue;
                }
                LatLng p = new LatLng(info.location.latitude, info.location.longitude);
                MarkerOptions options = new MarkerOptions().position(p).icon(bitmap);
                Marker marker = (Marker) mBaidumap.addOverlay(options);
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", info);
                marker.setExtraInfo(bundle);
                // Setting the click listener again on each pass replaces the previous one, so a
                // single listener serves all markers.
                addPopup();
            }
            // Recentres on the shop at zoom 15, whatever spread the results have.
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(15).build());
            mBaidumap.setMapStatus(update);
            //添加当前位置的图层
            BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.ic_shop_map);
            // Redraws the shop marker last, after clear() has removed it.
            MarkerOptions options1 = new MarkerOptions().position(latLng).icon(bitmap1);
            mBaidumap.addOverlay(options1);
            showInfoWindow(latLng);
        } else {
            mBaidumap.clear();
            showInfoWindow(point);
        }
    }

    /**
     * Set by showLocation; the POI callbacks reuse it to restore the shop bubble.
     */
    private LatLng point;

    /**
     * The click handler reads the PoiInfo stored on the tapped marker and shows its name and
     * address in a MapPopup. The popup's close action hides the info window.
     */
    private void addPopup() {
        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                try {
                    // A marker without stored info, such as the shop marker, fails here and is
                    // caught, so nothing is shown.
                    PoiInfo info = (PoiInfo) marker.getExtraInfo().get("info");
                    MapPopup popup = new MapPopup(MapShopActivity.this, info.name, info.address, new MapPopup.MapListener() {
                        @Override
                        public void delPop() {
                            mBaidumap.hideInfoWindow();
                        }
                    });
                    LatLng
                            ll = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                    // Keeping this reference lets the map-touch listener know that a POI popup has
                    // been shown.
                    lastMarketInfoWindow = new InfoWindow(popup, ll, -47);
                    mBaidumap.showInfoWindow(lastMarketInfoWindow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the click unconsumed, so the map's default marker
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * The user bean is refetched on each resume, so its gated actions work again after a return,
     * for example from the login screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
        getUserVip();
    }


    /**
     * Logs the last timeline index and the current zoom level as analytics events, then cancels
     * any heat build and releases the map and search.
     */
    @Override
    protected void onDestroy() {
        //记录热力图停留的时段
        Map<String, String> stayHearParams = new HashMap<>();
        Map<String, String> stayZoomParams = new HashMap<>();
        stayHearParams.put("stayHour", mBzIndex + "");
        if (mBaidumap != null) {
            stayZoomParams.put("scaleBar", mBaidumap.getMapStatus().zoom + "");
        }
        MobclickAgent.onEvent(this, "MAP_HEAT_STAY", stayHearParams);
        //记录停留时地图的缩放级别
        MobclickAgent.onEvent(this, "MAP_ZOOM_STAY", stayZoomParams);
        // Unsubscribes a pending heat build so it cannot post to the map after it is destroyed.
        recycle.clear();
        mapView.onDestroy();
        if (mSearch != null)
            mSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    /**
     * Failures leave the collect icon as it was, since only the success callbacks flip it.
     */
    @Override
    public void onError(ErrorBean mErrorBean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    /**
     * Flips rather than sets the icon, relying on the request having been chosen from the current
     * icon state.
     */
    @Override
    public void setCollect(String msg) {
        //收藏成功
        mCollectImg.setSelected(!mCollectImg.isSelected());
    }

    /**
     * Flips rather than sets the icon, relying on the request having been chosen from the current
     * icon state.
     */
    @Override
    public void disCollect(String msg) {
        //取消收藏成功
        mCollectImg.setSelected(!mCollectImg.isSelected());
    }

    /**
     * Null until the first POI popup is shown; after that it enables the touch-to-hide behaviour.
     */
    private InfoWindow lastMarketInfoWindow;
    /**
     * The heat layer currently on the map; it is removed before a new one is added, and again when
     * plain mode is entered.
     */
    private HeatMap lastHeatMap;

    //初始化热力图
    private void initHotLayout() {
        // Missing data, or an index past the hour list, hides all heat panels and leaves the map
        // unchanged.
        if (mHotInfo == null || mHotInfo.data == null || mHotInfo.data.data == null
                || mBzIndex >= mHotInfo.data.data.size()) {
            mBzLayout.setVisibility(View.GONE);
            mBzTypeLayout.setVisibility(View.GONE);
            mBzTimeLayout.setVisibility(View.GONE);
            return;
        }
        // Fixed at 24 slots, one per hour; the totals and hour labels for each entry feed the
        // timeline.
        int[] points = new int[24];
        String[] times = new String[24];
        final ArrayList<WeightedLatLng> mPointList = new ArrayList<>();
        for (int i = 0; i < mHotInfo.data.data.size(); i++) {
            points[i] = mHotInfo.data.data.get(i).total;
            times[i] = mHotInfo.data.data.get(i).hour + "";
        }
        // Only the selected hour's points become weighted heat points, each weighted by its count.
        ArrayList<HotBean.HotLatLng> list = mHotInfo.data.data.get(mBzIndex).list;
        for (int i = 0; i < list.size(); i++) {
            LatLng point = new LatLng(list.get(i).lat, list.get(i).lng);
            mPointList.add(new WeightedLatLng(point, list.get(i).count));
        }

        // Cancels any earlier build that is still running, so a fast timeline drag cannot add a
        // stale layer after a newer one.
        recycle.clear();
        // The HeatMap is built on the io scheduler, because building it from many points is heavy.
        recycle.add(Observable.just(mPointList).map(new Func1<ArrayList<WeightedLatLng>, HeatMap>() {
            @Override
            public HeatMap call(ArrayList<WeightedLatLng> weightedLatLngs) {
                //构建热力图 HeatMap
                HeatMap heatmap = new HeatMap.Builder()
                        .weightedData(weightedLatLngs)
                        .radius(50)
                        .gradient(gradient)
                        .build();
                return heatmap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable command) {
                // Delivers the result through the main handler, so the map is only touched on the
                // UI thread.
                handler.post(command);
            }
        })).subscribe(new Action1<HeatMap>() {
            @Override
            public void call(HeatMap heatMap) {
                // Removing the previous layer keeps exactly one heat map on screen.
                if (lastHeatMap != null) {
                    lastHeatMap.removeHeatMap();
                }
                lastHeatMap = heatMap;
                //在地图上添加热力图
                mBaidumap.addHeatMap(heatMap);
            }
        }));

        //通知时间轴数据
        mBzLine.notifyInfo(points, times);
    }

    /**
     * Ten heat colours, paired one-to-one with the start points below.
     */
    int DEFAULT_GRADIENT_COLORS[] = {
            Color.parseColor("#59e6ed"), Color.parseColor("#55e5d0"), Color.parseColor("#55e87f"),
            Color.parseColor("#69eb4b"), Color.parseColor("#a1ec46"), Color.parseColor("#e5ec46"),
            Color.parseColor("#fdec46"), Color.parseColor("#feb54a"), Color.parseColor("#f47751"),
            Color.parseColor("#ec5a55")
    };
    /**
     * Intensity fractions from 0.01 to 0.99 where each colour begins; this array must stay the
     * same length as the colour array.
     */
    float DEFAULT_GRADIENT_START_POINTS[] = {0.01f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.99f};
    /**
     * Declared after the arrays, so both are set before this initializer runs.
     */
    final Gradient gradient = new Gradient(DEFAULT_GRADIENT_COLORS, DEFAULT_GRADIENT_START_POINTS);


    /**
     * The presenter's heat response replaces the cache and redraws the layer for the current
     * timeline index.
     */
    @Override
    public void onHaveDatas(HotBean mHotInfo) {
        this.mHotInfo = mHotInfo;
        initHotLayout();
    }

    /**
     * Opens the VIP popup with the user's VIP info, adding vip_title only when the type is
     * non-empty; it does nothing until the user bean has loaded.
     */
    private void startVipActivity(String type) {
        if (userInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, VipPopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", userInfoBean.getData().getVip_info());
        if (!TextUtils.isEmpty(type))
            bundle.putSerializable("vip_title", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Guarded because onResume can run before initialize creates the presenter. On success, the
     * JSON is parsed into the user bean that unlocks the gated actions.
     */
    public void getUserVip() {
        if (p_mine == null) {
            return;
        }
        p_mine.getUserCenter(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String data) {
                userInfoBean=new Gson().fromJson(data, UserInfoVipBean.class);
            }
        });
    }

    /**
     * Drops every pending post on the shared handler, such as heat map deliveries and the count
     * popup's queued work, before the activity closes.
     */
    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    /**
     * Layout holding the map, the POI radio group, the heat timeline and its controls.
     */
    @Override
    protected int contentViewID() {
        return R.layout.activity_map_plane;
    }

}
