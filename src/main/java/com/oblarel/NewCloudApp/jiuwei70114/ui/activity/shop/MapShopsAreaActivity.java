/*
 * Shows shop counts on a Baidu map and a slide-up list of shops for one map cluster. The map
 * fetches aggregated points for the current level: "area" below zoom 14 and "district" from zoom
 * 14 up. A single-thread executor then adds markers for points that are on screen and removes
 * those that have left it. Tapping an area marker zooms in to 14. Tapping a district marker
 * selects it, copies the map filters into the list filters, opens the list and loads page 1 for
 * that district. Filter and search screens report back through onActivityResult and shared
 * preference maps; each result updates either the map markers or the list.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MapShopsPointAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MapShopsAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopListNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AcreagePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PricePopupSX;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MapPresentNew;
import com.oblarel.NewCloudApp.jiuwei70114.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the list's load-more and item-click listener, the filter popups' callback target, and
 * the dismiss listener that re-highlights the filter tabs.
 */
public class MapShopsAreaActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener, PositionListener, AssignSXPopListener, PopupWindow.OnDismissListener {
    @BindView(R.id.mv_mapview)
    MapView mapView;

    @BindView(R.id.cb_myloc)
    CheckBox cbMyLoc;
    @BindView(R.id.lv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_district)
    TextView tvDistrict;


    /**
     * Shop last opened from the list; set just before the detail screen starts.
     */
    private FineShopsBean clickBean;

    private MapPresentNew mMapPresenter;

    /**
     * Latest parsed list response; its head_title and hasmore drive the adapter's total and
     * load-more state.
     */
    private ShopListNewBean shopsBean;

    /**
     * Last GPS or network fix. It stays null until the first good fix, so the my-location checkbox
     * does nothing before then.
     */
    private BDLocation bdLocation;
    private PrefrenceUtil pf;

    private ConfigBean configBean;

    private ConfigPresent configPresent;
    /**
     * Filters chosen on the map filter screen and sent with every marker request; loaded from
     * preferences on result 109.
     */
    private Map<String, String> params_map = new HashMap<>();
    /**
     * Display labels for the map filters. checkMapSX removes the districts, shop_area and money
     * keys from this map while it builds the label text.
     */
    private Map<String, String> params_map_show = new HashMap<>();

    @BindView(R.id.tv_bt_list)
    TextView tvBtList;
    @BindView(R.id.tv_map_sx)
    TextView tvMapSX;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    private final String AREA = "area";
    private final String DISTRICT = "district";
    //地图层级以及显示的点
    private String level_now = AREA;
    private MyLocationConfiguration cfg_normal;
    /**
     * Cached marker data for the current level. It is set to null whenever the level, keyword or
     * map filters change, which makes the next checkMarks fetch again.
     */
    private MapShopsAreaBean mMapShopsAllBean;
    /**
     * Page of the shop list, starting at 1; page 1 tells the adapter to replace its rows instead
     * of appending.
     */
    private int page = 1;
    private MapShopsPointAdapter adapter;

    /**
     * One worker thread, so marker passes run one at a time in the order they were submitted;
     * onDestroy shuts it down.
     */
    private ExecutorService threadPool = Executors.newSingleThreadExecutor();

    private LocationClient locClient;

