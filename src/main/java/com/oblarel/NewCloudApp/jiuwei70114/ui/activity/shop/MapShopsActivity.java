/*
 * Shows rentable shops on a Baidu map at three detail levels picked by zoom: area summary markers,
 * district summary markers limited to the visible screen, and one marker per shop. Every finished
 * map move runs checkZoomMarks, which sets zoomState and calls the matching loader; the loaders
 * clear the map and add overlays once their requests return. At shop level, tapping a marker
 * builds a swipeable pager of shop lists whose pages match the markers by index, and shows an info
 * window with call and navigation buttons. A heat mode swaps the shop markers for an hourly people
 * and car flow heat map driven by a time slider, and a draw mode asks for shops inside a polygon
 * traced by hand. The fields lastPointCenter, zoomState and vp_adapter are shared by all these
 * paths and decide when data is fetched again and when the pager is rebuilt.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.baidu.mapapi.map.Gradient;
import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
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
import com.baidu.mapapi.map.WeightedLatLng;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MapShopVPAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LocBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MapShopsAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PointXY;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.NewConsumeBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.http.SimpleHttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CallPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CollectPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MapShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MinePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopDetailNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.BzLine;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DrawView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyRadioGroup;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also serves as the PositionListener for list item taps (type 1 toggles collect, type 2 opens
 * details), as the collect view that receives collect results and errors, and as the config
 * listener whose result enables the filter screen.
 */
