/*
 * Shows shop listings on a map at three detail levels chosen by zoom, and lets the user filter,
 * search, or draw a region to pick shops. Each map status change sets level_now from the zoom, and
 * checkMarks hands off to checkArea, checkDistrict or checkPoint; each one either fetches data
 * through MapPresentNew or draws markers from the cached bean. Point markers and the bottom
 * ViewPager share shopsBeanList by index, so clicking a marker pages the pager and paging selects
 * the marker. A drawn polygon switches to tvQX mode, where the enclosed shops feed a paged list in
 * the scroll layout. Filter and search screens report back through onActivityResult, which reloads
 * saved maps from preferences, drops the cached beans and redraws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MapShopsPointAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MapShopsPointVPAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MapShopsAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NearByShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PointXY;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopListNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.MyOrientationListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AcreagePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PricePopupSX;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MapPresentNew;
import com.oblarel.NewCloudApp.jiuwei70114.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DrawView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the load-more listener of the list, the position listener of both adapters, the
 * listener of the area and price popups, and the dismiss listener of those popups.
 */
public class MapShopsPointsActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView
        .LoadMoreListener, PositionListener, AssignSXPopListener, PopupWindow.OnDismissListener {
    @BindView(R.id.mv_mapview)
    MapView mapView;
    @BindView(R.id.cb_myloc)
    CheckBox cbMyLoc;
    @BindView(R.id.rl_left_right)
    RelativeLayout rlBottom;
    @BindView(R.id.vp_shops)
    ScrollViewPager vpShops;
    @BindView(R.id.fl_area)
    FrameLayout flArea;
    @BindView(R.id.fl_district)
    FrameLayout flDistrict;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_bt_sx)
    TextView tvBtSx;
    @BindView(R.id.tv_bt_list)
    TextView tvBtList;
    @BindView(R.id.img_tel)
    ImageView iv_right;
    /**
     * Slide-up panel holding the tvQX result list; its CLOSED and EXIT states decide what the back
     * key and the toolbar arrow do.
     */
    @BindView(R.id.sll)
    ScrollListLayout mScrollLayout;
    @BindView(R.id.lv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.rb_des)
    RemindBar rbDes;
    @BindView(R.id.v_list_left)
    View vLeft;
    @BindView(R.id.v_list_right)
    View vRight;
    @BindView(R.id.ll_list_sx)
    LinearLayout llListSX;
    @BindView(R.id.tv_bt_qx)
    TextView tvQX;
    @BindView(R.id.tv_map_sx)
    TextView tvMapSX;
    @BindView(R.id.tv_qx_count)
    TextView tvQxCount;
    @BindView(R.id.dv)
    DrawView drawView;
    @BindView(R.id.iv_yindao)
    ImageView ivYinDao;
    @BindView(R.id.rl_bts)
    RelativeLayout rlBts;

    /**
     * Map-mode filter values sent with every area, district and point request; onActivityResult
     * replaces it with the map saved under "MAP_SXTJ_MORE".
     */
    private Map<String, String> params_map = new HashMap<>();
    /**
     * Display labels for the map filters, used only to build the tvMapSX text; checkMapSX removes
     * some keys from it as it builds that text.
     */
    private Map<String, String> params_map_show = new HashMap<>();

    /**
     * The three level keys are compared with switch statements in checkMarks and clickMark, so
     * level_now must always hold one of these exact strings.
     */
    private final String AREA = "area";
    private final String DISTRICT = "district";
    private final String POINT = "point";

    private MapShopsPointAdapter qxListAdapter;
    private MapShopsPointVPAdapter vpAdapter;
    private MapPresentNew mMapPresenter;
    private ShopListNewBean shopsBean;

    /**
     * Last polygon string passed to askShopsPoint, either the four screen corners or the drawn
     * shape; setInitRadioCheck copies it into the list filters under "polygon".
     */
    public String polygon;
    private String keyWord;
    /**
     * District markers now on the map, used as a cache keyed by district name; every call to
     * mBaiduMap.clear() is paired with clearing this list so it never points at removed markers.
     */
    private List<Marker> districtShowMarks = new ArrayList<>();
    /**
     * Current detail level: starts as AREA, becomes POINT when the screen opens with a centering
     * target, and is otherwise set from the zoom after each map movement.
     */
    private String level_now = AREA;
    /**
     * Page of the tvQX list request: reset to 1 by onRefresh and by a search result, and
     * incremented by onLoadMore.
     */
    private int page = 1;
    private FineShopsBean clickBean;
    private MapShopsAreaBean districtShopsBean;
    /**
     * Markers returned by addOverlays in checkPoint, in the same order as shopsBeanList, so index
     * i of one matches index i of the other as long as both lists have the same size.
     */
    private List<Overlay> pointMarks;
    /**
     * Map center at the last point fetch; checkPoint compares the current center with it to decide
     * whether to fetch again, and null forces a fetch.
     */
    private LatLng lastPointCenter;
    private MapShopsAreaBean areaShopsBean;
    private ShopListNewBean shopsQXListBean;
    /**
     * List-mode filters are kept in two groups: base (area, price, cost, keyword, polygon) and
     * more (other options), merged into params_list_all before each list request.
     */
    private Map<String, String> params_list_more = new HashMap<>();
    private Map<String, String> params_list_base = new HashMap<>();
    private Map<String, String> params_list_all = new HashMap<>();

    /**
     * Zero for a normal open; SHOP_FOR_CENTER or USER_FOR_CENTER makes the location callback
     * center the map on a shop or on the user instead of the saved city.
     */
    private int centerPos;
    public static final int SHOP_FOR_CENTER = 1;
    public static final int USER_FOR_CENTER = 2;
    private String shopId;
    private ConfigBean configBean;
    private ArrayList<FineShopsBean> shopsQXBeanList;
    private BDLocation bdLocation;
    /**
     * Comma-separated lon,lat pairs of the drawn shape; askQXShopsList does nothing while it is
     * empty.
     */
    private String qx_param;
    private BitmapDescriptor bitmapDescriptor;
    private PrefrenceUtil pf;
    private DisplayMetrics dm;
    /**
     * The point marker last shown in the clicked state; clickMark moves it to STATE_CLICKED before
     * highlighting the next one.
     */
    private Marker pointClickMarker;
    private MyLocationConfiguration cfg_normal;
    private MyOrientationListener myOrientationListener;
    private Overlay drawOverlay;
    private MyLocationData locData;
    private float mCurrentX;
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private ConfigPresent configPresent;
    private NearByShopBean.DataBean.InfoBean.PosData posBean;
    private ArrayList<FineShopsBean> shopsBeanList;
    private AcreagePopup acreagePopup;
    private PricePopupSX pricePopup;

    /**
     * Click states stored on each FineShopsBean; getIcon picks a different background and icon for
     * each, and a see_status of 1 overrides all three with the clicked look.
     */
    private final int STATE_UNCLICK = 0;
    private final int STATE_CLICK = 1;
    private final int STATE_CLICKED = 2;

    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        super.getExtraEvent(savedInstanceState);
        // A jump_tag above zero starts at POINT level, so the first render after moveTo(lat, lon)
        // at zoom 18 draws shop points instead of area markers.
        centerPos = savedInstanceState.getInt("jump_tag", 0);
        if (centerPos > 0) {
            level_now = POINT;
        }
        shopId = savedInstanceState.getString("shop_id", "");
        // Shop coordinates used for SHOP_FOR_CENTER; if it is null, that case leaves the map where
        // it is.
        posBean = (NearByShopBean.DataBean.InfoBean.PosData) savedInstanceState.getSerializable("pos");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_map_shops_points;
    }

    @Override
    protected void initialize() {
        // Records an analytics event each time the screen opens.
        MobclickAgent.onEvent(this, "DTZP_SKIP_MAP");
        pf = PrefrenceUtil.getInstance(this);
        bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.findshop_composs_icon);
        initTitleBar();
        // The presenter is created before initBaiduMap, whose load and status callbacks can lead
        // to fetches through it.
        mMapPresenter = new MapPresentNew(this, this);
        initBaiduMap();
        initScrollLayout();
        // Full display size, used as the screen extent for the corner query in getAsklatlngs and
        // for the refetch distance in checkPoint.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        qxListAdapter = new MapShopsPointAdapter(rv, this);
        rv.setAdapter(qxListAdapter);
        qxListAdapter.setPositionListener(this);
        vpAdapter = new MapShopsPointVPAdapter(this);
        vpShops.setAdapter(vpAdapter);
        vpAdapter.setPositionListener(this);
        // Paging the bottom cards highlights the matching point marker and updates the left and
        // right arrow hints.
        vpShops.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With no point data loaded yet there are no cards to match, so the page change is
                // ignored.
                if (shopsBean != null) {
                    if (position + 1 > shopsBeanList.size())
                        return;
                    ArrayList<FineShopsBean> shopsBeanList = MapShopsPointsActivity.this.shopsBeanList;
                    // Marker and card are linked by index only when both lists have the same
                    // length; otherwise the arrows are still updated but no marker is highlighted.
                    if (shopsBeanList.size() == pointMarks.size()) {
                        FineShopsBean itemBean = shopsBeanList.get(position);
                        // A marker already in STATE_CLICK was just chosen by clickMark, which then
                        // moved the pager here; skipping it keeps clickMark and this callback from
                        // calling each other in a loop.
                        if (itemBean.getMapClickState() != STATE_CLICK) {
                            Marker marker = (Marker) pointMarks.get(position);
                            clickMark(marker);
                        }
                    }
                    // Example with 5 cards: at position 0 only the right hint shows, at position 4
                    // only the left one, and in between both show.
                    vLeft.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                    vRight.setVisibility(position != shopsBeanList.size() - 1 ? View.VISIBLE : View
                            .INVISIBLE);
                } else {
                    return;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Saved filter maps are set to null at startup, so later reads in onActivityResult and
        // checkRadios only see values written after this screen opened.
        pf.setMap("MAP_SXTJ_MORE", null);
        pf.setMap("MAP_SXTJ_MORE_SHOW", null);
        pf.setMap("SXTJ_BASE_LIST_MAP", null);
        pf.setMap("SXTJ_MORE_LIST_MAP", null);
        pf.setMap("SXTJ_MORE_SHOW_LIST_MAP", null);
        // Swipe-to-go-back stays off while the map is in use; onScrollClosed turns it on and
        // onScrollExit turns it off again.
        baseSwipeLayout.setEnabled(false);
        EnableLinearLayoutmanger elm = new EnableLinearLayoutmanger(this, LinearLayoutManager.VERTICAL, false);
        rv.switchLayoutManager(elm);
        rv.setLoadMoreListener(this);
        configPresent = new ConfigPresent();
        // Config loads in the background; until it arrives, the area, price, "more" and map-filter
        // buttons do nothing.
        askConfig();
        SystemUtil.askPermission(this, 101, Manifest.permission
                .ACCESS_FINE_LOCATION);
    }

    /**
     * Stores the fetched config for later popup and filter screens; a failure leaves configBean
     * null and is otherwise ignored.
     */
    private void askConfig() {
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean config) {
                configBean = config;
            }

            @Override
            public void onFailure(String failure) {
            }
        });
    }

    /**
     * Centers the map on the user's saved city from the cached city config; a missing cache leaves
     * the map where it is.
     */
    private void moveTo() {
        FileCacheUtil.getInstance(this).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
            @Override
            public void onEnd(Object obj) {
                if (obj == null) {
                    return;
                }
                CityConfigBean configBean = (CityConfigBean) obj;
                List<CityConfigBean.DataBean.AllCityBean> all_city = configBean.getData().getAll_city();
                // City id comes from preferences, with 1 as the default when none is saved.
                int pf_city = pf.getInt("city", 1);
                LatLng cenpt = null;
                for (CityConfigBean.DataBean.AllCityBean bean : all_city) {
                    if (pf_city == bean.getCity_id()) {
                        String coord = bean.getCoord();
                        // The city coord is "longitude,latitude", so index 1 is the latitude and
                        // index 0 the longitude when building the LatLng.
                        String[] coords = coord.split(",");
                        cenpt = new LatLng(Double.parseDouble(coords[1]), Double
                                .parseDouble(coords[0]));
                        break;
                    }
                }
                // Only the target is set here, so the zoom stays at its current value.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(cenpt).build());
                mBaiduMap.setMapStatus(mapStatusUpdate);
            }
        });
    }

    private void initTitleBar() {
        setTitleBar(getResources().getString(R.string.map_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list panel is CLOSED, the arrow first exits the panel; only a second
                // press finishes the screen.
                if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                    mScrollLayout.scrollToExit();
                } else {
                    finish();
                }
            }
        });
        iv_right.setImageResource(R.drawable.sel_ic_map_search);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsPointsActivity.this, "MAP_FINDING_SEARCH");
                Intent intent = new Intent(MapShopsPointsActivity.this, SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyWord);
                intent.putExtras(bundle);
                // Request code 100; the search screen's answer is handled under resultCode 100 in
                // onActivityResult, which reads the "keyword" extra.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void initScrollLayout() {
        ll_toolbar.setVisibility(View.VISIBLE);
        // Lets the scroll layout coordinate its drag with the list's own scrolling.
        mScrollLayout.setChildListView(rv);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                switch (currentStatus) {
                    case CLOSED:
                        onScrollClosed();
                        break;
                    case EXIT:
                        onScrollExit();
                        break;
                }
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the toolbar arrow: a CLOSED panel is exited first and the key is consumed
        // by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK && mScrollLayout.getCurrentStatus() == ScrollLayout
                .Status.CLOSED) {
            mScrollLayout.scrollToExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In the CLOSED state the list filter bar shows, swipe-back turns on and the panel's own drag
     * is locked.
     */
    private void onScrollClosed() {
        llListSX.setVisibility(View.VISIBLE);
        baseSwipeLayout.setEnabled(true);
        mScrollLayout.setScrollEnable(false);
    }

    /**
     * On exit the panel can be dragged again, the filter bar hides and the list returns to its
     * first row for the next time it opens.
     */
    private void onScrollExit() {
        rlBts.setVisibility(View.VISIBLE);
        llListSX.setVisibility(View.GONE);
        baseSwipeLayout.setEnabled(false);
        mScrollLayout.setScrollEnable(true);
        rv.scrollToPosition(0);
    }

    /**
     * 从地图和 districtShowMarks 中去掉该 district 的 mark
     *
     * @param bean
     */
    private void removeMarker(MapShopsAreaBean.DataBean.ListBean bean) {
        // Looks the marker up by district name; a district with no marker on the map is a no-op.
        Marker marker = getDistrictMarker(bean);
        if (marker != null) {
            marker.remove();
            districtShowMarks.remove(marker);
        }
    }

    /**
     * The map is fetched once and reused; every later use goes through mBaiduMap, which onDestroy
     * sets back to null.
     */
    private void initBaiduMap() {
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
        }
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        //设置是否允许缩放手势
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        //设置是否允许拖拽手势
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        //设置是否允许俯视手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // 不显示地图缩放控件（按钮控制栏）
        mapView.showZoomControls(false);
        // 不显示比例尺
        mapView.showScaleControl(false);
        //设置最小缩放级别 12 和最大级别 21
        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        //设置普通地图模式
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // When the screen opens with a centering target, the first drawing is left to
                // moveTo's render callback instead.
                if (centerPos == 0)
                    checkMarks();
            }
        });

        initMyLocation();

        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch on the map unchecks the my-location box, so checking it again
                // re-centers on the user.
                cbMyLoc.setChecked(false);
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
                // Moving the map while in tvQX draw mode ends that mode and removes the drawn
                // shape.
                if (tvQX.isSelected())
                    clearDraw();
                // Example: zoom 13.5 gives AREA, 15.2 gives DISTRICT, and 16 or more gives POINT.
                float level = mapStatus.zoom;
                if (level < 14) {
                    level_now = AREA;
                } else if (level < 16) {
                    level_now = DISTRICT;
                } else {
                    level_now = POINT;
                }
                checkMarks();
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes a fully opened list panel.
                if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED)
                    mScrollLayout.scrollToExit();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                clickMark(marker);
                // Returning true consumes the click, so no other marker click handling runs after
                // clickMark.
                return true;
            }
        });
        // For a normal open, start on the saved city; with a target, the location callback does
        // the centering.
        if (centerPos == 0) {
            moveTo();
        }
    }

    /**
     * Clicking an area marker zooms to 14 and a district marker to 16, so the next status-change
     * pass switches to the following level; at POINT level it highlights the shop instead.
     */
    private void clickMark(Marker mianMarker) {
        // 在地图上把该 marker 移动到中心
        LatLng latLng = mianMarker.getPosition();
        switch (level_now) {
            case AREA:
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 14));
                break;
            case DISTRICT:
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));
                break;
            case POINT:
                try {
                    // Point clicks are ignored in tvQX mode, where the bottom cards are hidden.
                    if (!tvQX.isSelected()) {
                        rlBottom.setVisibility(View.VISIBLE);
                        checkClickState(pointClickMarker, STATE_CLICKED);
                        pointClickMarker = mianMarker;
                        checkClickState(pointClickMarker, STATE_CLICK);
                        // Only point markers carry a "position" extra; it is the index in
                        // shopsBeanList and so the pager page to show.
                        if (mianMarker.getExtraInfo().get("position") != null) {
                            int pointVP = (int) mianMarker.getExtraInfo().get("position");
                            vpShops.setCurrentItem(pointVP);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the viewport polygon for the point query as eight numbers: longitude then latitude of
     * the top-left, bottom-left, bottom-right and top-right screen corners, in that order.
     */
    private String getAsklatlngs() {
        LatLng ltLng = mBaiduMap.getProjection().fromScreenLocation(new Point(0, 0));
        LatLng lbLng = mBaiduMap.getProjection().fromScreenLocation(new Point(0, dm.heightPixels));
        LatLng rbLng = mBaiduMap.getProjection().fromScreenLocation(new Point(dm.widthPixels, dm
                .heightPixels));
        LatLng rtLng = mBaiduMap.getProjection().fromScreenLocation(new Point(dm.widthPixels, 0));

        return ltLng.longitude + "," +
                ltLng.latitude + "," +
                lbLng.longitude + "," +
                lbLng.latitude + "," +
                rbLng.longitude + "," +
                rbLng.latitude + "," +
                rtLng.longitude + "," +
                rtLng.latitude;
    }

    /**
     * 设置点击非点击状态
     *
     * @param marker
     */
    private void checkClickState(Marker marker, int state) {
        // Only point markers are restyled; area and district markers carry a different bean type
        // and are left alone.
        if (marker == null)
            return;
        if (!(marker.getExtraInfo().get("bean") instanceof FineShopsBean))
            return;
        FineShopsBean itemBean = (FineShopsBean) marker.getExtraInfo().get("bean");
        if (itemBean != null) {
            itemBean.setMapClickState(state);
            // The icon is built again from the updated state, because getIcon reads
            // getMapClickState.
            marker.setIcon(getIcon(itemBean));
        }
    }

    /**
     * 获取圈选范围内的商铺列表
     */
    private void askQXShopsList() {
        // The list can only be requested after a shape has been drawn.
        if (TextUtils.isEmpty(qx_param))
            return;
        // Base filters are saved before merging so the list filter screens and popups start from
        // what is being sent.
        pf.setMap("SXTJ_BASE_LIST_MAP", params_list_base);
        params_list_all.clear();
        params_list_all.putAll(params_list_base);
        // The "more" group is added last, so if both groups share a key, the "more" value is the
        // one sent.
        params_list_all.putAll(params_list_more);
        mMapPresenter.getMapShopsPoint(qx_param, page, keyWord, params_list_all, new
                BasePresenter.BaseHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                        shopsQXListBean = new Gson().fromJson(json, ShopListNewBean.class);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            JSONArray jaList = dataObject.getJSONArray("list");
                            // The cached list is only replaced when the response has items; with
                            // an empty list the earlier items stay.
                            if (jaList != null && jaList.length() > 0) {
                                if (shopsQXBeanList == null) {
                                    shopsQXBeanList = new ArrayList<>();
                                } else {
                                    shopsQXBeanList.clear();
                                }
                                List<FineShopsBean> beanList = FineShopsBean.parseJSON(jaList);
                                shopsQXBeanList.addAll(beanList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        refreshQXListShops();
                    }
                });
    }

    private void refreshQXListShops() {
        mScrollLayout.setVisibility(View.VISIBLE);
        // Each response opens the panel to CLOSED, the state in which the list filter bar is
        // shown.
        mScrollLayout.setToClosed();
        if (shopsQXListBean.getData().getHead_title() != null)
            qxListAdapter.setTotal(shopsQXListBean.getData().getHead_title().getTotal());
        // Passes whether this is the first page and whether the server's hasmore flag is non-zero.
        qxListAdapter.update(shopsQXBeanList, page == 1, shopsQXListBean.getData().getHasmore() != 0);
    }

    /**
     * 获取区域级别的商铺数据
     */
    private void askShopsArea() {
        // The area request uses the map filters and keyword but no viewport, so one response
        // covers all areas and checkArea can draw them all at once.
        mMapPresenter.getMapShopsAll(AREA, keyWord, params_map, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String json) {
                areaShopsBean = new Gson().
                        fromJson(json, MapShopsAreaBean.class);
                // Old markers of any level are removed before the new area data is drawn;
                // checkMarks then draws for whatever level is current by the time the response
                // arrives.
                if (mBaiduMap != null)
                    mBaiduMap.clear();
                districtShowMarks.clear();
                checkMarks();
            }
        });
    }

    /**
     *
     * @param polygon   获取的经纬度值
     * @param isQX      是否为圈选
     */
    private void askShopsPoint(final String polygon, final boolean isQX) {
        // Stored so setInitRadioCheck can pass the same polygon to the list request.
        this.polygon = polygon;
        // Page 0 is sent for the map query, unlike the paged list request in askQXShopsList.
        mMapPresenter.getMapShopsPoint(polygon, 0, keyWord, params_map, new BasePresenter
                .BaseHttpAllListener() {
            @Override
            public void onError(ErrorBean errorBean) {
                // An error reply is still parsed into shopsBean and the list is emptied, so
                // nextPoint shows a count of 0 and checkPoint draws no markers.
                shopsBean = new Gson().fromJson(errorBean.getResult_json(), ShopListNewBean.class);
                shopsBeanList = new ArrayList<>();
                nextPoint(isQX);
            }

            @Override
            public void onSuccess(String json) {
                shopsBean = new Gson().fromJson(json, ShopListNewBean.class);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray jaList = dataObject.getJSONArray("list");
                    // An empty list leaves shopsBeanList, the cards and the markers as they were,
                    // and nextPoint is not called.
                    if (jaList != null && jaList.length() > 0) {
                        // 设置常规数据
                        if (shopsBeanList == null) {
                            shopsBeanList = new ArrayList<>();
                        } else {
                            shopsBeanList.clear();
                        }
                        shopsBeanList.addAll(FineShopsBean.parseJSON(jaList));
                        if (mBaiduMap != null)
                            lastPointCenter = mBaiduMap.getMapStatus().target;
                        vpAdapter.update(shopsBeanList);
                        nextPoint(isQX);
                        // When the screen opened for a shop, find it by id, page to its card and
                        // highlight its marker; this repeats on each successful point fetch while
                        // centerPos stays SHOP_FOR_CENTER.
                        if (centerPos == SHOP_FOR_CENTER) {
                            rlBottom.setVisibility(View.VISIBLE);
                            for (int i = 0; i < shopsBeanList.size(); i++) {
                                FineShopsBean bean = shopsBeanList.get(i);
                                boolean splashShop = shopId.equals(bean.getId());
                                if (splashShop) {
                                    vpShops.setCurrentItem(i);
                                    try {
                                        ArrayList<FineShopsBean> shopsBeanList = MapShopsPointsActivity.this.shopsBeanList;
                                        // Same index rule as in onPageSelected: the marker is
                                        // picked only when both lists have the same length.
                                        if (shopsBeanList.size() == pointMarks.size()) {
                                            FineShopsBean itemBean = shopsBeanList.get(i);
                                            if (itemBean.getMapClickState() != STATE_CLICK) {
                                                Marker marker = (Marker) pointMarks.get(i);
                                                clickMark(marker);
                                            }
                                        }
                                        vLeft.setVisibility(i != 0 ? View.VISIBLE : View.INVISIBLE);
                                        vRight.setVisibility(i != shopsBeanList.size() - 1 ? View
                                                .VISIBLE : View.INVISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String json) {
            }
        });
    }

    /**
     * After point data arrives, either shows the tvQX count or the viewport count, then draws
     * markers through checkMarks.
     */
    private void nextPoint(boolean isQX) {
        if (isQX) {
            // With tvQX selected, checkPoint skips the distance refetch and adds markers without
            // clearing the map, so the drawn shape stays visible.
            checkMarks();
            // Cleared so that, once draw mode ends, the next checkPoint fetches for the viewport
            // again.
            lastPointCenter = null;
            rlBottom.setVisibility(View.GONE);
            tvQxCount.setVisibility(View.VISIBLE);
            tvQxCount.setText(Html.fromHtml("圈选商铺共<font color='#ed4b4f'>" +
                    shopsBeanList.size() + "</font>套"));
        } else {
            rbDes.remind("当前可视范围<font color='#ed4b4f'>" +
                    shopsBeanList.size() + "</font>套商铺");
            // Recording the center just before checkMarks makes the distance in checkPoint 0, so
            // it draws the new data instead of fetching again.
            lastPointCenter = mBaiduMap.getMapStatus().target;
            vpAdapter.update(shopsBeanList);
            checkMarks();
        }

    }

    /**
     * Like askShopsArea but at district level; the response is kept whole and filtered to the
     * visible screen in checkDistrict.
     */
    private void askShopsDistrct() {
        mMapPresenter.getMapShopsAll(DISTRICT, keyWord, params_map, new BasePresenter
                .BaseHttpListener() {
            @Override
            public void onSuccess(String json) {
                districtShopsBean = new Gson().
                        fromJson(json, MapShopsAreaBean.class);
                mBaiduMap.clear();
                districtShowMarks.clear();
                checkMarks();
            }
        });
    }

    /**
     * Single entry point for redrawing; each level method either requests its data (and is called
     * again when the data arrives) or draws from the cache.
     */
    private void checkMarks() {
        switch (level_now) {
            case AREA:
                checkArea();
                break;
            case DISTRICT:
                checkDistrict();
                break;
            case POINT:
                checkPoint();
                break;
        }
    }

    /**
     * 两点之间的距离计算
     * */
    public double getDistance(Point point1, Point point2) {
        // Plain Euclidean distance in pixels; example: (0,0) and (300,400) give sqrt(90000+160000)
        // = 500.
        double v = Math.abs(point1.x - point2.x) * Math.abs(point1.x - point2.x) +
                Math.abs(point1.y - point2.y) * Math.abs(point1.y - point2.y);
        return Math.sqrt(v);
    }

    private void checkPoint() {
        // The guide image shows only the first time point level is reached, then the flag is saved
        // as false.
        if (PrefrenceUtil.getInstance(this).getBoolean("is_map_frist", true)) {
            PrefrenceUtil.getInstance(this).setBoolean("is_map_frist", false);
            ivYinDao.setVisibility(View.VISIBLE);
        }
        // In draw mode the filter, list and search buttons are hidden, and the draw button stays
        // visible at point level.
        tvBtSx.setVisibility(tvQX.isSelected() ? View.INVISIBLE : View.VISIBLE);
        tvBtList.setVisibility(tvQX.isSelected() ? View.INVISIBLE : View.VISIBLE);
        iv_right.setVisibility(!tvQX.isSelected() ? View.VISIBLE : View.INVISIBLE);
        tvQX.setVisibility(View.VISIBLE);
        if (mBaiduMap == null) {
            System.out.println("point_null");
            return;
        }

        Point pointNow = mBaiduMap.getProjection().toScreenLocation(lastPointCenter);
        Point centerNow = mBaiduMap.getProjection().toScreenLocation(mBaiduMap.getMapStatus().target);
        // Outside draw mode a fetch starts when there is no data, no saved center, or the map
        // moved more than half the screen width; example: width 1080 means a move of 600 px
        // fetches again and 400 px does not.
        if (!tvQX.isSelected()
                && (shopsBean == null
                || lastPointCenter == null
                || getDistance(centerNow, pointNow) > dm.widthPixels / 2)) {
            askShopsPoint(getAsklatlngs(), false);
            return;
        }
        // 已显示则不再重复添加
        if (shopsBean.isShow()) {
            return;
        }
        ArrayList<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < shopsBeanList.size(); i++) {
            FineShopsBean item = shopsBeanList.get(i);
            double longitude = Double.parseDouble(item.getLongitude());
            double latitude = Double.parseDouble(item.getLatitude());
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(getIcon(item));
            Bundle extra = new Bundle();
            extra.putSerializable("bean", item);
            // The index stored here is what clickMark reads to page the pager to this shop's card.
            extra.putInt("position", i);
            option.extraInfo(extra)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            options.add(option);
        }
        // In draw mode the map is not cleared, so the shape overlay stays under the new markers.
        if (!tvQX.isSelected())
            mBaiduMap.clear();
        pointMarks = mBaiduMap.addOverlays(options);
        // The map now holds no district markers (cleared above, or replaced by points), so the
        // cache is emptied to match.
        districtShowMarks.clear();
        shopsBean.setShow(true);
        if (areaShopsBean != null)
            areaShopsBean.setShow(false);
    }

    /**
     * District markers are added and removed one by one as the view moves, keeping only districts
     * whose points fall on screen.
     */
    private void checkDistrict() {
        lastPointCenter = null;
        rlBottom.setVisibility(View.GONE);
        tvBtSx.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        tvBtList.setVisibility(View.VISIBLE);
        tvQX.setVisibility(View.GONE);
        if (districtShopsBean == null) {
            askShopsDistrct();
            return;
        }
        // An empty cache means the map may still hold area or point markers, so it is cleared
        // before district markers go on.
        if (districtShowMarks.isEmpty())
            mBaiduMap.clear();
        if (areaShopsBean != null)
            areaShopsBean.setShow(false);
        if (shopsBean != null)
            shopsBean.setShow(false);
        // Districts are scanned on the main thread, which also clears the markers and the district
        // data; every viewport change runs another pass.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (MapShopsAreaBean.DataBean.ListBean itemBean : districtShopsBean.getData().getList()) {
                    // The scan stops at the first district without a comma in its lonlat, so
                    // districts after it in the list are not checked in that pass.
                    if (itemBean.getLonlat() == null || !itemBean.getLonlat().contains(","))
                        break;
                    String[] lonlats = itemBean.getLonlat().split(",");
                    double longitude = Double.parseDouble(lonlats[0]);
                    double latitude = Double.parseDouble(lonlats[1]);
                    // targetScreen is the map center in screen pixels; doubling it gives the
                    // screen extent, e.g. a center of (540,900) accepts x in 1..1079 and y in
                    // 1..1799.
                    Point point = mBaiduMap.getMapStatus().targetScreen;
                    Point markPoint = mBaiduMap.getProjection().toScreenLocation(new LatLng(latitude, longitude));
                    if (markPoint.x > 0 && markPoint.x < point.x * 2 && markPoint.y > 0 && markPoint.y < point.y * 2) {
                        // A district already drawn is left in place, so scanning after a small pan
                        // only adds new districts and removes those that left the screen.
                        if (getDistrictMarker(itemBean) == null) {
                            BitmapDescriptor icon = getIcon(itemBean);
                            LatLng latLng = new LatLng(latitude, longitude);
                            MarkerOptions option1 = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon);
                            Bundle extra1 = new Bundle();
                            extra1.putSerializable("bean", itemBean);
                            option1.extraInfo(extra1)
                                    .animateType(MarkerOptions.MarkerAnimateType.grow);
                            districtShowMarks.add((Marker) mBaiduMap.addOverlay(option1));
                        }
                    } else {
                        removeMarker(itemBean);
                    }
                }
            }
        };
        runOnUiThread(runnable);
    }


    /**
     * Area markers are not kept in districtShowMarks; they are drawn all at once and only redrawn
     * after the show flag is cleared.
     */
    private void checkArea() {
        lastPointCenter = null;
        rlBottom.setVisibility(View.GONE);
        tvBtSx.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        tvBtList.setVisibility(View.VISIBLE);
        tvQX.setVisibility(View.GONE);
        if (areaShopsBean == null) {
            askShopsArea();
            return;
        }
        // 已显示则不再重复添加
        if (areaShopsBean.isShow()) {
            return;
        }
        List<OverlayOptions> options = new ArrayList<>();
        for (MapShopsAreaBean.DataBean.ListBean itemBean : areaShopsBean.getData().getList()) {
            // Lonlat is "longitude,latitude", the same order as the district data.
            String[] lonlats = itemBean.getLonlat().split(",");
            double longitude = Double.parseDouble(lonlats[0]);
            double latitude = Double.parseDouble(lonlats[1]);
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(getIcon(itemBean));
            Bundle extra = new Bundle();
            extra.putSerializable("bean", itemBean);
            option.extraInfo(extra)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            options.add(option);
        }
        mBaiduMap.clear();
        mBaiduMap.addOverlays(options);
        districtShowMarks.clear();
        areaShopsBean.setShow(true);
        if (shopsBean != null)
            shopsBean.setShow(false);
    }

    /**
     * 获取 district 中缓存的 mark
     */
    private Marker getDistrictMarker(MapShopsAreaBean.DataBean.ListBean bean) {
        // Markers are matched by district name; the cast holds because this list only ever holds
        // district markers, whose "bean" extra is a district ListBean.
        for (Marker marker : districtShowMarks) {
            if (marker == null)
                continue;
            if (bean.getName().equals(((MapShopsAreaBean.DataBean.ListBean) marker.getExtraInfo()
                    .get("bean")).getName())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * 初始化方向传感器与定位
     */
    private void initMyLocation() {
        myOrientationListener = new MyOrientationListener(this);
        myOrientationListener.setmOnOrientationListener(new MyOrientationListener
                .OnOrientationListener() {

            @Override
            public void onOrientationChanged(float x) {
                // The compass heading is saved even before the first fix; it is applied to the
                // location layer only once bdLocation exists, together with the last fix's
                // coordinates.
                mCurrentX = x;
                if (bdLocation != null) {
                    locData = new MyLocationData.Builder()
                            .direction(mCurrentX)
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locData);
                }
            }
        });
        if (cfg_normal == null) {
            cfg_normal = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    true, bitmapDescriptor);
        }
        mBaiduMap.setMyLocationConfigeration(cfg_normal);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {
                    bdLocation = location;
                    // This runs on every fix, so while centerPos is above zero each new fix
                    // centers the map again at zoom 18.
                    if (centerPos > 0) {
                        switch (centerPos) {
                            case SHOP_FOR_CENTER:
                                if (posBean != null)
                                    moveTo(Double.parseDouble(posBean.getLat()), Double.parseDouble(posBean.getLon()));
                                break;
                            case USER_FOR_CENTER:
                                moveTo(location.getLatitude(), location.getLongitude());
                                break;
                        }
                    } else {
                        showMyLocation();
                    }

                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setNeedDeviceDirect(true);
        // Coordinates are requested as bd09ll, the type this map's LatLng works in, and a fix is
        // requested every 60000 ms (60 s).
        option.setCoorType("bd09ll");
        option.setScanSpan(60000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        cbMyLoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton button, boolean arg1) {
                if (arg1 && bdLocation != null) {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation
                            .getLongitude());
                    // Zoom 17 is above the POINT cut-off of 16, so centering on the user shows
                    // shop points.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 17.0f);
                    mBaiduMap.animateMapStatus(msu);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starts the tvQX list again from page 1; with no drawn shape askQXShopsList returns at
        // once.
        page = 1;
        askQXShopsList();

    }

    @Override
    protected void onDestroy() {
        if (mLocClient.isStarted())
            mLocClient.stop();
        // Later map calls from pending callbacks find null; showMyLocation checks for this before
        // setting data.
        mBaiduMap = null;
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        page++;
        askQXShopsList();
    }

    @Override
    public void onPosition(Object obj, int position) {
        // Position 0 is the only action handled: it opens the shop detail screen with request code
        // 110.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(this, "DTZP_SKIP_DETAIL");
                clickBean = (FineShopsBean) obj;
                Intent intent = new Intent(this, ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID", clickBean.getId());
                intent.putExtras(bundle);
                startActivityForResult(intent, 110);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code that the other screen sets: 100 for search, 109 for the
        // map filter screen, 106 for the list filter screen.
        switch (resultCode) {
            case 100:
                page = 1;
                keyWord = data.getStringExtra("keyword");
                // Search icon is shown as selected only while a keyword is set.
                iv_right.setSelected(!TextUtils.isEmpty(keyWord));
                mScrollLayout.scrollToExit();
                // Dropping all cached beans makes checkMarks fetch again for the current level
                // with the new keyword or filters.
                resetData();
                checkMarks();
                break;
            case 109:
                // The filter screen writes its choices to preferences and this reads them back;
                // pf.getMap's result replaces both maps.
                params_map = pf.getMap("MAP_SXTJ_MORE");
                params_map_show = pf.getMap("MAP_SXTJ_MORE_SHOW");
                checkMapSX();
                resetData();
                checkMarks();
                break;
            case 106:
                params_list_more = pf.getMap("SXTJ_MORE_LIST_MAP");
                // Highlights the list filter tabs for the new "more" values before reloading page
                // 1.
                checkRadios();
                onRefresh();
                break;
        }
    }

    /**
     * Nulling the beans is what triggers refetches: each level method asks for data when its bean
     * is null.
     */
    private void resetData(){
        areaShopsBean = null;
        districtShopsBean = null;
        shopsBean = null;
        shopsQXListBean = null;
    }

    /**
     * Two-space separator between filter labels in the tvMapSX text.
     */
    private String sx_split = "  ";

    /**
     * Builds the "current filters" line: districts, shop_area and money labels come first in that
     * order, then all other labels, with a separator before each.
     */
    private void checkMapSX() {
        tvBtSx.setSelected(!params_map.isEmpty());
        tvMapSX.setVisibility(params_map_show.isEmpty() ? View.GONE : View.VISIBLE);
        String showSXStr = "";
        if (params_map_show.containsKey("districts")) {
            showSXStr += sx_split + params_map_show.get("districts");
            params_map_show.remove("districts");
        }
        if (params_map_show.containsKey("shop_area")) {
            showSXStr += sx_split + params_map_show.get("shop_area");
            params_map_show.remove("shop_area");
        }
        if (params_map_show.containsKey("money")) {
            showSXStr += sx_split + params_map_show.get("money");
            params_map_show.remove("money");
        }
        Set<String> keySet = params_map_show.keySet();
        for (String key : keySet) {
            showSXStr += sx_split + params_map_show.get(key);
        }
        if (!TextUtils.isEmpty(showSXStr)) {
            // Drops each label equal to the literal no-limit text, removes the separator before
            // the first label and turns commas inside labels into separators; example: districts
            // "A,B" and money "M" give "A  B  M".
            showSXStr = showSXStr.replaceAll(sx_split + "不限", "");
            showSXStr = showSXStr.replaceFirst(sx_split, "");
            showSXStr = showSXStr.replaceAll(",", sx_split);
            tvMapSX.setText("当前筛选：" + showSXStr);
        }
        // The final visibility depends on the built text, so a map whose only labels are no-limit
        // entries still hides the line.
        tvMapSX.setVisibility(TextUtils.isEmpty(showSXStr) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_yindao, R.id.tv_qx_count, R.id.tv_bt_list, R.id.tv_bt_sx, R.id.fl_area, R.id
            .fl_price, R.id.fl_more, R.id.tv_map_sx, R.id.tv_bt_qx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_area:
                SystemUtil.closeSoftware(this);
                // Popups are built once, after config has arrived, and reused; each time they open
                // they are given the current base filters.
                if (acreagePopup == null) {
                    if (configBean == null)
                        return;
                    acreagePopup = new AcreagePopup(this, configBean.getShopAreaBeen(), this);
                }
                acreagePopup.setBackData(params_list_base);
                acreagePopup.setOnDismissListener(this);
                showPop(acreagePopup, view);
                break;
            case R.id.fl_price:
                SystemUtil.closeSoftware(this);
                if (pricePopup == null) {
                    if (configBean == null)
                        return;
                    pricePopup = new PricePopupSX(this, configBean.getMoneyBeen(),
                            configBean.getTranspayBeen(), this);
                }
                pricePopup.setBackData(params_list_base);
                pricePopup.setOnDismissListener(this);
                showPop(pricePopup, view);
                break;
            case R.id.fl_more:
                SystemUtil.closeSoftware(this);
                if (configBean == null)
                    return;
                Intent intent = new Intent(this, SXMoreListMapActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CONFIG_BEAN", configBean);
                bundle.putString("keyword", keyWord);
                intent.putExtras(bundle);
                // Request code 0; the filter screen answers with result code 106, which is handled
                // in onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_qx_count:
                // Tapping the tvQX count copies the map filters into the list filters and loads
                // page 1 of the shop list for the drawn shape.
                setInitRadioCheck();
                onRefresh();
                break;
            case R.id.iv_yindao:
                ivYinDao.setVisibility(View.GONE);
                break;
            case R.id.tv_bt_qx:
                // The same button starts and ends draw mode, using its selected state as the
                // switch.
                if (tvQX.isSelected()) {
                    clearDraw();
                } else {
                    startDraw();
                }
                break;
            case R.id.tv_map_sx:
            case R.id.tv_bt_sx:
                // Map filters can't be changed while a shape is drawn.
                if (tvQX.isSelected())
                    return;
                MobclickAgent.onEvent(this, "MAP_FINDING_SCREEN");
                if (configBean != null) {
                    Intent intentMap = new Intent(this, MapSXActivity.class);
                    Bundle bundleMap = new Bundle();
                    bundleMap.putSerializable("CONFIG_BEAN", configBean);
                    bundleMap.putString("keyword", keyWord);
                    intentMap.putExtras(bundleMap);
                    startActivityForResult(intentMap, 0);
                }
                break;
            case R.id.tv_bt_list:
                MobclickAgent.onEvent(this, "MAP_FINDING_LIST");
                finish();
                // Closes the map and posts an event with code 1 on the default EventBus for
                // whichever subscriber handles the list screen.
                EventBus.getDefault().post(new BaseMsgEvent<>(null, 1));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate; the base class's own flow decides when
        // initialize runs relative to this.
        ButterKnife.bind(this);
    }

    /**
     * 用地图筛选条件初始化列表筛选条件
     */
    private void setInitRadioCheck() {
        // Rebuilds both list filter groups from the current map filters, keyword and polygon, and
        // saves them under the keys the list filter screens read.
        params_list_base.clear();
        params_list_base.put("keyword", keyWord);
        params_list_base.put("start_area", params_map.get("start_area"));
        params_list_base.put("start_area", params_map.get("start_area"));
        params_list_base.put("end_area", params_map.get("end_area"));
        params_list_base.put("shop_area", params_map.get("shop_area"));
        params_list_base.put("start_money", params_map.get("start_money"));
        params_list_base.put("end_money", params_map.get("end_money"));
        params_list_base.put("money", params_map.get("money"));
        params_list_base.put("start_cost", params_map.get("start_cost"));
        params_list_base.put("end_cost", params_map.get("end_cost"));
        params_list_base.put("cost_range", params_map.get("cost_range"));
        params_list_base.put("polygon", polygon);
        // The map returned by MapUtils.removeNullValue replaces params_list_base, so it is a new
        // map from here on.
        params_list_base = MapUtils.removeNullValue(params_list_base);
        pf.setMap("SXTJ_BASE_LIST_MAP", params_list_base);

        params_list_more.clear();
        params_list_more.put("lasted_shop", params_map.get("lasted_shop"));
        params_list_more.put("top", params_map.get("top"));
        params_list_more.put("vplevel", params_map.get("vplevel"));
        params_list_more.put("naked_light", params_map.get("naked_light"));
        params_list_more.put("license", params_map.get("license"));
        params_list_more.put("equipment", params_map.get("equipment"));
        params_list_more.put("property_type", params_map.get("property_type"));
        params_list_more.put("floor_num", params_map.get("floor_num"));
        params_list_more.put("business_type", params_map.get("business_type"));
        params_list_more.put("wide", params_map.get("wide"));
        params_list_more.put("loop", params_map.get("loop"));
        params_list_more = MapUtils.removeNullValue(params_list_more);
        pf.setMap("SXTJ_MORE_LIST_MAP", params_list_more);

        // Display labels are copied as well, so the list "more" screen can show the same choices.
        pf.setMap("SXTJ_MORE_SHOW_LIST_MAP", params_map_show);
        checkRadios();
    }

    private void checkRadios() {
        //根据筛选条件更新选中状态
        boolean selectArea = params_list_base.containsKey("start_area")
                || params_list_base.containsKey("end_area")
                || (params_list_base.containsKey("shop_area") && !params_list_base.get("shop_area")
                .equals("0"));
        tvArea.setSelected(selectArea);
        boolean selectPrice = params_list_base.containsKey("start_money")
                || params_list_base.containsKey("end_money")
                || (params_list_base.containsKey("money") && !params_list_base.get("money").equals
                ("0"))
                || params_list_base.containsKey("start_cost")
                || params_list_base.containsKey("end_cost")
                || (params_list_base.containsKey("cost_range") && !params_list_base.get("cost_range")
                .equals("0"));
        tvPrice.setSelected(selectPrice);
        boolean selectMore = params_list_more.containsKey("lasted_shop")
                || params_list_more.containsKey("top")
                || params_list_more.containsKey("vplevel")
                || params_list_more.containsKey("naked_light")
                || params_list_more.containsKey("license")
                || params_list_more.containsKey("equipment")
                || params_list_more.containsKey("property_type")
                || params_list_more.containsKey("floor_num")
                || (params_list_more.containsKey("business_type") && !params_list_more.get
                ("business_type").equals("0"))
                || (params_list_more.containsKey("wide") && !params_list_more.get("wide").equals
                ("0"))
                || (params_list_more.containsKey("loop") && !params_list_more.get("loop").equals
                ("0"));
        tvMore.setSelected(selectMore);

    }

    @Override
    public void selectArea(ShopAreaBean itemBean) {
        // A single-choice area replaces any custom range, so the range keys are removed before
        // shop_area is set.
        params_list_base.remove("start_area");
        params_list_base.remove("end_area");
        params_list_base.put("shop_area", itemBean.getKey());
        onRefresh();
    }

    @Override
    public void selectDistrict(AreaBean areaBean, List<DistrictBean> districtBeanList, String zxzl) {

    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> difKV, String zxzl) {

    }

    @Override
    public void onRange(KeyValue start, KeyValue end) {
        // The start type shows which range was chosen; its matching single-choice key is removed
        // so range and choice never apply together. Example: start type "start_money" removes
        // "money", then start_money and end_money are stored.
        if (start.getType().equals("start_area"))
            params_list_base.remove("shop_area");
        if (start.getType().equals("start_money"))
            params_list_base.remove("money");
        if (start.getType().equals("start_cost"))
            params_list_base.remove("cost_range");
        params_list_base.put(start.getType(), start.getKey());
        params_list_base.put(end.getType(), end.getKey());
        onRefresh();
    }

    @Override
    public void selectMoney(MoneyBean money) {
        // Choosing a preset price removes any custom start_money/end_money range.
        params_list_base.remove("start_money");
        params_list_base.remove("end_money");
        params_list_base.put("money", money.getKey());
        onRefresh();
    }

    @Override
    public void selectFee(TranspayBean fee) {
        // Choosing a preset fee removes any custom start_cost/end_cost range.
        params_list_base.remove("start_cost");
        params_list_base.remove("end_cost");
        params_list_base.put("cost_range", fee.getKey());
        onRefresh();
    }

    @Override
    public void selectMoneyType(int smallZX) {
    }

    @Override
    public void onDismiss() {
        // Tab highlighting is refreshed when a popup closes, covering selections made while it was
        // open.
        checkRadios();
    }

    private void showPop(PopupWindow pop, View view) {
        // Showing an open popup again is ignored.
        if (pop.isShowing())
            return;
        // From API 24 the popup is placed at an absolute window position just below the anchor,
        // from the anchor's top y plus its height; older versions use a plain drop-down.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            pop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0,
                    location[1] + view.getHeight());
        } else {
            pop.showAsDropDown(view);
        }
    }

    /**
     * Renders a district or area marker from a layout showing the name and the type_num1 count,
     * turned into a bitmap.
     */
    public BitmapDescriptor getIcon(MapShopsAreaBean.DataBean.ListBean itemBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_mark_district, null);
        TextView tvArea = (TextView) view.findViewById(R.id.tv_area);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        tvArea.setText(itemBean.getName());
        tvNum.setText("" + itemBean.getType_num1());
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Renders a shop marker whose background and icon depend on see_status and the click state;
     * example: state STATE_CLICK with code "5" gives map_point_ing with shfw_ing.
     */
    public BitmapDescriptor getIcon(FineShopsBean itemBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_mark_point, null);
        LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (itemBean.getSee_status() == 1) {
            llRoot.setBackgroundResource(R.mipmap.map_point_ed);
            ivIcon.setImageResource(getIconClicked(itemBean.getCbusiness_code()));
        } else {
            switch (itemBean.getMapClickState()) {
                case STATE_UNCLICK:
                    llRoot.setBackgroundResource(R.mipmap.map_point);
                    ivIcon.setImageResource(getIconUnclick(itemBean.getCbusiness_code()));
                    break;
                case STATE_CLICK:
                    llRoot.setBackgroundResource(R.mipmap.map_point_ing);
                    ivIcon.setImageResource(getIconClick(itemBean.getCbusiness_code()));
                    break;
                case STATE_CLICKED:
                    llRoot.setBackgroundResource(R.mipmap.map_point_ed);
                    ivIcon.setImageResource(getIconClicked(itemBean.getCbusiness_code()));
                    break;
            }
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Maps a business code to its normal icon; any code not listed falls back to qt.
     */
    private int getIconUnclick(String icon) {
        switch (icon) {
            case "1":
                return R.mipmap.cyjl;
            case "12":
                return R.mipmap.bglg;
            case "11":
                return R.mipmap.jypx;
            case "9":
                return R.mipmap.qxmr;
            case "8":
                return R.mipmap.dqtx;
            case "7":
                return R.mipmap.jjjc;
            case "6":
                return R.mipmap.bhcs;
            case "5":
                return R.mipmap.shfw;
            case "4":
                return R.mipmap.mrmf;
            case "3":
                return R.mipmap.xxyl;
            case "2":
                return R.mipmap.fsxb;
            case "10":
                return R.mipmap.yybj;
        }
        return R.mipmap.qt;
    }

    /**
     * Same codes as getIconUnclick with the "_ing" look; unlisted codes fall back to qt_ing.
     */
    private int getIconClick(String icon) {
        switch (icon) {
            case "12":
                return R.mipmap.bglg_ing;
            case "11":
                return R.mipmap.jypx_ing;
            case "9":
                return R.mipmap.qxmr_ing;
            case "8":
                return R.mipmap.dqtx_ing;
            case "7":
                return R.mipmap.jjjc_ing;
            case "6":
                return R.mipmap.bhcs_ing;
            case "5":
                return R.mipmap.shfw_ing;
            case "4":
                return R.mipmap.mrmf_ing;
            case "3":
                return R.mipmap.xxyl_ing;
            case "2":
                return R.mipmap.fsxb_ing;
            case "1":
                return R.mipmap.cyjl_ing;
            case "10":
                return R.mipmap.yybj_ing;
        }
        return R.mipmap.qt_ing;
    }

    /**
     * Same codes with the "_ed" look; unlisted codes fall back to qt_ed.
     */
    private int getIconClicked(String icon) {
        switch (icon) {
            case "1":
                return R.mipmap.cyjl_ed;
            case "12":
                return R.mipmap.bglg_ed;
            case "11":
                return R.mipmap.jypx_ed;
            case "9":
                return R.mipmap.qxmr_ed;
            case "8":
                return R.mipmap.dqtx_ed;
            case "7":
                return R.mipmap.jjjc_ed;
            case "6":
                return R.mipmap.bhcs_ed;
            case "5":
                return R.mipmap.shfw_ed;
            case "4":
                return R.mipmap.mrmf_ed;
            case "3":
                return R.mipmap.xxyl_ed;
            case "2":
                return R.mipmap.fsxb_ed;
            case "10":
                return R.mipmap.yybj_ed;
        }
        return R.mipmap.qt_ed;
    }

    /**
     * Enters draw mode: hides controls and the bottom cards and shows the drawing surface; the
     * finish listener is attached only once and reused.
     */
    private void startDraw() {
        cbMyLoc.setVisibility(View.INVISIBLE);
        iv_right.setVisibility(View.INVISIBLE);
        tvBtList.setVisibility(View.INVISIBLE);
        tvBtSx.setVisibility(View.INVISIBLE);
        tvQX.setSelected(true);
        drawView.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.GONE);
        if (drawView.getDrawListner() == null) {
            drawView.setDrawListner(new DrawView.DrawListner() {
                @Override
                public void onDrawFinish(List<PointXY> list) {
                    List<LatLng> ltlngList = new ArrayList<>();
                    String lonlats = "";
                    Projection projection = mBaiduMap.getProjection();
                    for (PointXY pointXY : list) {
                        // Each drawn screen point is turned into map coordinates with the
                        // projection at finish time, so the shape matches the map as shown then.
                        LatLng latLng = projection.fromScreenLocation(
                                new Point((int) pointXY.getX(), (int) pointXY.getY()));
                        ltlngList.add(latLng);
                        // Builds "lon,lat,lon,lat,..." with a leading comma that is cut off below;
                        // example: two points give ",x1,y1,x2,y2" and then "x1,y1,x2,y2".
                        lonlats += "," + latLng.longitude + "," + latLng.latitude;
                    }
                    if (!TextUtils.isEmpty(lonlats))
                        lonlats = lonlats.substring(1);
                    // The map is cleared before the point-count check, so a stroke of fewer than 3
                    // points leaves an empty map and starts no request.
                    mBaiduMap.clear();
                    int length = ltlngList.size();
                    if (length < 3)
                        return;
                    OverlayOptions options = new PolygonOptions().points(ltlngList)
                            .stroke(new Stroke(4, 0xFFEEA526)).fillColor(0x00FFFFFF);
                    drawOverlay = mBaiduMap.addOverlay(options);
                    // Saved for the paged list requests made later from the count button and the
                    // list filters.
                    qx_param = lonlats;
                    askShopsPoint(lonlats, true);
                }
            });
        }
    }

    /**
     * Leaves draw mode and restores the controls; checkMarks then runs with tvQX unselected, so
     * checkPoint can fetch for the viewport again.
     */
    private void clearDraw() {
        iv_right.setVisibility(View.VISIBLE);
        cbMyLoc.setVisibility(View.VISIBLE);
        tvBtList.setVisibility(View.VISIBLE);
        tvBtSx.setVisibility(View.VISIBLE);
        tvQX.setSelected(false);
        tvQxCount.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        if (drawOverlay != null) {
            drawOverlay.remove();
        }
        checkMarks();
    }


    /**
     * Centers at zoom 18, inside the POINT range, and registers a render callback that draws
     * points and the location layer.
     */
    private void moveTo(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mBaiduMap.setOnMapRenderCallbadk(new BaiduMap.OnMapRenderCallback() {
            @Override
            public void onMapRenderFinished() {
                checkPoint();
                showMyLocation();
            }
        });
    }

    private void showMyLocation() {
        // The location layer is updated only for GPS or network fixes; other fix types leave it
        // unchanged.
        int locationType = bdLocation.getLocType();
        if (locationType == BDLocation.TypeGpsLocation || locationType == BDLocation
                .TypeNetWorkLocation) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            if (mBaiduMap != null && locData != null) {
                mBaiduMap.setMyLocationData(locData);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates and the compass stop while the screen is hidden.
        mLocClient.stop();
        myOrientationListener.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开启图层定位
        mBaiduMap.setMyLocationEnabled(true);
        // The compass restarts in the same branch, so it only starts again when the location
        // client was found stopped.
        if (!mLocClient.isStarted()) {
            mLocClient.start();
            myOrientationListener.star();
        }
    }
}