    private BaiduMap mBaiduMap;
    @BindView(R.id.ll_list_sx)
    LinearLayout llListSX;
    @BindView(R.id.fl_area)
    FrameLayout flArea;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.fl_district)
    FrameLayout flDistrict;
    @BindView(R.id.rl_bts)
    RelativeLayout rlBts;

    private AcreagePopup acreagePopup;
    private PricePopupSX pricePopup;


    /**
     * Extra list filters from the "more" screen; askPointShopsList merges them after
     * params_list_base, so their values win on shared keys.
     */
    private Map<String, String> params_list_more = new HashMap<>();
    /**
     * Base list filters (district, keyword, area and price) edited by the two popups.
     */
    private Map<String, String> params_list_base = new HashMap<>();
    /**
     * Scratch map rebuilt on each list request from the base and more filters.
     */
    private Map<String, String> params_list_all = new HashMap<>();

    @BindView(R.id.sll)
    ScrollListLayout mScrollLayout;

    /**
     * Search keyword sent with marker and list requests; it stays null until the search screen
     * returns one.
     */
    private String keyWord;
    /**
     * District marker whose shops the list shows; askPointShops needs it to be set.
     */
    private MapShopsAreaBean.DataBean.ListBean areaClickBean;
    /**
     * Markers now on the map. A copy-on-write list lets the UI thread scan it while the marker
     * worker adds or removes entries.
     */
    private List<Marker> AreaShowMarks = new CopyOnWriteArrayList<>();
    /**
     * Marker icon states: 0 not selected, 1 selected now, 2 selected before and since left.
     */
    private final int STATE_UNCLICK = 0;
    private final int STATE_CLICK = 1;
    private final int STATE_CLICKED = 2;


    //filter
    @BindView(R.id.tv_bt_sx)
    TextView tvBtSx;
    /**
     * Two spaces placed before each label segment in the filter summary text.
     */
    private String sx_split = "  ";
    @BindView(R.id.img_tel)
    ImageView iv_right;

    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this,"DTZP_SKIP_MAP");
        initTitleBar();
        initBaiduMap();
        initScrollLayout();
        pf = PrefrenceUtil.getInstance(this);
        pf.setMap("MAP_SXTJ_MORE", null);
        pf.setMap("MAP_SXTJ_MORE_SHOW", null);
        pf.setMap("SXTJ_BASE_LIST_MAP", null);
        pf.setMap("SXTJ_MORE_LIST_MAP", null);
        pf.setMap("SXTJ_MORE_SHOW_LIST_MAP", null);
        baseSwipeLayout.setEnabled(false);
        rv.switchLayoutManager(new EnableLinearLayoutmanger(this, 1, false));
        rv.setLoadMoreListener(this);

        mMapPresenter = new MapPresentNew(this, this);
        configPresent = new ConfigPresent();
        // Loads the config that the filter popups and screens need. Until it succeeds, configBean
        // stays null and those filter buttons do nothing; a failure is ignored.
        askConfig();

        SystemUtil.askPermission(this, 101, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void askConfig() {
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                configBean = bean;
            }

            @Override
            public void onFailure(String errorInfo) {

            }


        });
    }

    private void initTitleBar() {
        setTitleBar(getResources().getString(R.string.map_title));
        // Back button: if the sheet status is CLOSED it moves to EXIT and stays on this screen; in
        // any other status the activity finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                    mScrollLayout.scrollToExit();
                } else {
                    finish();
                }


            }
        });
        iv_right.setImageResource(R.drawable.sel_ic_map_search);
        // Opens search with the current keyword. The reply is handled by the resultCode 100 branch
        // of onActivityResult.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsAreaActivity.this,"MAP_FINDING_SEARCH");
                Intent intent = new Intent(MapShopsAreaActivity.this, SearchActivity.class);
                Bundle b = new Bundle();
                b.putString("keyword", keyWord);
                intent.putExtras(b);
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Wires the sheet that holds the shop list to this screen's chrome. The toolbar and filter bar
     * fade out as the sheet opens and come back when it closes or exits.
     */
    private void initScrollLayout() {
        ll_toolbar.setVisibility(View.VISIBLE);
        mScrollLayout.setVisibility(View.VISIBLE);
        mScrollLayout.setChildListView(rv);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int direction) {
            }

            @Override
            public void onScrollProgressChanged(float progress) {
                // Only between the two ends, e.g. progress 0.25 gives alpha 0.75. The end states
                // are set in onScrollFinished.
                if (progress < 1 && progress > 0) {
                    llListSX.setVisibility(View.VISIBLE);
                    llListSX.setAlpha(1 - progress);
                    ll_toolbar.setVisibility(View.VISIBLE);
                    ll_toolbar.setAlpha(1 - progress);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                switch (status) {
                    // Sheet shown at its partial position: toolbar and list filter bar fully
                    // shown, and sheet scrolling off so the page swipe takes over.
                    case CLOSED:
                        ll_toolbar.setAlpha(1);
                        llListSX.setAlpha(1);
                        ll_toolbar.setVisibility(View.VISIBLE);
                        llListSX.setVisibility(View.VISIBLE);

                        baseSwipeLayout.setEnabled(true);

                        mScrollLayout.setScrollEnable(false);
                        iv_right.setVisibility(View.INVISIBLE);
                        break;
                    // Sheet fully open: map chrome hidden so the list fills the screen.
                    case OPENED:
                        ll_toolbar.setVisibility(View.GONE);
                        llListSX.setVisibility(View.GONE);
                        rlBts.setVisibility(View.GONE);
                        baseSwipeLayout.setEnabled(false);
                        mScrollLayout.setScrollEnable(true);
                        iv_right.setVisibility(View.INVISIBLE);
                        break;
                    // Sheet dismissed back to the map: map buttons and search icon shown, list
                    // filter bar hidden, list reset to the top and title reset. The selected
                    // marker switches to the "seen" icon.
                    case EXIT:
                        ll_toolbar.setAlpha(1);
                        llListSX.setAlpha(1);
                        ll_toolbar.setVisibility(View.VISIBLE);
                        rlBts.setVisibility(View.VISIBLE);
                        llListSX.setVisibility(View.GONE);
                        baseSwipeLayout.setEnabled(false);
                        mScrollLayout.setScrollEnable(true);
                        iv_right.setVisibility(View.VISIBLE);
                        rv.scrollToPosition(0);
                        tvTitle.setText("地图找铺");
                        checkClickState(areaClickBean, STATE_CLICKED);
                        break;

                }
            }
        });
    }


    /**
     * Takes a district's marker off the map and out of AreaShowMarks. The marker is found by name,
     * so if no marker has that name nothing happens.
     */
    private void removeMarker(MapShopsAreaBean.DataBean.ListBean bean) {
        Marker areaMark = getAreaMarker(bean);
        if (areaMark != null) {
            areaMark.remove();
            AreaShowMarks.remove(areaMark);
        }
    }

    /**
     * Sets up a flat map with no rotation and no tilt, zoom limited to 12 to 15, and the listeners
     * that drive marker loading.
     */
    private void initBaiduMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        // With zoom at least 12 and at most 15, the 14 threshold below splits the range into area
        // levels 12 to just under 14 and district levels 14 to 15.
        mBaiduMap.setMaxAndMinZoomLevel(15f, 12f);

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The first marker fetch and location start wait until the map has loaded, so the
                // projection used to place markers is ready.
                askShopsAll();
                initMyLocation();
            }
        });
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Any touch on the map clears the my-location box, so checking it again re-centres
                // on the user.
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

            // After each pan or zoom, works out the level from zoom (e.g. 13.5 is area, 14.0 is
            // district) and refreshes markers. When the level changes, the cached data is dropped
            // so checkMarks fetches points for the new level. Going back to area also dismisses
            // the list.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mapStatus.zoom < 14f) {
                    if (!level_now.equals(AREA)) {
                        mMapShopsAllBean=null;
                        mScrollLayout.scrollToExit();
                    }
                    level_now = AREA;
                } else {
                    if(!level_now.equals(DISTRICT)){
                        mMapShopsAllBean=null;
                    }
                    level_now = DISTRICT;
                }
                checkMarks();
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes a fully open list; a partly shown list stays.
                if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                    mScrollLayout.scrollToExit();
                }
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
                // Returning true consumes the click, so the SDK does no default marker handling.
                return true;
            }
        });
    }

    /**
     * Handles a marker tap according to the current level. Area markers only zoom in to 14; the
     * status-change listener then switches to district and reloads markers.
     */
    private void clickMark(Marker marker) {

        LatLng latLng = marker.getPosition();
        if (level_now.equals(AREA)) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 14f));
        } else if (level_now.equals(DISTRICT)) {
            // Marks the previous selection as seen before the tapped marker's bean replaces it, so
            // only one marker at a time shows the selected icon.
            checkClickState(areaClickBean, STATE_CLICKED);
            areaClickBean = (MapShopsAreaBean.DataBean.ListBean) marker.getExtraInfo().get("bean");

            if (areaClickBean != null) {
                tvTitle.setText(areaClickBean.getName());
            }
            checkClickState(areaClickBean, STATE_CLICK);
            // The list filters must be rebuilt from the map filters and the new district before
            // askPointShops, and the tabs re-highlighted.
            setInitRadioCheck();

            // Moves the map so the marker sits above the list. targetScreen is the screen centre,
            // so its y is half the map height. E.g. with a centre y of 900 and the marker at y
            // 600, the new centre is y 1050. After the animation the marker is at 900 - 450 = 450,
            // a quarter of the way down.
            Point point = mBaiduMap.getMapStatus().targetScreen;
            Point point2 = mBaiduMap.getProjection().toScreenLocation(latLng);
            LatLng centerPoint = mBaiduMap.getProjection().fromScreenLocation(new Point(point2.x, point2.y + point.y / 2));
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(centerPoint));
            iv_right.setVisibility(View.INVISIBLE);
            ll_toolbar.setVisibility(View.GONE);
            rlBts.setVisibility(View.GONE);
            mScrollLayout.scrollToOpen();
            askPointShops();


        }

    }

    private void checkClickState(MapShopsAreaBean.DataBean.ListBean bean, int state) {

        if (bean != null) {
            bean.setMarkState(state);
            Marker clickMark = getAreaMarker(bean);
            if (clickMark != null) {
                clickMark.setIcon(getIcon(bean));
            }
        }

    }


    /**
     * Gives the map coordinates of the display's top-left and bottom-right corners as
     * "lng,lat-lng,lat". The corners use full display metrics, not the map view's own size.
     */
    private String getAsklatlngs() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Point point1 = new Point();
        point1.x = 0;
        point1.y = 0;
        LatLng latLng1 = mBaiduMap.getProjection().fromScreenLocation(point1);
        Point point2 = new Point();
        point2.x = dm.widthPixels;
        point2.y = dm.heightPixels;
        LatLng latLng2 = mBaiduMap.getProjection().fromScreenLocation(point2);
        return latLng1.longitude + "," + latLng1.latitude + "-" + latLng2.longitude + "," + latLng2.latitude;
    }

    /**
     * Request for a newly selected district: page 1 with the map filters as they stand, not the
     * list's own filters.
     */
    private void askPointShops() {
        page = 1;
        askPointShops(params_map);
    }

    /**
     * Request made from inside the list after refresh, load-more or a filter change. The base
     * filters are copied first and the "more" filters second, so a key in both takes the "more"
     * value.
     */
    private void askPointShopsList() {
        params_list_all.clear();
        params_list_all.putAll(params_list_base);
        params_list_all.putAll(params_list_more);
        askPointShops(params_list_all);
    }

    private void askPointShops(Map map) {
        LatLng latLng = mBaiduMap.getMapStatus().target;
        String lng = String.valueOf(latLng.longitude);
        String lat = String.valueOf(latLng.latitude);
        // The district key is the selected bean's area and district joined by "-". This throws if
        // no district has been selected yet.
        mMapPresenter.getMapShopsPoint(areaClickBean.getArea() + "-" + areaClickBean.getDistrict(), page, keyWord, map, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The response is parsed twice: Gson reads the header fields, and org.json pulls
                // the "data.list" array for FineShopsBean.parseJSON. A JSON error in the second
                // step leaves the list as it was.
                shopsBean = gson.fromJson(data, ShopListNewBean.class);
                refreshShops();
                if (shopsBean.getData().getHead_title() != null)
                    adapter.setTotal(shopsBean.getData().getHead_title().getTotal());
                try {
                    // Page 1 replaces the rows and later pages append. Any non-zero hasmore keeps
                    // load-more on.
                    adapter.update(FineShopsBean.parseJSON(new org.json.JSONObject(data).getJSONObject("data").getJSONArray("list")), page == 1, shopsBean.getData().getHasmore() != 0);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Creates the list adapter once, on the first list response, and reuses it after that.
     */
    private void refreshShops() {
        if (adapter == null) {
            adapter = new MapShopsPointAdapter(rv, this);
            rv.setAdapter(adapter);
            adapter.setPositionListener(this);
        }
    }


    /**
     * Fetches aggregated points for the current level with the keyword and map filters. The level
     * is captured at call time so that a reply arriving after the user has zoomed across the
     * threshold is thrown away.
     */
    private void askShopsAll() {
        final String level = new String(level_now);

        mMapPresenter.getMapShopsAll(level, keyWord, params_map, new BasePresenter.BaseHttpAllListener() {
            @Override
            public void onSuccess(String data) {
                if(level.equals(level_now)){
                    Gson gson = new Gson();
                    mMapShopsAllBean = gson.fromJson(data, MapShopsAreaBean.class);
                    // Every overlay and the tracked marker list are cleared before the rebuild, so
                    // getAreaMarker finds nothing and every visible point gets a new marker.
                    mBaiduMap.clear();
                    AreaShowMarks.clear();
                    checkMarks(level);
                }
            }

            @Override
            public void onError(ErrorBean error) {
                // On a server error the cached data is dropped and the map is cleared. The next
                // status change then fetches again, since checkMarks sees null data.
                mMapShopsAllBean=null;
                mBaiduMap.clear();
                AreaShowMarks.clear();
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }



    private void checkMarks(){
        checkMarks(level_now);
    }

    /**
     * Brings markers in line with the visible map. With no cached data it only starts a fetch,
     * whose success calls back here. Otherwise the work goes to the worker thread over a snapshot
     * of the current data.
     */
    private void checkMarks(String level) {
        if (mMapShopsAllBean == null) {
            askShopsAll();
            return;
        }


        final MapShopsAreaBean allBean = mMapShopsAllBean;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<MapShopsAreaBean.DataBean.ListBean> beans = allBean.getData().getList();
                for (MapShopsAreaBean.DataBean.ListBean bean : beans) {


                    // Checked for each point, so a pass stops partway if the level changes while
                    // it runs; markers it already added stay.
                    if(!level.equals(level_now)){
                        return;
                    }

                    // lonlat is "longitude,latitude", so index 0 is longitude; LatLng takes
                    // latitude first.
                    String[] lonlat = bean.getLonlat().split(",");
                    double longitude = Double.parseDouble(lonlat[0]);
                    double latitude = Double.parseDouble(lonlat[1]);

                    Point screenPoint = mBaiduMap.getMapStatus().targetScreen;


                    Point point2 = mBaiduMap.getProjection().toScreenLocation(new LatLng(latitude, longitude));

                    // Twice the centre point gives the map's size, so a point counts as visible
                    // when 0 < x < width and 0 < y < height. E.g. with centre (540, 900) the box
                    // is 1080 by 1800 and points on the edge are left out.
                    if (point2.x > 0 && point2.x < screenPoint.x * 2 && point2.y > 0 && point2.y < screenPoint.y * 2) {
                        // Skips points that already have a marker, so repeated passes while
                        // panning add only the newly visible ones.
                        Marker marker = getAreaMarker(bean);
                        if (marker == null) {
                            BitmapDescriptor b = getIcon(bean);

                            LatLng ll = new LatLng(latitude, longitude);
                            MarkerOptions o = new MarkerOptions().position(ll).icon(b);
                            Bundle bundle = new Bundle();
                            // The bean travels with the marker so taps and name lookups can read
                            // it back from extraInfo under "bean".
                            bundle.putSerializable("bean", bean);
                            o.extraInfo(bundle);
                            o.animateType(MarkerOptions.MarkerAnimateType.grow);
                            marker = (Marker) mBaiduMap.addOverlay(o);

                            AreaShowMarks.add(marker);
                        }
                    } else {
                        // Points that have gone off screen lose their markers, so the overlay
                        // count follows what is visible instead of growing.
                        if (AreaShowMarks.contains(getAreaMarker(bean))) {
                            removeMarker(bean);
                        }
                    }
                }
            }
        };
        threadPool.execute(runnable);

    }


    /**
     * Linear search that matches on the bean name stored in each marker. Two points with the same
     * name would share one marker, and the first match is returned.
     */
    private Marker getAreaMarker(MapShopsAreaBean.DataBean.ListBean bean) {
        for (Marker marker : AreaShowMarks) {
            if (marker != null) {
                String name = bean.getName();
                String name2 = ((MapShopsAreaBean.DataBean.ListBean) marker.getExtraInfo().get("bean")).getName();
                if (name.equals(name2)) {
                    return marker;
                }
            }
        }

        return null;
    }


    /**
     * Starts location updates once a second in bd09ll coordinates, the system the map uses. Any
     * existing client is stopped first so repeated calls don't leave two running.
     */
    private void initMyLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        if (cfg_normal == null) {
            cfg_normal = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        }
        mBaiduMap.setMyLocationConfigeration(cfg_normal);
        if (locClient != null) {
            locClient.stop();
        }
        locClient = new LocationClient(MapShopsAreaActivity.this);
        locClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int errorCode = bdLocation.getLocType();
                // Only GPS and network fixes are kept; other location types neither move the blue
                // dot nor change bdLocation.
                if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) {
                    MapShopsAreaActivity.this.bdLocation = bdLocation;
                    MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                            .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locData);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setNeedDeviceDirect(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locClient.setLocOption(option);
        locClient.start();

        // Checking the box pans to the last good fix. Unchecking does nothing, and the box is also
        // cleared by any map touch.
        cbMyLoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean check) {
                if (check && bdLocation != null) {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                }
            }
        });
    }

    /**
     * Pull-to-refresh and every list filter change reload page 1 with the merged list filters.
     */
    @Override
    public void onRefresh() {
        page = 1;
        askPointShopsList();
    }

    /**
     * Moves to the next page before the request. The page is not rolled back if the request fails.
     */
    @Override
    public void onLoadMore() {
        page++;
        askPointShopsList();
    }

    /**
     * Type 0 is a tap on a shop row, which opens its detail screen by id.
     */
    @Override
    public void onPosition(Object o, int type) {
        if (type == 0) {
            MobclickAgent.onEvent(MapShopsAreaActivity.this,"DTZP_SKIP_DETAIL");
            clickBean = (FineShopsBean) o;
            Intent intent = new Intent(this, ShopDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID", clickBean.getId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 110);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the child screens set. 100 is search, 106 the list "more"
        // filter screen and 109 the map filter screen.
        switch (resultCode) {
            case 100:
                // A new keyword closes the list and drops the cached points so markers are fetched
                // again with it; an empty keyword unselects the search icon.
                page =1;
                keyWord = data.getStringExtra("keyword");
                iv_right.setSelected(!TextUtils.isEmpty(keyWord));
                mScrollLayout.scrollToExit();
                mMapShopsAllBean=null;
                checkMarks();
                break;
            case 106:

                // Only the "more" half of the list filters is reloaded from preferences; the base
                // half stays as the popups left it.
                params_list_more = pf.getMap("SXTJ_MORE_LIST_MAP");
                checkRadios();
                onRefresh();
                break;

            case 109:
                // New map filters replace both maps, update the summary line and force a marker
                // re-fetch.
                params_map = pf.getMap("MAP_SXTJ_MORE");
                params_map_show = pf.getMap("MAP_SXTJ_MORE_SHOW");
                checkMapSX();
                mMapShopsAllBean=null;
                checkMarks();
                break;


        }
    }

    /**
     * Builds the "current filter" line under the map. Districts, shop area and money come first in
     * that order, then the other labels in map iteration order, each after a two-space separator.
     * E.g. {districts:"A-B", money:"不限"} gives "  A-B  不限". Removing "  不限" leaves "  A-B", and
     * dropping the first separator gives "A-B". Commas inside labels become separators.
     */
    private void checkMapSX() {

        // The filter button is highlighted whenever any map filter is set, even if its label turns
        // out empty.
        tvBtSx.setSelected(!params_map.isEmpty());
        tvMapSX.setVisibility(params_map_show.isEmpty()? View.GONE:View.VISIBLE);

        String setString = "";
        if (params_map_show.containsKey("districts")) {
            setString = setString + sx_split  +params_map_show.get("districts");
            params_map_show.remove("districts");
        }
        if (params_map_show.containsKey("shop_area")) {
            setString = setString +sx_split + params_map_show.get("shop_area");
            params_map_show.remove("shop_area");
        }
        if (params_map_show.containsKey("money")) {
            setString = setString +sx_split  +params_map_show.get("money");
            params_map_show.remove("money");
        }

        Iterator iterator = params_map_show.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = params_map_show.get(key);
            setString = setString + sx_split   +value;
        }
        if (!TextUtils.isEmpty(setString)){
            setString = setString.replaceAll(sx_split+"不限","").replaceFirst(sx_split,"").replaceAll(",",sx_split);
            tvMapSX.setText("当前筛选："+setString);
        }
        // The earlier visibility is replaced here. The line is hidden when nothing remains after
        // placeholder labels are removed.
        tvMapSX.setVisibility(TextUtils.isEmpty(setString)? View.GONE:View.VISIBLE);
    }


    @OnClick({R.id.fl_area, R.id.fl_price, R.id.fl_more, R.id.tv_bt_list, R.id.tv_bt_sx, R.id.tv_map_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_area:
                SystemUtil.closeSoftware(this);
                if (configBean == null) {
                    return;
                }
                // Each popup is built once from the config and given the live base filter map, so
                // it opens showing the current selection.
                if (acreagePopup == null) {
                    acreagePopup = new AcreagePopup(this,configBean.getShopAreaBeen(),this);
                }
                acreagePopup.setBackData(params_list_base);
                acreagePopup.setOnDismissListener(this);
                showPop(acreagePopup, view);
                break;
            case R.id.fl_price:
                SystemUtil.closeSoftware(this);
                if (configBean == null) {
                    return;
                }
                if (pricePopup == null) {
                    pricePopup = new PricePopupSX(this,configBean.getMoneyBeen(),configBean.getTranspayBeen(),this);
                }
                pricePopup.setBackData(params_list_base);
                pricePopup.setOnDismissListener(this);
                showPop(pricePopup, view);
                break;
            case R.id.fl_more:
                SystemUtil.closeSoftware(this);
                if (configBean == null) {
                    return;
                }
                // The "more" list filters screen. Its result comes back as resultCode 106.
                Intent i1 = new Intent(this, SXMoreListMapActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("CONFIG_BEAN", configBean);
                b.putString("keyword", keyWord);
                i1.putExtras(b);
                startActivityForResult(i1, 0);
                break;
            case R.id.tv_map_sx:
            case R.id.tv_bt_sx:
                MobclickAgent.onEvent(MapShopsAreaActivity.this,"MAP_FINDING_SCREEN");
                if (configBean != null) {
                    // The map filter screen; the summary line opens it too. Its result comes back
                    // as resultCode 109.
                    Intent i = new Intent(this, MapSXActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CONFIG_BEAN", configBean);
                    bundle.putString("keyword", keyWord);
                    i.putExtras(bundle);
                    startActivityForResult(i, 0);
                }


                break;
            case R.id.tv_bt_list:
                MobclickAgent.onEvent(MapShopsAreaActivity.this,"MAP_FINDING_LIST");
                // Leaves the map and posts event code 1 on EventBus to switch back to the list
                // view.
                finish();
                EventBus.getDefault().post(new BaseMsgEvent<>(null, 1));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the marker worker, including any pass still running, before the map is destroyed.
        // Location updates stop before the map view is released.
        threadPool.shutdownNow();
        if (locClient != null) {
            locClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the list filters from the map filters when a district is picked, so the list opens
     * with the same filters as the map. The "districts" key is limited to the tapped district. All
     * three maps are saved to preferences, where the "more" screen reads them.
     */
    private void setInitRadioCheck() {
        params_list_base.clear();
        if (areaClickBean != null) {
            params_list_base.put("districts", areaClickBean.getArea()+"-"+areaClickBean.getDistrict());
        }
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
        // The cleaned map replaces the working one, which is the one the popups and requests use
        // from here on.
        params_list_base = MapUtils.removeNullValue(params_list_base);
        pf.setMap("SXTJ_BASE_LIST_MAP", params_list_base);

        params_list_more.clear();
        params_list_more.put("lasted_shop", params_map.get("lasted_shop"));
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

        pf.setMap("SXTJ_MORE_SHOW_LIST_MAP", params_map_show);

        checkRadios();
    }

    /**
     * Highlights each list filter tab that has something set. A "0" value for shop_area, money,
     * cost_range, business_type, wide or loop counts as not set. E.g. {money:"0"} leaves price
     * plain, while {start_money:"0"} marks it.
     */
    private void checkRadios() {


        boolean checkArea = (params_list_base.containsKey("start_area") || params_list_base.containsKey("end_area") || (params_list_base.containsKey("shop_area") && !params_list_base.get("shop_area").equals("0")));
        tvArea.setSelected(checkArea);


        boolean checkPrice = (params_list_base.containsKey("start_money") || params_list_base.containsKey("end_money") || (params_list_base.containsKey("money") && !params_list_base.get("money").equals("0")) || params_list_base.containsKey("start_cost") || params_list_base.containsKey("end_cost") || (params_list_base.containsKey("cost_range") && !params_list_base.get("cost_range").equals("0")));
        tvPrice.setSelected(checkPrice);

        boolean checkMore = (params_list_more.containsKey("lasted_shop") || params_list_more.containsKey("vplevel") || params_list_more.containsKey("naked_light") || params_list_more.containsKey("license") || params_list_more.containsKey("equipment") || params_list_more.containsKey("property_type") || params_list_more.containsKey("floor_num") || (params_list_more.containsKey("business_type") && !params_list_more.get("business_type").equals("0")) || (params_list_more.containsKey("wide") && !params_list_more.get("wide").equals("0")) || (params_list_more.containsKey("loop") && !params_list_more.get("loop").equals("0")));
        tvMore.setSelected(checkMore);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_map_shops_area;
    }


    @Override
    public void selectDistrict(AreaBean districtName, List<DistrictBean> districts, String split) {

    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> districts, String split) {

    }

    /**
     * A preset area range replaces any custom start and end, so only one kind of area filter goes
     * out.
     */
    @Override
    public void selectArea(ShopAreaBean areaBean) {
        params_list_base.remove("start_area");
        params_list_base.remove("end_area");
        params_list_base.put("shop_area", areaBean.getKey());
        onRefresh();
    }

    /**
     * A custom range replaces the preset of its group, chosen by the start key: start_area clears
     * shop_area, start_money clears money and start_cost clears cost_range. Both ends are then
     * stored under their own type names.
     */
    @Override
    public void onRange(KeyValue Key, KeyValue endArea) {
        if (Key.getType().equals("start_area")) {
            params_list_base.remove("shop_area");
        }
        if (Key.getType().equals("start_money")) {
            params_list_base.remove("money");
        }
        if (Key.getType().equals("start_cost")) {
            params_list_base.remove("cost_range");
        }
        params_list_base.put(Key.getType(), Key.getKey());
        params_list_base.put(endArea.getType(), endArea.getKey());
        onRefresh();
    }

    /**
     * A preset money bucket replaces a custom money range.
     */
    @Override
    public void selectMoney(MoneyBean moneyBean) {
        params_list_base.remove("start_money");
        params_list_base.remove("end_money");
        params_list_base.put("money", moneyBean.getKey());
        onRefresh();
    }

    /**
     * A preset fee range replaces a custom cost range.
     */
    @Override
    public void selectFee(TranspayBean fee) {
        params_list_base.remove("start_cost");
        params_list_base.remove("end_cost");
        params_list_base.put("cost_range", fee.getKey());
        onRefresh();
    }

    @Override
    public void selectMoneyType(int radioId) {

    }

    /**
     * Popups change filters without updating the tabs, so the highlights are rechecked when one
     * closes.
     */
    @Override
    public void onDismiss() {
        checkRadios();
    }



    /**
     * Opens a filter popup just under its tab and ignores taps while it is already showing. From
     * API 24 the position is worked out from the tab's window location plus its height; older
     * versions anchor the popup to the tab with showAsDropDown.
     */
    private void showPop(PopupWindow pop, final View view) {
        if (pop.isShowing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            pop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        } else {
            pop.showAsDropDown(view);
        }
    }









    /**
     * Renders a marker by inflating the district layout and drawing it into a bitmap. The
     * background follows the bean's mark state, and the text shows the name and its type_num1
     * count. It is called for each new marker and each selection change, so every icon is a new
     * bitmap. An unknown state keeps the layout's default background.
     */
    public BitmapDescriptor getIcon(MapShopsAreaBean.DataBean.ListBean bean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_mark_district, null);
        LinearLayout llRoot = inflate.findViewById(R.id.ll_root);
        TextView tvAreaName = inflate.findViewById(R.id.tv_area);
        TextView tvNum = inflate.findViewById(R.id.tv_num);
        switch (bean.getMarkState()) {
            case STATE_UNCLICK:
                llRoot.setBackgroundResource(R.mipmap.ic_mapnew_mark);
                break;
            case STATE_CLICK:
                llRoot.setBackgroundResource(R.mipmap.ic_mapnew_mark_click);
                break;
            case STATE_CLICKED:
                llRoot.setBackgroundResource(R.mipmap.ic_mapnew_mark_see);
                break;
        }
        tvAreaName.setText(bean.getName());
        tvNum.setText(bean.getType_num1() + "");

        return BitmapDescriptorFactory.fromView(inflate);
    }
}