public class MapShopsActivity extends BaseActivity implements PositionListener, CollectContract.ICollectView,
        ConfigPresent.ConfigListener {

    @BindView(R.id.mv_mapview)
    MapView mapView;
    @BindView(R.id.rl_marks)
    RelativeLayout rlMaks;
    @BindView(R.id.scroll_down_layout)
    ScrollListLayout mScrollLayout;
    @BindView(R.id.cb_myloc)
    CheckBox cbMyLoc;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_building)
    RadioButton tvBuilding;
    @BindView(R.id.tv_metro)
    RadioButton tvMetro;
    @BindView(R.id.tv_market)
    RadioButton tvMarket;
    @BindView(R.id.tv_house)
    RadioButton tvHouse;
    @BindView(R.id.vp)
    ScrollViewPager viewPager;
    @BindView(R.id.remindBar)
    RemindBar remindBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.dv)
    DrawView drawView;
    @BindView(R.id.rl_left_right)
    RelativeLayout rlLeftRight;
    @BindView(R.id.v_list_left)
    View vLeft;
    @BindView(R.id.v_list_right)
    View vRight;
    @BindView(R.id.heat_anim_img)
    ImageView mAnimImg;
    @BindView(R.id.mBzLine)
    BzLine mBzLine;
    @BindView(R.id.mBzLineLyaout)
    LinearLayout mBzLayout;
    @BindView(R.id.ll_bottom)
    MyRadioGroup mBottomGroup;
    @BindView(R.id.bz_time_layout)
    View mBzTimeLayout;
    @BindView(R.id.bz_type_layout)
    View mBzTypeLayout;
    @BindView(R.id.tv_3d)
    TextView tv3d;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.mp_map)
    TextView mMpBt;
    @BindView(R.id.mp_qx)
    TextView mMpQx;
    @BindView(R.id.heat_anim_bt)
    View mHeatAnimBt;
    @BindView(R.id.bt_hot_peopleic)
    ImageView mHotPeopleBt;
    @BindView(R.id.bt_hot_caric)
    ImageView mHotCarBt;
    @BindView(R.id.bz_time_day)
    TextView mBzTimeDay;
    @BindView(R.id.bz_time_hday)
    TextView mBzTimeHday;
    @BindView(R.id.mp_hot)
    TextView mHotBt;
    private BaiduMap mBaiduMap;
    /**
     * Holds the Rx subscriptions that build heat maps, so onDestroy can clear all of them at once.
     */
    CompositeSubscription recycle = new CompositeSubscription();
    private LocationClient mLocClient;
    private BitmapDescriptor bm_shop;//商铺图标
    private int[] mImgRes = new int[]{
            R.mipmap.ic_shops_red,
            R.mipmap.is_subway_red,
            R.mipmap.is_house_red,
            R.mipmap.ic_office_red
    };
    private MapShopPresenter mMapPresenter;
    private BDLocation bdLocation;
    /**
     * Latest shop-level result; its list order is the same as shopMarks and the pager pages, so
     * one index identifies a shop in all three.
     */
    private ShopsBean shopsBean;
    /**
     * Null means the pager is stale: refreshShops nulls it after new shops load, and clickMark
     * then rebuilds it from shopsBean on the next marker tap.
     */
    private MapShopVPAdapter vp_adapter;
    private DisplayMetrics dm;
    /**
     * Hour slot picked on the BzLine slider; it indexes the per-hour point lists in the heat data.
     */
    private int mBzIndex = 0;
    private MarkerOptions searchPoint; //搜索地点
    /**
     * Shop whose info window is showing; the navigation launchers and the 3D button read from it.
     */
    private FineShopsBean selectBean;
    private InfoWindow mInfoWindow;
    private View view_info;
    private HotBean mHotInfo;
    /**
     * Marker options for the shops in shopsBean, in list order; onPageSelected reads a page's
     * position from here.
     */
    private List<MarkerOptions> shopMarks = new ArrayList<>();
    private BitmapDescriptor bm_search;
    /**
     * Heat map now on the map, removed before a new one is built or when plain mode comes back.
     */
    private HeatMap lastHeatMap;
    private CallPopup mCallPopup;
    private UserInfoVipBean userInfoBean;
    /**
     * Area-level aggregate markers data; filled by askAreaAndDistrictShops and drawn by
     * checkAreaMarks.
     */
    private MapShopsAreaBean mMapShopsAreaBean;
    /**
     * District-level aggregate data, same response shape as the area data; drawn by
     * checkDistrictMarks.
     */
    private MapShopsAreaBean mMapShopsDistrictBean;

    /**
     * Map centre at the last shop or heat request. checkPoint refetches only after the view moves
     * more than a screen width from here; setting it to null forces the next checkPoint to
     * refetch.
     */
    private LatLng lastPointCenter;
    private LatLng lastDistrictCenter;
    private Marker mMarkerSearch;
    private String location;
    /**
     * Searched position waiting to be drawn; checkPoint re-adds its marker after clearing the map,
     * then sets it back to null.
     */
    private LatLng searchLatLng;
    private SecNoimgDialog telCountDialog;
    private MinePresenter p_mine;
    private CollectPresenter collectPresent;
    private ConfigBean configBean;
    private ConfigPresent configPresent;
    private ShopDetailNewPresenter p_shop;
    private String vir_tel;
    /**
     * Options built for the visible district markers; replaced on each checkDistrictMarks run.
     */
    private ArrayList<OverlayOptions> areaMarkPoints;
    private ArrayList<OverlayOptions> districtMarkPoints;
    /**
     * Polygon traced in draw mode, removed by clearDraw.
     */
    private Overlay drawOverlay;
    /**
     * Overlays of the current shop markers, kept so clearShopsMark removes just these.
     */
    private List<Overlay> pointsMark;
    private List<Overlay> areasMark;
    private List<Overlay> districtsMark;
    private MyLocationConfiguration cfg_normal;
    /**
     * Shop last acted on from a list row; collect results and the detail screen's result write
     * back into it.
     */
    private FineShopsBean clickBean;
    private Runnable districtRunnable;
    /**
     * Detail levels stored in zoomState; the -1 start value makes the first checkZoomMarks treat
     * any level as a change.
     */
    private final int AREA = 0;
    private final int DISTRICT = 1;
    private final int POINT = 2;
    private int zoomState = -1;//0 区域 1 街道 2 点
    private Object number;
    private PoiSearch mSearch;


    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_map_shops;
    }

    private PrefrenceUtil pf;
    /**
     * Filter parameters saved under the MAP_SXTJ_MORE preference key and sent with every area,
     * district and shop request.
     */
    private Map<String, String> params_more = new HashMap<>();

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initialize() {
        // Analytics event for entering the map screen.
        MobclickAgent.onEvent(this, "DTZP_SKIP_MAP");
        setTitleBar(getResources().getString(R.string.map_title));
        // Presenters are made before initBaiduMap, because that call already runs checkZoomMarks,
        // which sends requests through mMapPresenter.
        mMapPresenter = new MapShopPresenter(this);
        collectPresent = new CollectPresenter(this, this);
        p_mine = new MinePresenter(this, this);
        p_shop = new ShopDetailNewPresenter(this, this);
        configPresent = new ConfigPresent();
        // Config loads asynchronously; until onSuccess stores it, the filter button does nothing.
        configPresent.getConfig(this, this);
        initDialog();
        initBitMap();
        // Sets zoom 13 and runs the first checkZoomMarks, which enters AREA and requests the
        // aggregates while params_more is still the empty map from its field initializer, since
        // saved filters load only below.
        initBaiduMap();

        pf = PrefrenceUtil.getInstance(this);
        params_more = pf.getMap("MAP_SXTJ_MORE");
        // The filter icon is highlighted whenever any saved filter exists.
        ivSx.setSelected(!params_more.isEmpty());

        mSearch = PoiSearch.newInstance();
        // Starts in plain shop mode with heat controls hidden.
        clickMap();
        // Default heat choices: people flow on, car flow off, workday data.
        mAnimImg.setSelected(true);
        mHotPeopleBt.setSelected(true);
        mHotCarBt.setSelected(false);
        mBzTimeDay.setSelected(true);
        mBzTimeHday.setSelected(false);
        // Moving the hour slider stores the slot and redraws the heat map for that hour.
        mBzLine.setIndexChangeListener(new BzLine.IndexListener() {
            @Override
            public void onIndexChange(int index) {
                mBzIndex = index;
                initHotLayout();
            }
        });
        initScrollLayout();
        // Sends the aggregate requests again, this time carrying the saved filters loaded above.
        askAreaAndDistrictShops();

    }

    /**
     * Dialog shown when the daily call limit error arrives for a member; the right button dials a
     * fixed service number and both buttons close it.
     */
    private void initDialog() {
        telCountDialog = new SecNoimgDialog(this,
                "没有找到心仪的商铺？",
                "今天已经看过30位业主的电话\n稍微休息下，明天再来试试",
                "关闭",
                "顾问来帮忙",
                0,
                new SecNoimgDialog.DialogListener() {
                    @Override
                    public void onLeft(int type) {
                        telCountDialog.close();
                    }

                    @Override
                    public void onRight(int type) {
                        SystemUtil.callPhone(MapShopsActivity.this, "4000000000");
                        telCountDialog.close();
                    }
                });
    }


    /**
     * Requests heat data around the current map centre; the loading dialog is dismissed on both
     * success and failure.
     */
    private void askHotShops() {
        LatLng latLng = mBaiduMap.getMapStatus().target;
        // Recording the centre here lets checkPoint skip refetching until the map moves more than
        // a screen width away.
        lastPointCenter = latLng;
        showDialogLoading("热力图加载中");

        mMapPresenter.getMapShopsHot(
                latLng.longitude + ""
                , latLng.latitude + ""
                , new MapShopPresenter.MapShopsListener() {
                    @Override
                    public void onSuccess(Object hotBean) {
                        mHotInfo = (HotBean) hotBean;
                        initHotLayout();
                        dismissDialogLoading();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissDialogLoading();
                    }
                });
    }

    /**
     * Fires the area and district requests side by side; each stores its result and draws only if
     * the map is still at that level, since the user may have zoomed on while waiting.
     */
    private void askAreaAndDistrictShops() {
        mMapPresenter.getMapShopsArea(params_more, new SimpleHttpHandler(this) {
            @Override
            public void onSuccess(String result) {
                mMapShopsAreaBean = new Gson().fromJson(result, MapShopsAreaBean.class);
                if (zoomState == AREA) checkAreaMarks();
            }
        });
        mMapPresenter.getMapShopsDistrict(params_more, new SimpleHttpHandler(this) {
            @Override
            public void onSuccess(String result) {
                mMapShopsDistrictBean = new Gson().fromJson(result, MapShopsAreaBean.class);
                if (zoomState == DISTRICT) checkDistrictMarks();
            }
        });
    }

    /**
     * Requests shops for the current view (type "0", latlngs from getAsklatlngs) or for a drawn
     * polygon (type "1", latlngs from the draw listener), with the filter map and the map centre.
     */
    private void askPointShops(String latlngs, Map sxMap, String type) {
        showDialogLoading("");
        LatLng latLng = mBaiduMap.getMapStatus().target;
        lastPointCenter = latLng;
        String lon = latLng.longitude + "";
        String lat = latLng.latitude + "";

        mMapPresenter.getMapShopsPoint(lon, lat, latlngs, type, sxMap, new MapShopPresenter.MapShopsListener() {
            @Override
            public void onSuccess(Object shopsBean) {
                dismissDialogLoading();
                MapShopsActivity.this.shopsBean = (ShopsBean) shopsBean;
                refreshShops();
                // After a polygon search the first shop is opened at once, as if its marker had
                // been tapped.
                if (type.equals("1")) {
                    clickQX();
                }
            }

            @Override
            public void onFailure(String msg) {
                remindBar.remind(msg);
                dismissDialogLoading();
            }
        });
    }

    /**
     * Opens the first shop of the latest result through clickMark with index 0, matching the
     * pager's first page.
     */
    private void clickQX() {
        FineShopsBean shopBean = shopsBean.getFineShopsBeen().get(0);
        LatLng latLng = new LatLng(Double.valueOf(shopBean.getLatitude()), Double.valueOf(shopBean.getLongitude()));
        clickMark(latLng, 0);
    }

    /**
     * 刷新商铺覆盖物
     */
    private void refreshShops() {
        // Nothing to draw without data, and shop markers belong only to the shop level, so a reply
        // arriving after zooming out is dropped here.
        if (shopsBean == null || shopsBean.getFineShopsBeen() == null) return;
        if (zoomState != POINT) return;
        // Collapses the list and hides the info window, because both refer to the previous result.
        mScrollLayout.setToExit();
        mBaiduMap.hideInfoWindow();
        shopMarks.clear();
        clearShopsMark();
        List<OverlayOptions> shopOvers = new ArrayList<>();
        for (int i = 0; i < shopsBean.getFineShopsBeen().size(); i++) {
            FineShopsBean shopBean = shopsBean.getFineShopsBeen().get(i);
            LatLng latLng = new LatLng(Double.valueOf(shopBean.getLatitude()), Double.valueOf(shopBean.getLongitude()));
            MarkerOptions shopMark = getMark(latLng, bm_shop);
            // Each marker carries its list index so the marker click listener can map it back to a
            // pager page.
            Bundle b = new Bundle();
            b.putInt("index", i);
            shopMark.extraInfo(b);
            shopMarks.add(shopMark);
        }
        shopOvers.addAll(shopMarks);
        // Keeps the returned overlays so clearShopsMark can later remove exactly these markers.
        pointsMark = mBaiduMap.addOverlays(shopOvers);
        // Tells the user how many shops the current range holds.
        remindBar.remind("当前范围内 " + shopsBean.getFineShopsBeen().size() + " 套商铺可租");
        // Marks the pager as stale; the next marker tap rebuilds it from the new list.
        vp_adapter = null;

    }


    private ShopsBean getShops(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            JSONObject jodata = jo.getJSONObject("data");
            JSONArray jarray = jodata.getJSONArray("list");
            if (jarray != null && jarray.length() > 0) {
                ArrayList<FineShopsBean> fineShopsBeen = new ArrayList<FineShopsBean>();
                fineShopsBeen.addAll(FineShopsBean.parseJSON(jarray));
                return new ShopsBean(
                        fineShopsBeen.size()
                        , fineShopsBeen
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化资源bm
     */
    private void initBitMap() {
        // Shared icons for shop markers and the search marker, made once and recycled in
        // onDestroy.
        bm_shop = BitmapDescriptorFactory.fromResource(R.mipmap.ic_shop_map);
        bm_search = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_datou);
    }

    private void destroyBitMap() {
        bm_shop.recycle();
        bm_search.recycle();
    }

    /**
     * One worker thread, so district marker builds run one after another in the order they were
     * submitted.
     */
    private ExecutorService threadPool = Executors.newSingleThreadExecutor();

    /**
     * 商铺列表初始化
     */
    private void initScrollLayout() {
        // Wires the sliding shop list: its background fades as it slides, and its rest state
        // decides whether the pager pages or the list scrolls.
        mScrollLayout.setVisibility(View.VISIBLE);
        mScrollLayout.getBackground().setAlpha(0);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress >= 0) {
                    // Progress 0 gives alpha (255-0)/2 = 127, progress 0.5 gives (255-127)/2 = 64,
                    // progress 1 gives 0; values outside 0 to 255 are clamped first.
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    mScrollLayout.getBackground().setAlpha((255 - (int) precent) / 2);
                }

                // While the list is moving between states the marks row is hidden.
                if (currentProgress > 0 && currentProgress < 1) {
                    rlMaks.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // CLOSED disables paging and lets the list scroll; OPENED enables paging, jumps
                // the current list to its top and locks list scrolling; EXIT hides the 3D button
                // and the page arrows.
                switch (currentStatus) {
                    case CLOSED:
                        viewPager.setScrollEnable(false);
                        if (vp_adapter != null) {
                            vp_adapter.setListViewScroll(true);
                        }
                        rlMaks.setVisibility(View.INVISIBLE);
                        break;
                    case OPENED:
                        viewPager.setScrollEnable(true);
                        if (vp_adapter != null) {
                            ScrollListView slv = vp_adapter.getListViews().get(viewPager.getCurrentItem());
                            slv.setSelection(0);
                            vp_adapter.setListViewScroll(false);
                        }
                        rlMaks.setVisibility(View.VISIBLE);
                        rlLeftRight.setVisibility(View.VISIBLE);
                        break;
                    case EXIT:
                        MobclickAgent.onEvent(MapShopsActivity.this, "DTZP_LIST_TOP");
                        tv3d.setVisibility(View.GONE);
                        rlMaks.setVisibility(View.VISIBLE);
                        rlLeftRight.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onChildScroll(int top) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // A page change moves the map to that shop's marker, makes it the selected shop
                // and shows its info window, so swiping and tapping markers stay in step.
                mScrollLayout.setChildListView((ListView) vp_adapter.getListViews().get(position));
                LatLng ll = shopMarks.get(position).getPosition();
                mBaiduMap.setMapStatus(
                        MapStatusUpdateFactory
                                .newLatLng(ll)
                );
                selectBean = shopsBean.getFineShopsBeen().get(position);
                // Left arrow hidden on the first page, right arrow on the last.
                vLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                vRight.setVisibility(position == shopsBean.getFineShopsBeen().size() - 1 ? View.INVISIBLE : View.VISIBLE);
                showInfoWindow(ll,
                        selectBean.getDistricts(),
                        selectBean.getAddress(),
                        selectBean.getId());
            }
        });
    }

    /**
     * 商铺marker
     */
    private MarkerOptions getMark(LatLng point, BitmapDescriptor bm_shop) {
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bm_shop);
        return option;
    }

    /**
     * 显示商铺信息窗口
     */
    private void showInfoWindow(LatLng point, String district, String address, final String shopId) {
        // The info window view is inflated once and reused; its texts and click listeners are
        // reset on every call so they point at the current shop.
        if (view_info == null) {
            view_info = View.inflate(this, R.layout.item_map_shopdl, null);
        }
        TextView tvdl = (TextView) view_info.findViewById(R.id.item_infowindow_street);
        tvdl.setText(district);
        final TextView tvAddress = (TextView) view_info.findViewById(R.id.item_infowindow_address);
        tvAddress.setText(address);
        // The listener captures shopId, so rebinding it here is what makes the call button act on
        // the shop just shown.
        view_info.findViewById(R.id.item_infowindow_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsActivity.this, "DTZP_TEL_CLICK");
                askPhone(shopId);
            }
        });
        view_info.findViewById(R.id.iv_map_dh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MapShopsActivity.this, "DTZP_NAV_CLICK");
                showMyDialog();
            }
        });
        // The negative y offset lifts the window above the marker icon.
        mInfoWindow = new InfoWindow(view_info, point, -35);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // The 3D button appears only for shops that have panorama data.
        tv3d.setVisibility(selectBean.getPanorama() == null ? View.GONE : View.VISIBLE);
    }


    private void openGaoDeNavi() {
        // Builds a route-planning URI to the selected shop and hands it to the navigation app
        // named in setPackage; a missing app makes startActivity throw, which is caught and shown
        // as a toast.
        if (this.selectBean != null) {
            try {
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?sourceApplication=")
                        .append("示例应用")
                        .append("&dlat=")
                        .append(selectBean.getLatitude())
                        .append("&dlon=")
                        .append(selectBean.getLongitude())
                        .append("&dname=")
                        .append(selectBean.getAddress())
                        .append("&dev=")
                        .append(1)
                        .append("&t=")
                        .append(2);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(this, "未找到高德地图APP");
            }
        }
    }

    private void openBaiduNavi() {
        if (this.selectBean != null) {
            try {
                // Same idea as openGaoDeNavi but with the direction URI and walking mode of the
                // Baidu map app.
                StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?destination=latlng:")
                        .append(selectBean.getLatitude())
                        .append(",")
                        .append(selectBean.getLongitude())
                        .append("|name:")
                        .append(selectBean.getAddress())
                        .append("&mode=walking");
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.baidu.BaiduMap");
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show(this, "未找到百度地图APP");
                e.printStackTrace();
            }
        }
    }

    public void showMyDialog() {
        // The analytics event tells heat-mode navigation apart from plain-mode navigation.
        MobclickAgent.onEvent(this, mHotBt.isSelected() ? "MAP_HEAT_NAV" : "MAP_COMMON_NAV");
        View view = View.inflate(MapShopsActivity.this, R.layout.item_choice_nav, null);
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
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //将属性设置给窗体
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is laid out as a full-width sheet pinned to the bottom of the screen; tapping
        // outside dismisses it.
        wl.x = 0;
        // Bottom gravity puts the dialog on the bottom edge. The full width comes from
        // MATCH_PARENT.
        wl.gravity = Gravity.BOTTOM;
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置显示位置
        dialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    private void initBaiduMap() {
        // Screen size in pixels, used as the view bounds in getAsklatlngs and as the refetch
        // distance in checkPoint.
        dm = new DisplayMetrics();
        getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);

        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);// 指南针
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true); //缩放手势
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true); //平移手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//俯仰角手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);//旋转手势
        mapView.showZoomControls(false); //缩放控件
        mapView.showScaleControl(false);// 比例尺
        // Zoom is limited to 12 through 21, so the area level covers 12 to 14, the district level
        // above 14 up to 16 and the shop level above 16.
        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置普通地图

        // Location tracking starts only after the map has loaded, because it feeds location data
        // into the map.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                initMyLocation();
            }

        });

        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch unchecks the locate box, so checking it again fires the change
                // listener and re-centres on the user.
                cbMyLoc.setChecked(false);
                // Touches closer than 300 ms apart are ignored, so one gesture does not toggle the
                // list back and forth.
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


        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Every finished pan or zoom re-evaluates the detail level and reloads what that
                // level needs.
                checkZoomMarks();
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Area, district and search markers carry no extras, so they fall back to index 0;
                // only zoomState decides what a tap does for them.
                int index = 0;
                if (marker.getExtraInfo() != null) {
                    index = (Integer) marker.getExtraInfo().get("index");
                }
                clickMark(marker.getPosition(), index);
                // Returning true consumes the tap so the map does not handle it as well.
                return true;
            }
        });
        // The starting zoom of 13 is in the area range; checkZoomMarks is called directly so the
        // first markers do not wait for a status-change callback.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13));
        checkZoomMarks();
    }

    /**
     * A tap drills down a level at a time (area to zoom 15, district to zoom 17); at shop level it
     * centres the shop, opens the list and shows the shop's page and info window.
     */
    private void clickMark(LatLng latLng, int index) {
        if (zoomState == AREA) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f));
        } else if (zoomState == DISTRICT) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17.0f));
        } else if (zoomState == POINT) {
            // The shop level needs loaded shops; a tap before they arrive is ignored.
            if (shopsBean == null) return;

            mBaiduMap.setMapStatus(
                    MapStatusUpdateFactory
                            .newLatLng(latLng)
            );
            mScrollLayout.scrollToOpen();
            if (vp_adapter == null) {
                vp_adapter = new MapShopVPAdapter(this);
                viewPager.setAdapter(vp_adapter);
                vp_adapter.update(shopsBean.getFineShopsBeen(), this);
                mScrollLayout.setChildListView((ListView) vp_adapter.getListViews().get(0));
                vLeft.setVisibility(View.INVISIBLE);
                vRight.setVisibility(shopsBean.getFineShopsBeen().size() > 1 ? View.VISIBLE : View.INVISIBLE);

                // Sets how far the list may open so that short lists do not leave a gap. For
                // example, with a 1600 px layout at 3x density, three shops give 1600 - 3*342 - 51
                // = 523, above the 240 px default, so 523 is used; one shop always gets the
                // default.
                int maxHeight = mScrollLayout.getHeight();
                int listHeight = ScreenSizeUtils.dp2px(this, 114) * shopsBean.getFineShopsBeen().size();
                int padding = ScreenSizeUtils.dp2px(this, 17);
                int deafult = ScreenSizeUtils.dp2px(this, 80);
                int offset = maxHeight - listHeight - padding;
                if (offset > deafult && shopsBean.getFineShopsBeen().size() > 1) {
                    mScrollLayout.setMinOffset(offset);
                } else {
                    mScrollLayout.setMinOffset(deafult);
                }
                // A single page needs no page bar, and paging is turned off unless there are at
                // least two pages.
                if (vp_adapter.getListViews().size() == 1) {
                    vp_adapter.getTopBar(0).setVisibility(View.INVISIBLE);
                }
                mScrollLayout.setScrollEnable(vp_adapter.getListViews().size() > 1);
            }
            // setCurrentItem fires onPageSelected, which shows the info window; if the page is
            // already current no event fires, so the window is shown here instead.
            if (viewPager.getCurrentItem() == index) {
                selectBean = shopsBean.getFineShopsBeen().get(index);
                showInfoWindow(latLng,
                        selectBean.getDistricts(),
                        selectBean.getAddress(),
                        selectBean.getId());
            } else {
                viewPager.setCurrentItem(index, false);
            }
        }
    }

    /**
     * Picks the detail level from the zoom. Area markers are rebuilt only on entering that level,
     * district markers on every move because they depend on what is visible, and the shop level
     * goes through checkPoint's distance test.
     */
    private void checkZoomMarks() {
        MapStatus mapStatus = mBaiduMap.getMapStatus();
        // District markers are cleared before the area level draws, because checkAreaMarks only
        // runs when the level changes.
        if (mapStatus.zoom <= 14) {
            clearDistrictsMark();
            if (zoomState != AREA) {
                zoomState = AREA;
                tvLocation.setText("输入目标位置");
                searchPoint = null;
                mMpQx.setVisibility(View.GONE);
                mHotBt.setVisibility(View.GONE);
                lastPointCenter = null;
                checkAreaMarks();
            }
        } else if (mapStatus.zoom > 14 && mapStatus.zoom <= 16) {
            // Entering a level resets the search label, drops the search marker data and nulls
            // lastPointCenter, so coming back to the shop level always refetches.
            if (zoomState != DISTRICT) {
                mMpQx.setVisibility(View.GONE);
                mHotBt.setVisibility(View.GONE);
                tvLocation.setText("输入目标位置");
                searchPoint = null;
                lastPointCenter = null;
                zoomState = DISTRICT;
            }
            checkDistrictMarks();
        } else if (mapStatus.zoom > 16) {
            // District overlays are removed before the shop level, in case a district build
            // finished after the zoom changed.
            clearDistrictsMark();
            checkPoint();
        }
    }

    /**
     * Loads shop-level content when the view has moved far enough from the last request, and
     * handles the switch into this level.
     */
    private void checkPoint() {
        if (zoomState != POINT) {
            // Entering the shop level wipes the area or district markers and forces a refetch.
            mBaiduMap.clear();
            zoomState = POINT;
            lastPointCenter = null;
        }
        // The draw button belongs to plain mode only; heat mode hides it.
        mMpQx.setVisibility(mHotBt.isSelected() ? View.GONE : View.VISIBLE);
        mHotBt.setVisibility(View.GONE);

        // A null centre becomes (0,0), whose screen position is far from any view near the shop
        // data, so the distance test below passes and data is requested.
        if (lastPointCenter == null) {
            lastPointCenter = new LatLng(0, 0);
        }

        Point lastPoint = mBaiduMap.getProjection().toScreenLocation(lastPointCenter);
        Point nowPoint = mBaiduMap.getProjection().toScreenLocation(mBaiduMap.getMapStatus().target);
        Logger.d(getDistance(nowPoint, lastPoint) + "---" + dm.widthPixels);
        // With a 1080 px wide screen, a 1200 px pan triggers a new request and clears any drawn
        // polygon, while a 500 px pan keeps the current markers.
        if (getDistance(nowPoint, lastPoint) > dm.widthPixels) {

            clearDraw();

            // The map is cleared before the new request; a pending search marker is put back here
            // so it survives that clear, and searchLatLng is then emptied so later refetches drop
            // it.
            mBaiduMap.clear();
            if (searchLatLng != null) {
                searchPoint = new MarkerOptions().position(searchLatLng).icon(bm_search);
                mMarkerSearch = (Marker) mBaiduMap.addOverlay(searchPoint);
                if (!TextUtils.isEmpty(location))
                    tvLocation.setText(location);
                searchLatLng = null;
            } else {
                tvLocation.setText("输入目标位置");
            }
            // Plain mode asks for shops in the visible rectangle; heat mode asks for heat data
            // instead.
            if (!mHotBt.isSelected()) {
                askPointShops(getAsklatlngs(), params_more, "0");
            } else {
                askHotShops();
            }
        }
    }

    /**
     * Removes only the shop markers and forgets them, so a second call does nothing.
     */
    private void clearShopsMark() {
        if (pointsMark != null) {
            for (Overlay overlay : pointsMark) {
                overlay.remove();
            }
            pointsMark = null;
        }
    }

    /**
     * Converts the screen's top-left and bottom-right pixels to coordinates and returns them as
     * "lon,lat-lon,lat", the top-left corner first.
     */
    private String getAsklatlngs() {
        Point pt = new Point();
        pt.x = 0;
        pt.y = 0;
        LatLng ll = mBaiduMap.getProjection().fromScreenLocation(pt);

        Point pty = new Point();
        pty.x = dm.widthPixels;
        pty.y = dm.heightPixels;
        LatLng lly = mBaiduMap.getProjection().fromScreenLocation(pty);

        return ll.longitude + "," + ll.latitude + "-" + lly.longitude + "," + lly.latitude;
    }

    /**
     * Straight-line pixel distance, for example (0,0) to (3,4) gives 5.
     */
    public double getDistance(Point p1, Point p2) {
        double _x = Math.abs(p1.x - p2.x);
        double _y = Math.abs(p1.y - p2.y);
        return Math.sqrt(_x * _x + _y * _y);
    }


    /**
     * 展示所有街道的marker
     */
    private void checkDistrictMarks() {
        // Without district data it requests it; the response callback comes back here if the map
        // is still at the district level.
        if (mMapShopsDistrictBean == null) {
            askAreaAndDistrictShops();
        } else {
            // Builds the markers on the worker thread, keeping only districts whose screen point
            // lies inside the view.
            districtRunnable = new Runnable() {
                @Override
                public void run() {
                    districtMarkPoints = new ArrayList<>();
                    for (MapShopsAreaBean.DataBean.ListBean areaBean : mMapShopsDistrictBean.getData().getList()) {
                        String[] lonlat = areaBean.getLonlat().split(",");
                        double lon = Double.parseDouble(lonlat[0]);
                        double lat = Double.parseDouble(lonlat[1]);

                        Point pt = mBaiduMap.getMapStatus().targetScreen;
                        // targetScreen is the centre, so doubling it gives the view size; with a
                        // centre of (540,960) a district is kept if 0 < x < 1080 and 0 < y < 1920.
                        Point point = mBaiduMap.getProjection().toScreenLocation(new LatLng(lat, lon));
                        //true表示在可视范围内，false表示在屏幕外
                        if (point.x > 0 && point.x < pt.x * 2 && point.y > 0 && point.y < pt.y * 2) {
                            View v_area = LayoutInflater.from(MapShopsActivity.this).inflate(R.layout.map_mark_district, null);
                            TextView tvArea = (TextView) v_area.findViewById(R.id.tv_area);
                            TextView tvNum = (TextView) v_area.findViewById(R.id.tv_num);
                            tvArea.setText(areaBean.getName());
                            tvNum.setText("" + areaBean.getType_num1());
                            BitmapDescriptor bm_area = BitmapDescriptorFactory.fromView(v_area);

                            LatLng ll = new LatLng(lat, lon);
                            MarkerOptions oo = new MarkerOptions().position(ll).icon(bm_area);
                            districtMarkPoints.add(oo);
                        }
                    }
                    // The zoom may have left the district level while this ran; the markers are
                    // then discarded instead of overwriting the new level.
                    if (zoomState == DISTRICT) {
                        mBaiduMap.clear();
                        districtsMark = mBaiduMap.addOverlays(districtMarkPoints);
                    }

                }
            };
            threadPool.execute(districtRunnable);
        }
    }

    /**
     * Removes the district overlays from the last build and forgets them; calling it with none
     * present does nothing.
     */
    private void clearDistrictsMark() {
        if (districtsMark != null) {
            for (Overlay overlay : districtsMark) {
                overlay.remove();
            }
            districtsMark = null;
        }
    }

    /**
     * Draws one labelled marker per area with its shop count, with no visibility filter; without
     * data it requests it first, and the callback draws when the map is still at the area level.
     */
    private void checkAreaMarks() {
        if (mMapShopsAreaBean == null) {
            askAreaAndDistrictShops();
        } else {
            areaMarkPoints = new ArrayList<>();
            for (MapShopsAreaBean.DataBean.ListBean areaBean : mMapShopsAreaBean.getData().getList()) {
                View v_area = LayoutInflater.from(this).inflate(R.layout.map_mark_district, null);
                TextView tvArea = (TextView) v_area.findViewById(R.id.tv_area);
                TextView tvNum = (TextView) v_area.findViewById(R.id.tv_num);
                tvArea.setText(areaBean.getName());
                tvNum.setText("" + areaBean.getType_num1());
                BitmapDescriptor bm_area = BitmapDescriptorFactory.fromView(v_area);

                String[] lonlat = areaBean.getLonlat().split(",");
                double lon = Double.parseDouble(lonlat[0]);
                double lat = Double.parseDouble(lonlat[1]);
                LatLng ll = new LatLng(lat, lon);
                MarkerOptions oo = new MarkerOptions().position(ll).icon(bm_area);

                areaMarkPoints.add(oo);

            }
            // Clears everything else from the map so only the area markers remain.
            mBaiduMap.clear();
            areasMark = mBaiduMap.addOverlays(areaMarkPoints);
        }

    }

    /**
     * Turns on the blue location dot and starts fixes every 1000 ms, in bd09ll coordinates to
     * match the map.
     */
    private void initMyLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        if (cfg_normal == null) {
            cfg_normal = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true, null);
        }
        mBaiduMap.setMyLocationConfigeration(cfg_normal);

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only GPS and network fixes update the dot and the stored location; other result
                // types are ignored.
                switch (bdLocation.getLocType()) {
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation:
                        MapShopsActivity.this.bdLocation = bdLocation;
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(bdLocation.getRadius())
                                .direction(bdLocation.getDirection())
                                .latitude(bdLocation.getLatitude())
                                .longitude(bdLocation.getLongitude())
                                .build();
                        mBaiduMap.setMyLocationData(locData);
                        break;
                    default:
                        break;
                }

            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setNeedDeviceDirect(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);  //设置sdk扫描时间 ms
        mLocClient.setLocOption(option);
        mLocClient.start();

        // Checking the locate box pans to the last good fix; before any fix arrives it does
        // nothing.
        cbMyLoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && bdLocation != null) {
                    LatLng ll = new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_location, R.id.tv_building, R.id.tv_metro
            , R.id.tv_market, R.id.tv_house, R.id.img_back, R.id.mp_map
            , R.id.tv_3d, R.id.mp_hot, R.id.heat_anim_bt
            , R.id.bt_hot_peoplebt
            , R.id.bt_hot_carbt
            , R.id.iv_sx
            , R.id.bz_time_day
            , R.id.bz_time_hday
            , R.id.mp_qx
    })
    public void onClick(View view) {
        // Click dispatch for the buttons bound by the annotation above.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_location:

                MobclickAgent.onEvent(this, "DTZP_MAP_CLICK");
                Intent intent1 = new Intent(this, MapSearchShopsActivity.class);
                Bundle bundle1 = new Bundle();
                // The current label is passed on so the search screen can start from it; request
                // code 1 comes back through onActivityResult.
                bundle1.putString("searchKey", tvLocation.getText().toString());
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 1);
                break;
            case R.id.mp_map:
                clickMap();
                break;
            case R.id.tv_3d:
                MobclickAgent.onEvent(this, "DTZP_QJ_CLICK");
                // Opens the panorama viewer only for a selected shop.
                if (selectBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SHOP_PANORAMA", selectBean.getPanorama());
                    startIntent(MapFullActivity.class, bundle);
                    MobclickAgent.onEvent(this, "MAP_PANORAMA_CLICK");
                }
                break;
            case R.id.mp_hot:
                MobclickAgent.onEvent(this, "MAP_HEAT_CLICK");
                // Heat mode: the shop markers and polygon go away, lastPointCenter is reset so the
                // next check refetches, and the heat controls replace the bottom group.
                clearShopsMark();
                clearDraw();
                lastPointCenter = null;
                mHotBt.setSelected(true);
                mMpBt.setSelected(false);
                mBzLayout.setVisibility(View.VISIBLE);
                mBzTimeLayout.setVisibility(View.VISIBLE);
                mBzTypeLayout.setVisibility(View.VISIBLE);
                mBottomGroup.setVisibility(View.GONE);
                mMpQx.setVisibility(View.GONE);
                askHotShops();
                break;
            case R.id.heat_anim_bt:
                // The selected icon means the slider is idle, so the tap starts auto-play;
                // otherwise it pauses. The listener keeps the icon in step with the animation
                // state.
                if (mAnimImg.isSelected()) {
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
                } else {
                    mBzLine.onPause();
                }
                break;
            case R.id.bz_time_day:
                mBzTimeDay.setSelected(true);
                mBzTimeHday.setSelected(false);
                initHotLayout();
                break;
            case R.id.bz_time_hday:
                mBzTimeDay.setSelected(false);
                mBzTimeHday.setSelected(true);
                initHotLayout();
                break;
            case R.id.bt_hot_peoplebt:
                // The people toggle changes only while car flow is on, and the car toggle only
                // while people flow is on, so at least one stays selected.
                if (mHotCarBt.isSelected()) {
                    mHotPeopleBt.setSelected(!mHotPeopleBt.isSelected());
                    initHotLayout();
                }
                break;
            case R.id.bt_hot_carbt:
                if (mHotPeopleBt.isSelected()) {
                    mHotCarBt.setSelected(!mHotCarBt.isSelected());
                    initHotLayout();
                }
                break;
            case R.id.iv_sx:
                // The filter screen needs the config; its saved result returns with result code
                // 109.
                if (configBean != null) {
                    Intent intent = new Intent(this, MapSXActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CONFIG_BEAN", configBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.mp_qx:
                MobclickAgent.onEvent(this, "DTZP_QX_CLICK");
                // The button label tells the two states apart: "圈选" starts drawing, any other
                // label cancels and reloads the view's shops.
                if (mMpQx.getText().equals("圈选")) {
                    startDraw();
                } else {
                    lastPointCenter = null;
                    checkPoint();
                }
                break;
        }
    }

    /**
     * Back to plain mode: removes the heat map, hides heat controls and resets lastPointCenter, so
     * the next map move reloads shops.
     */
    private void clickMap() {
        if (lastHeatMap != null) lastHeatMap.removeHeatMap();
        lastPointCenter = null;
        mHotBt.setSelected(false);
        mMpBt.setSelected(true);
        mBzLayout.setVisibility(View.GONE);
        mBottomGroup.setVisibility(View.GONE);
        mBzTimeLayout.setVisibility(View.GONE);
        mBzTypeLayout.setVisibility(View.GONE);
        // The draw button is only offered at the shop level.
        mMpQx.setVisibility(zoomState == POINT ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the drawing surface over the map and installs the finish listener once; later calls
     * reuse it.
     */
    private void startDraw() {
        mMpQx.setText("取消");
        mMpQx.setSelected(true);
        drawView.setVisibility(View.VISIBLE);
        mScrollLayout.setToExit();
        mBaiduMap.hideInfoWindow();
        if (drawView.getDrawListner() == null) {
            drawView.setDrawListner(new DrawView.DrawListner() {
                @Override
                public void onDrawFinish(List<PointXY> pointList) {
                    MobclickAgent.onEvent(MapShopsActivity.this, "DTZP_QX_END");
                    List<LatLng> pts = new ArrayList<>();
                    Projection projecttion = mBaiduMap.getProjection();
                    String ll = "";
                    for (PointXY point : pointList) {
                        LatLng latlon = projecttion.fromScreenLocation(new Point((int) point.getX(), (int) point.getY()));
                        pts.add(latlon);
                        // Each point adds "-lon,lat"; two points give "-116.1,39.9-116.2,40.0",
                        // and the substring below drops the leading dash.
                        ll += "-" + latlon.longitude + "," + latlon.latitude;
                    }
                    if (!TextUtils.isEmpty(ll))
                        ll = ll.substring(1);
                    // The map is cleared whether or not a polygon follows, so a stroke of fewer
                    // than three points leaves an empty map and sends no request.
                    mBaiduMap.clear();
                    //构建用户绘制多边形的Option对象
                    if (pts.size() >= 3) {
                        // Red 5 px outline; the fill colour has zero alpha, so the inside stays
                        // see-through.
                        PolygonOptions ooPolygon = new PolygonOptions()
                                .points(pts)
                                .stroke(new Stroke(5, 0xFFE22222)).fillColor(0xFFFFFF);
                        //在地图上添加多边形Option，用于显示
                        drawOverlay = mBaiduMap.addOverlay(ooPolygon);
                        tvLocation.setText("输入目标位置");
                        askPointShops(ll, params_more, "1");
                    }

                }
            });
        }
    }

    /**
     * Puts the draw button back to its start label and removes the traced polygon; checkPoint and
     * heat mode both call it.
     */
    private void clearDraw() {
        mMpQx.setText("圈选");
        mMpQx.setSelected(false);
        drawView.setVisibility(View.GONE);
        if (drawOverlay != null) {
            drawOverlay.remove();
        }
    }

    private boolean isLoad() {
        String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
        return !TextUtils.isEmpty(token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // User data is reloaded on each resume, so membership changes made elsewhere show up
        // before the next call.
        getUserVip();
    }

    @Override
    protected void onDestroy() {
        // Releases the map, the POI search, the heat subscriptions, the marker icons and the
        // location client.
        super.onDestroy();
        mapView.onDestroy();
        mSearch.destroy();
        recycle.clear();
        destroyBitMap();
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 初始化热力图和气泡图
     */
    private void initHotLayout() {
        // Without heat data the heat controls are hidden and nothing is drawn.
        if (mHotInfo == null || mHotInfo.part == null || mHotInfo.part.workday_walking == null) {
            mBzLayout.setVisibility(View.GONE);
            mBzTypeLayout.setVisibility(View.GONE);
            mBzTimeLayout.setVisibility(View.GONE);
            return;
        }
        boolean isWorkDayChoice = mBzTimeDay.isSelected();
        boolean isPeopleChoice = mHotPeopleBt.isSelected();
        boolean isCarChocice = mHotCarBt.isSelected();

        int[] DEFAULT_GRADIENT_COLORS = {
                Color.parseColor("#59e6ed"),
                Color.parseColor("#55e5d0"),
                Color.parseColor("#55e87f"),
                Color.parseColor("#69eb4b"),
                Color.parseColor("#a1ec46"),
                Color.parseColor("#e5ec46"),
                Color.parseColor("#fdec46"),
                Color.parseColor("#feb54a"),
                Color.parseColor("#f47751"),
                Color.parseColor("#ec5a55")
        };
        // Ten colours paired with ten start points, from cool at low density to red at the top.
        Gradient gradient = new Gradient(DEFAULT_GRADIENT_COLORS,
                new float[]{
                        0.01f, 0.1f, 0.2f,
                        0.3f, 0.4f, 0.5f,
                        0.6f, 0.7f, 0.8f, 0.99f
                });

        // a holds the per-hour totals for the chart and b its hour labels.
        int a[] = new int[mHotInfo.part.holiday_walking.size()];
        String b[] = new String[mHotInfo.part.workday_walking.size()];
        final ArrayList<WeightedLatLng> weightedLatLngs = new ArrayList<>();
        // The loop indexes all four series with the same i, so each must have at least as many
        // entries as workday_walking.
        for (int i = 0; i < mHotInfo.part.workday_walking.size(); ++i) {
            int holidayCarflow = mHotInfo.part.holiday_driving.get(i).total;
            int holidayPeopleflow = mHotInfo.part.holiday_walking.get(i).total;
            int workCarflow = mHotInfo.part.workday_driving.get(i).total;
            int workPeopleflow = mHotInfo.part.workday_walking.get(i).total;

            int result = 0;
            // With workday and people only, an hour with 300 walking and 120 driving gives 300;
            // with both toggles on it gives 420.
            if (isWorkDayChoice) {
                if (isCarChocice)
                    result += workCarflow;
                if (isPeopleChoice)
                    result += workPeopleflow;
            } else {
                if (isCarChocice)
                    result += holidayCarflow;
                if (isPeopleChoice)
                    result += holidayPeopleflow;
            }

            a[i] = result;
            b[i] = mHotInfo.part.workday_driving.get(i).hour + "";
        }

        // The heat points are those of the slider's hour slot, with car and people points merged
        // when both are on.
        if (isWorkDayChoice) {
            if (isCarChocice) {
                ArrayList<HotBean.HotLatLng> list = mHotInfo.all.workday_driving.get(mBzIndex).list;
                for (int i = 0; i < list.size(); ++i) {
                    LatLng latLng = new LatLng(list.get(i).lat, list.get(i).lng);
                    weightedLatLngs.add(new WeightedLatLng(latLng, list.get(i).cnt));
                }
            }

            if (isPeopleChoice) {
                ArrayList<HotBean.HotLatLng> list = mHotInfo.all.workday_walking.get(mBzIndex).list;
                for (int i = 0; i < list.size(); ++i) {
                    LatLng latLng = new LatLng(list.get(i).lat, list.get(i).lng);
                    weightedLatLngs.add(new WeightedLatLng(latLng, list.get(i).cnt));
                }
            }
        } else {
            if (isCarChocice) {
                ArrayList<HotBean.HotLatLng> list = mHotInfo.all.holiday_driving.get(mBzIndex).list;
                for (int i = 0; i < list.size(); ++i) {
                    LatLng latLng = new LatLng(list.get(i).lat, list.get(i).lng);
                    weightedLatLngs.add(new WeightedLatLng(latLng, list.get(i).cnt));
                }
            }
            if (isPeopleChoice) {
                ArrayList<HotBean.HotLatLng> list = mHotInfo.all.holiday_walking.get(mBzIndex).list;
                for (int i = 0; i < list.size(); ++i) {
                    LatLng latLng = new LatLng(list.get(i).lat, list.get(i).lng);
                    weightedLatLngs.add(new WeightedLatLng(latLng, list.get(i).cnt));
                }
            }
        }

        // The heat map is built off the main thread; the previous one is removed first and the new
        // one is stored so the next call or plain mode can remove it.
        recycle.add(Observable.just(weightedLatLngs)
                .map(new Func1<ArrayList<WeightedLatLng>, HeatMap>() {
                    @Override
                    public HeatMap call(ArrayList<WeightedLatLng> weightedLatLngs) {
                        if (lastHeatMap != null)
                            lastHeatMap.removeHeatMap();
                        return new HeatMap.Builder()
                                .weightedData(weightedLatLngs)
                                .radius(50)
                                .gradient(gradient)
                                .build();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<HeatMap>() {
                    @Override
                    public void call(HeatMap heatMap) {
                        lastHeatMap = heatMap;
                        mBaiduMap.addHeatMap(heatMap);
                    }
                })
        );
        // The chart gets the per-hour totals for the current choices.
        mBzLine.notifyInfo(a, b);
    }

    /**
     * Calling needs the user data from getUserVip; until it has loaded the tap does nothing.
     */
    public void askPhone(String shopId) {
        if (userInfoBean != null) {
            getNumber(shopId);
        }
    }


    /**
     * Shows the popup anchored to the root layout unless it is already showing.
     */
    private void showPop(PopupWindow popupWindow, int gravity) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(llRoot, gravity, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code.
        switch (resultCode) {
            case 108://搜索地址返回
                // A chosen place moves the map there with a marker.
                LocBean locSearchBean = (LocBean) data.getExtras().get("LOC_BEAN");
                search(locSearchBean);
                break;
            case 109://筛选条件提交
                // New filters reload the saved map, reset the refetch centre and request
                // aggregates again, so every level reflects them.
                params_more = pf.getMap("MAP_SXTJ_MORE");
                ivSx.setSelected(!params_more.isEmpty());
                lastPointCenter = null;
                checkZoomMarks();
                askAreaAndDistrictShops();
                break;
            case 111:
                // The detail screen reports the collect state; the lists are refreshed so the row
                // icon matches.
                boolean isCollect = data.getBooleanExtra("isCollect", false);
                if (clickBean != null) {
                    clickBean.setIscollect(isCollect ? 1 : 0);
                }
                if (vp_adapter != null) {
                    vp_adapter.notifyAllList();

                }
                break;
        }
    }

    /**
     * 搜索地点
     */
    private void search(LocBean locSearchBean) {
        // Shows the marker at once, then zooms to 18.5, inside the shop level; the checkPoint
        // after that zoom clears the map and re-adds the marker from searchLatLng.
        location = locSearchBean.getAddress();
        tvLocation.setText(location);
        searchLatLng = new LatLng(locSearchBean.getLat(), locSearchBean.getLon());
        searchPoint = new MarkerOptions().position(searchLatLng).icon(bm_search);
        mMarkerSearch = (Marker) mBaiduMap.addOverlay(searchPoint);
        lastPointCenter = null;
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(searchLatLng, 18.5f));
        MobclickAgent.onEvent(MapShopsActivity.this, "DTZP_SEARCH_END");
    }


    @Override
    public void onError(ErrorBean errorBean) {
        // For error code 10015, members see the daily limit dialog and others are sent to the
        // membership screen with an upgrade title.
        if (errorBean.getCode() == 10015) {
            if (userInfoBean.getData().getVip_info().getLevel() > 0) {
                telCountDialog.show();
            } else {
                Intent intent = new Intent(this, VipPopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", userInfoBean.getData().getVip_info());
                bundle.putSerializable("vip_title", "额度已经用完，升级会员立即获得更多额度！");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFialure(String errorMsg) {

    }

    @Override
    public void onPosition(Object position, int type) {
        if (type == 1) {
            MobclickAgent.onEvent(this, "DTZP_COLLECT_CLICK");
            clickBean = (FineShopsBean) position;
            // Collecting requires a login token; without one the login screen opens instead.
            String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
            if (TextUtils.isEmpty(token)) {
                startIntent(LoadActivity.class);
                return;
            }
            // The current flag picks between removing and adding the collect; the result comes
            // back through setCollect or disCollect.
            if (clickBean.getIscollect() == 1) {
                collectPresent.disCollect(clickBean.getId(), "1", "0");
            } else {
                collectPresent.setCollect(clickBean.getId(), "1");
            }
        }

        if (type == 2) {
            MobclickAgent.onEvent(this, "DTZP_SKIP_DETAIL");
            clickBean = (FineShopsBean) position;
            Intent intent = new Intent(this, ShopDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID", clickBean.getId());
            intent.putExtras(bundle);
            // Request code 110; the detail screen returns its collect state under result code 111.
            startActivityForResult(intent, 110);
        }

    }

    @Override
    public void setCollect(String data) {
        // Marks the tapped shop as collected and redraws the lists if the pager exists.
        if (clickBean != null) {
            clickBean.setIscollect(1);
            // A pan since the tap may have dropped the pager (refreshShops).
            if (vp_adapter != null)
                vp_adapter.notifyAllList();
        }
    }

    @Override
    public void disCollect(String data) {
        // Clears the collected mark on the tapped shop and redraws the lists if the pager exists.
        if (clickBean != null) {
            clickBean.setIscollect(0);
            // A pan since the tap may have dropped the pager (refreshShops).
            if (vp_adapter != null)
                vp_adapter.notifyAllList();
        }

    }


    /**
     * Stores the user and membership data that askPhone and onError read.
     */
    public void getUserVip() {
        p_mine.getUserCenter(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                userInfoBean = new Gson().fromJson(result, UserInfoVipBean.class);
            }
        });
    }


    /**
     * After the remaining-quota request succeeds, an empty virtual number opens the call popup;
     * otherwise the number is dialled.
     */
    private void getTelFile(String shopid) {
        p_shop.getVipremain("", shopid, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(vir_tel)) {
                    mCallPopup = new CallPopup(MapShopsActivity.this, vir_tel);
                    showPop(mCallPopup, Gravity.BOTTOM);
                } else
                    SystemUtil.call(MapShopsActivity.this, vir_tel);
            }

        });
    }

    /**
     * Fetches the shop's virtual number, then continues in getTelFile; the shop-has-no-call error
     * code opens the popup with no number.
     */
    public void getNumber(final String shopId) {
        HttpManager.getInstance(this).getNewConsume(shopId, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                NewConsumeBean mNewConsumeBean = new Gson().fromJson(result, NewConsumeBean.class);
                vir_tel = mNewConsumeBean.getData().getVir_tel();
                getTelFile(shopId);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                if (errorBean.getCode() == ErrorBean.DATA_SHOP_NULL_CALL) {
                    mCallPopup = new CallPopup(MapShopsActivity.this, null);
                    showPop(mCallPopup, Gravity.BOTTOM);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Stores the config, which the filter button hands to the filter screen.
     */
    @Override
    public void onSuccess(ConfigBean configBean) {
        this.configBean = configBean;
    }

    @Override
    public void onFailure(String msg) {

    }

    private void startVipActivity(String title) {
        if (userInfoBean != null) {
            Intent intent = new Intent(this, VipPopActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", userInfoBean.getData().getVip_info());
            if (!TextUtils.isEmpty(title)) {
                bundle.putSerializable("vip_title", title);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
