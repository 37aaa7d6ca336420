/*
 * Shows a paged list of shops that can be narrowed by district, area, price, "more" options, sort
 * order and keyword, and keeps those filters in four maps. params_base and params_more hold the
 * values sent in requests, and params_base_show and params_more_show hold the display text under
 * the same keys. Filter changes can come from popups, tag clicks, bus events or returned
 * activities; each one edits the maps, then refreshSX rebuilds the tag strip and header
 * highlights, and setParams merges the maps with the keyword, asks ShopsPresenter for a page and
 * writes all four maps back to preferences. Results return through getShops, onError or onFialure,
 * while getShopsConfig builds the popups that the header clicks need. A distance sort needs
 * coordinates first, so setParams starts a Baidu location request and the listener runs setParams
 * again once lat and lon are set.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SubSucBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsPointsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SXMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SaveSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AcreagePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaSingleMulPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CheckCityPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PricePopupSX;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SortPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.AnimatorUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ConfigUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the refresh, item-click, popup-dismiss, presenter-view, load-more, editor,
 * text-watcher and filter-popup callbacks itself, so one instance receives every event that edits
 * the filter maps or the list.
 */
public class AssignmentFrm extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ShopsAdapter.OnPositionListener,
        PopupWindow.OnDismissListener, ShopsContract.ShopsView,
        LoadMoreRecyclerView.LoadMoreListener, TextView.OnEditorActionListener, TextWatcher, AssignSXPopListener {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.v_line)
    View line;
    @BindView(R.id.rv_shop)
    LoadMoreRecyclerSubView rvShop;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    @BindView(R.id.ll_no_content)
    LinearLayout llNocontent;
    @BindView(R.id.tv_search_shop)
    TextView rvSearchShop;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.img_cancle)
    ImageView img_cancle;
    @BindView(R.id.remindBar)
    RemindBar remindBar;
    @BindView(R.id.tagcontainerLayout)
    TagContainerLayout tagcontainerLayout;
    @BindView(R.id.tv_sx_save)
    TextView tvSxSave;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.fl_area)
    FrameLayout flArea;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.ll_types)
    LinearLayout llTypes;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.ll_sx)
    LinearLayout llSX;
    @BindView(R.id.ll_sx_top)
    LinearLayout llSXTop;
    @BindView(R.id.fl_district)
    FrameLayout flDistrict;


    /**
     * First page number; fresh queries reset page to it and onLoadMore adds one before each
     * further request.
     */
    private static final int DEF_PAGE = 1;
    /**
     * LIST and GRID are the arguments changeType accepts; ANIMAL_DIS and ANIMAL_RUN are the two
     * values animalState takes, idle and animating.
     */
    public static final int LIST = 1, GRID = 2, ANIMAL_DIS = 0, ANIMAL_RUN = 1;
    private ShopsContract.IShopsPresenter iShopsPresenter;
    private ShopsAdapter shopsAdapter;
    /**
     * changeType stores the other layout constant here, so after the changeType(LIST) call in
     * initialize it holds GRID.
     */
    int mode = GRID;
    private SortPop sortPop;
    /**
     * Five-space separator that refreshSX uses both to join display values and to split them back
     * into tags; a display value containing this run of spaces would therefore split into more
     * than one tag.
     */
    private String sx_split = "     ";
    private int page = DEF_PAGE;
    /**
     * Last response from getShops; saveParams sends its total, or "0" while no response has
     * arrived.
     */
    private ShopsBean fineShopsBeen;
    /**
     * Sent as "keyword" in every shop request; the empty string means no keyword.
     */
    private String keyWord = "";
    /**
     * City list for the city popup, filled from the file cache the first time getCity finds it
     * empty.
     */
    private List<CityConfigBean.DataBean.AllCityBean> all_city;
    public LocationClient mLocationClient = null;
    /**
     * Request maps and their display twins share keys such as "districts", "shop_area" and
     * "money"; modifySX and refreshSX depend on that pairing. Each is replaced wholesale from
     * preferences in initialize and resetAll, so other code must read the fields rather than keep
     * references.
     */
    private Map<String, String> params_more = new HashMap<>(), params_base = new HashMap<>(),
            params_more_show = new HashMap<>(), params_base_show = new HashMap<>();
    private CheckCityPop cityPop;
    /**
     * Last location fix; the listener also copies these as strings into params_base under "lat"
     * and "lon".
     */
    private double lon = 0, lat = 0;


    /**
     * The three filter popups stay null until getShopsConfig receives a config, and until then the
     * district, area and price headers do nothing when clicked.
     */
    private AreaSingleMulPopup areaSingleMulPopup;
    private PricePopupSX pricePopup;
    private AcreagePopup acreagePopup;
    private PrefrenceUtil pf;
    /**
     * Needed by the "more" screen and the sort popup; both clicks return early while it is null.
     */
    private ConfigBean configBean;
    /**
     * Set by mAnimalEndListener and read by the move listener to ignore swipes while the filter
     * bar or bottom bar is animating.
     */
    private int animalState = 0;
    private AnimatorUtils.AnimalEndListener mAnimalEndListener;
    /**
     * refreshSX calls the main activity's checkYD only when this is false.
     */
    private boolean hidden = true;
    /**
     * Built on the first use in showOneSubDialog and reused afterwards.
     */
    private ZFDialog oneSubDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.frm_assignment;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initialize() {
        // Order matters here: the adapter must exist before changeType calls switchMode on it, pf
        // must be set before the maps are read, and the maps must be loaded before refreshSX and
        // the first query in checkCity use them.
        iShopsPresenter = new ShopsPresenter(this, getContext());
        swipeLayout.setOnRefreshListener(this);
        shopsAdapter = new ShopsAdapter(getContext());
        shopsAdapter.setListener(this);
        rvShop.setLoadMoreListener(this);
        rvShop.setAdapter(shopsAdapter);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        changeType(LIST);
        pf = PrefrenceUtil.getInstance(getContext());
        // Restores the filters persisted by the last setParams, so the screen reopens with the
        // same conditions.
        params_base = pf.getMap("SXTJ_BASE");
        params_base_show = pf.getMap("SXTJ_BASE_SHOW");
        params_more = pf.getMap("SXTJ_MORE");
        params_more_show = pf.getMap("SXTJ_MORE_SHOW");
        initView();
        // Draws tags and header highlights for the restored filters before the first request.
        refreshSX();
        // checkCity calls onRefresh, which issues the first page request and the config request.
        checkCity();
    }

    private void initView() {
        // Tapping the clear control drops every filter, redraws and reloads the first page.
        tagcontainerLayout.setOnClearClickListener(new TagContainerLayout.OnClearClickListener() {
            @Override
            public void onClearClick() {
                clearSX();
                refreshSX();
                setParams();

            }
        });
        tagcontainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tag view and tagList are removed at the same index so they stay parallel;
                // refreshSX then rebuilds both from the maps.
                tagcontainerLayout.removeTag(position);
                tagList.remove(position);
                // When no entry remains after the removal, every filter is cleared instead of
                // editing the maps for this tag.
                if (tagList.isEmpty()) {
                    //清空
                    clearSX();
                    refreshSX();
                    setParams();

                } else {
                    // modifySX finds the removed text among the display maps and drops the
                    // matching request values as well.
                    modifySX(text);
                    refreshSX();
                    setParams();

                }
            }

            @Override
            public void onTagCrossClick(int position) {
                // The text is read before removal because the index no longer refers to it
                // afterwards.
                String text = tagList.get(position);
                tagcontainerLayout.removeTag(position);
                tagList.remove(position);
                if (tagList.isEmpty()) {
                    //清空
                    clearSX();
                    refreshSX();
                    setParams();

                } else {
                    modifySX(text);
                    refreshSX();
                    setParams();

                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });
        // Shared by the filter-bar and bottom-bar animations: a start marks animalState as running
        // and an end marks it idle, so whichever animation ends last leaves it idle.
        mAnimalEndListener = new AnimatorUtils.AnimalEndListener() {
            @Override
            public void onAnimal(View view, int direction, int dur, int v) {

            }

            @Override
            public void onAnimalEnd(View view, int direction) {
                animalState = ANIMAL_DIS;
            }

            @Override
            public void onAnimalStart(View view, int direction) {
                animalState = ANIMAL_RUN;
            }
        };
        // A move of more than 10 upward (negative) hides the bars and more than 10 downward shows
        // them, but only while idle; for example -15 hides, +12 shows, and 5 does nothing.
        rvShop.setMoveListner(new LoadMoreRecyclerSubView.MoveListner() {
            @Override
            public boolean onMove(float distance) {
                if (animalState == ANIMAL_DIS) {
                    if (distance < -10) {
                        scrollHide();
                    } else if (distance > 10) {
                        scrollShow();
                    }
                }

                // Returning true consumes the move while an animation runs, so the list does not
                // scroll under it.
                if (animalState != ANIMAL_DIS) {
                    //动画正在执行，消耗移动事件
                    return true;
                }
                return false;
            }
        });
        // Shows the back-to-top button once the list has scrolled past its first rows.
        rvShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) manager;
                    int fir = mLayoutManager.findFirstVisibleItemPosition();
                    ivTop.setVisibility(fir > 2 ? View.VISIBLE : View.INVISIBLE);
                }
                // GridLayoutManager extends LinearLayoutManager, so in grid mode both branches run
                // and this second one decides: first visible position 1 shows the button here
                // although the first branch hid it.
                if (manager instanceof GridLayoutManager) {
                    GridLayoutManager mLayoutManager = (GridLayoutManager) manager;
                    int fir = mLayoutManager.findFirstVisibleItemPosition();
                    ivTop.setVisibility(fir > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Display strings of the current tags, kept in the same order as tagcontainerLayout; refreshSX
     * rebuilds it and the tag click handlers remove from it by position.
     */
    ArrayList<String> tagList = new ArrayList<>();

    /**
     * 修改删除条件
     *
     * @param text
     */
    private void modifySX(String text) {
        // Any exception, such as a display key with no request value, is printed and the remaining
        // edits are skipped, so the maps can be left partly modified.
        try {
            // In the base maps a filter is removed only when its whole display value equals the
            // tag text, and its request value goes with it.
            for (Iterator<Map.Entry<String, String>> it = params_base_show.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> e = it.next();
                if (e.getValue().equals(text)) {
                    String key = e.getKey();
                    it.remove();
                    params_base.remove(key);
                }
            }
            for (Iterator<Map.Entry<String, String>> it = params_more_show.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> e = it.next();
                if (e.getValue().equals(text)) {
                    String key = e.getKey();
                    it.remove();
                    params_more.remove(key);
                }
                // Multi-choice "more" values are comma-joined; the contains check is a substring
                // test, and the loop below then requires an exact item match.
                if (e.getValue().contains(",")) {
                    if (e.getValue().contains(text)) {//有多个找
                        //修改更多筛选条件
                        String[] show = e.getValue().split(",");
                        ArrayList<String> list_show = new ArrayList<>(Arrays.asList(show));
                        // Request ids are assumed to be in the same order and count as the display
                        // items, so position i links the two; for show "A,B,C", ids "1,2,3" and
                        // tag "B", the result is "A,C" and "1,3".
                        String[] id = params_more.get(e.getKey()).split(",");
                        ArrayList<String> list_id = new ArrayList<>(Arrays.asList(id));
                        for (int i = 0; i < show.length; i++) {
                            if (show[i].equals(text)) {
                                removeItem(list_id, id[i]);
                                removeItem(list_show, text);
                                modifyMap(list_id, e.getKey(), params_more);
                                modifyMap(list_show, e.getKey(), params_more_show);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes every entry equal to s through the iterator, which avoids a
     * ConcurrentModificationException while looping.
     */
    private void removeItem(ArrayList<String> list_id, String s) {
        for (Iterator<String> it = list_id.iterator(); it.hasNext(); ) {//遍历一个个取出来
            String value = it.next();
            if (value.equals(s)) {
                it.remove(); //用迭代器自身的remove方法移除
            }
        }
    }

    /**
     * 更新更多筛选条件Map
     *
     * @param list
     */
    private void modifyMap(ArrayList<String> list, String key, Map<String, String> map) {
        // Joins the items with commas and cuts at the last comma, for example ["1","3"] gives
        // "1,3," and then "1,3".
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            value += list.get(i) + ",";
        }
        map.put(key, value.substring(0, value.lastIndexOf(",")));

    }

    /**
     * Reloads the list and config, then sets the location label from the city name ConfigUtil
     * passes back.
     */
    private void checkCity() {
        PrefrenceUtil.getInstance(getActivity()).getInt("city", 1);
        onRefresh();
        ConfigUtil configUtil = new ConfigUtil(getActivity());
        configUtil.getCity(new ConfigUtil.GetCityConfigListener() {
            @Override
            public String getCityName(String cityName) {
                tvLocation.setText(cityName);
                return cityName;
            }
        });

    }


    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        if (event.getEventCode() == EventBusSetting.CHECK_CITY) {
            checkCity();
        } else if (event.getEventCode() == 2) {

            if (event.getBean() instanceof String) {
                keyWord = event.getBean().toString();
                etSearch.setText(keyWord);
                refreshSX();
                setParams();
            } else {
                KeyValue keyValue = (KeyValue) event.getBean();
                if (keyValue != null && !TextUtils.isEmpty(keyValue.getClsName())) {
                    if ("districts".equals(keyValue.getClsName())) {
                        // A district key without "-" is given "-0" so it takes the same
                        // area-district form selectDistrict builds, for example "5" becomes "5-0".
                        if (!keyValue.getKey().contains("-")) {
                            keyValue.setKey(keyValue.getKey() + "-" + "0");
                        }
                    }
                    // All maps are cleared first, so only the incoming filter remains; the class
                    // name "clear" leaves them empty.
                    clearSX();
                    if (!"clear".equals(keyValue.getClsName())) {
                        // The same key and value go into both the base and the more maps, so the
                        // filter is found by either set of checks.
                        params_base.put(keyValue.getClsName(), keyValue.getKey());
                        params_more.put(keyValue.getClsName(), keyValue.getKey());
                        params_base_show.put(keyValue.getClsName(), keyValue.getValue());
                        params_more_show.put(keyValue.getClsName(), keyValue.getValue());
                    }
                    refreshSX();
                    setParams();
                } else {
                    // A null KeyValue or one with no class name restores the persisted filters and
                    // clears the keyword.
                    resetAll();
                    refreshSX();
                    setParams();

                }
            }

        }
    }

    /**
     * Stops any earlier client before creating a new one, so only one listener delivers fixes;
     * each fix arrives in MyLocationListener, which runs the query again.
     */
    public void getLonlat() {
        SystemUtil.askPermission(getActivity(), 101, Manifest.permission.ACCESS_FINE_LOCATION);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getActivity());     //声明LocationClient类
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        setParams(false);
        iShopsPresenter.getConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        swipeLayout.setRefreshing(false);
    }

    /**
     * Uses the cached city list when it has entries, otherwise reads CityConfigBean from the file
     * cache and shows the popup from the callback; a null cached object shows nothing.
     */
    public void getCity(final View view) {

        if (all_city != null && all_city.size() != 0) {
            cityPop = new CheckCityPop(all_city, getContext());
            cityPop.showPopDownView(view);
        } else {
            FileCacheUtil.getInstance(getActivity()).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
                @Override
                public void onEnd(Object object) {
                    if (object == null) {
                        return;
                    }
                    CityConfigBean bean = (CityConfigBean) object;
                    CityConfigBean.DataBean dataBean = bean.getData();
                    all_city = dataBean.getAll_city();
                    cityPop = new CheckCityPop(all_city, getContext());
                    cityPop.showPopDownView(view);
                }
            });
        }

    }


    @OnClick({R.id.fl_district, R.id.fl_area, R.id.fl_price, R.id.fl_more, R.id.tv_location, R.id.tv_search_shop, R.id.et_search, R.id.img_cancle, R.id.img_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancle:
                // Clears the keyword and reloads the first page with the filters unchanged.
                clearKeyWord();
                setParams();
                break;
            case R.id.img_type:
                MobclickAgent.onEvent(getActivity(), "FINDSHOP_MAP_FINDING");
                // The map view requires login; otherwise LoadActivity is opened with request code
                // 1009, and onActivityResult passes the result on to LoadNextUtils.
                if (LoadUtils.isLoad(getContext())) {
                    startIntent(MapShopsPointsActivity.class);
                } else {
                    startActivityForResult(new Intent(getActivity(), LoadActivity.class), 1009);
                }

                break;
            case R.id.tv_location:
                getCity(view);
                break;
            case R.id.tv_search_shop:
                // Dials the number stored under SERVICE_TEL, and does nothing when none is stored.
                String service_tel = PrefrenceUtil.getInstance(getActivity()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(service_tel)) {
                    SystemUtil.callPhone(getActivity(), service_tel);
                }
                break;
            case R.id.et_search:
                // Started through the activity, so the result is delivered to the activity's
                // onActivityResult with BaseArgs.ASSIGN_SEARCH, not to this fragment's.
                getActivity().startActivityForResult(new Intent(getContext(), SearchActivity.class), BaseArgs.ASSIGN_SEARCH);
                break;
            case R.id.fl_area:
                MobclickAgent.onEvent(getActivity(), "SHOP_AREA_CLICK");
                SystemUtil.closeSoftware(getActivity());
                if (acreagePopup == null) {
                    return;
                }
                // Hands the current request values to the popup so it can show the present choice;
                // choices come back through selectArea, onRange, selectMoney or selectFee.
                acreagePopup.setBackData(params_base);
                // Closing the popup calls onDismiss, which redraws the tags and highlights.
                acreagePopup.setOnDismissListener(this);
                acreagePopup.showAsDropDown(view);
                break;
            case R.id.fl_price:
                MobclickAgent.onEvent(getActivity(), "SHOP_MONEY_CLICK");
                SystemUtil.closeSoftware(getActivity());
                if (pricePopup == null) {
                    return;
                }
                pricePopup.setBackData(params_base);
                pricePopup.setOnDismissListener(this);
                pricePopup.showAsDropDown(view);
                break;
            case R.id.fl_more:
                MobclickAgent.onEvent(getActivity(), "SHOP_MORE_CLICK");
                SystemUtil.closeSoftware(getActivity());
                if (configBean == null)
                    return;
                Intent intent = new Intent(getContext(), SXMoreActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CONFIG_BEAN", configBean);
                bundle.putString("keyword", keyWord);
                intent.putExtras(bundle);
                // The result from this screen is handled in onActivityResult by its result code,
                // not by this request code.
                startActivityForResult(intent, 0);
                break;
            case R.id.fl_district:
                MobclickAgent.onEvent(getActivity(), "SHOP_DISTRICT_CLICK");
                SystemUtil.closeSoftware(getActivity());
                if (areaSingleMulPopup == null) {
                    return;
                }
                // The current districts display text goes along with the request values so the
                // popup can restore a multi-district choice.
                areaSingleMulPopup.setBackData(params_base, params_base_show.get("districts"));
                areaSingleMulPopup.setOnDismissListener(this);
                areaSingleMulPopup.showAsDropDown(view);
                break;
        }
    }

    /**
     * Setting the empty text also runs afterTextChanged, which hides the cancel icon.
     */
    private void clearKeyWord() {
        keyWord = "";
        etSearch.setText(keyWord);
    }


    /**
     * LIST installs a vertical linear manager with the adapter's grid mode off, and GRID installs
     * a one-column grid manager with it on.
     */
    private void changeType(int model) {
        switch (model) {
            case LIST:
                rvShop.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                shopsAdapter.switchMode(false);
                mode = GRID;
                break;
            case GRID:
                rvShop.switchLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
                shopsAdapter.switchMode(true);
                mode = LIST;
                break;
        }

    }

    @Override
    public void onPostion(Object model) {
        if (model == null) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), "SHOP_DETAIL_CLICK");
        FineShopsBean shopsBean = (FineShopsBean) model;
        Bundle bundle = new Bundle();
        bundle.putString("SHOP_ID", shopsBean.getId());
        startIntent(ShopDetailActivity.class, bundle);
    }

    private void closePop(PopupWindow pop) {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * Merges both display maps and lists districts, shop_area and money first, then the remaining
     * keys in hash order. For districts "A-B", shop_area "不限", money "M" and a more value "x,y",
     * the string "     A-B     不限     M     x,y" becomes "A-B     M     x     y" and gives the
     * tags A-B, M, x and y.
     */
    private void refreshSX() {
        String strShow = "";
        // checkRadios also strips null values from the request maps before anything reads them.
        checkRadios();
        Map<String, String> condition = new HashMap<>();//筛选条件
        // When a key appears in both display maps, the more map's value wins.
        condition.putAll(params_base_show);
        condition.putAll(params_more_show);
        boolean def = false;
        if (condition.containsKey("districts")) {
            strShow += sx_split + condition.get("districts");
            if (!TextUtils.isEmpty(condition.get("districts")) && !condition.get("districts").equals("不限")) {
                def = true;
            }
            condition.remove("districts");
        }
        if (condition.containsKey("shop_area")) {
            strShow += sx_split + condition.get("shop_area");
            if (!TextUtils.isEmpty(condition.get("shop_area")) && !condition.get("shop_area").equals("不限")) {
                def = true;
            }
            condition.remove("shop_area");
        }
        if (condition.containsKey("money")) {
            strShow += sx_split + condition.get("money");
            if (!TextUtils.isEmpty(condition.get("money")) && !condition.get("money").equals("不限")) {
                def = true;
            }
            condition.remove("money");
        }
        // The subscribe button shows only when districts, shop_area or money holds a value other
        // than empty or "不限".
        tvSxSave.setVisibility(def ? View.VISIBLE : View.GONE);
        for (String key : condition.keySet()) {
            strShow += sx_split + condition.get(key);
        }
        // When nothing is shown, the previous tags remain in the container, but llSX is hidden
        // below.
        if (!TextUtils.isEmpty(strShow)) {
            strShow = strShow.replaceAll(sx_split + "不限", "").replaceFirst(sx_split, "").replaceAll(",", sx_split);
            String[] value = null;
            value = strShow.split(sx_split);
            if (tagList != null) {
                tagList.clear();
            }
            for (int i = 0; i < value.length; i++) {
                String s = value[i].toString();
                tagList.add(s);
            }
            tagcontainerLayout.setTags(tagList);
        }
        llSX.setVisibility(TextUtils.isEmpty(strShow) ? View.GONE : View.VISIBLE);
        // This call casts the host to MainActivity, so the fragment must be hosted by it.
        if (llSX.getVisibility() == View.VISIBLE && !hidden) {
            ((MainActivity) getActivity()).checkYD();
        }
    }

    /**
     * The spinner is shown only for fresh loads. Under a distance sort with neither lat nor lon
     * set, the method starts location and returns, and the listener calls it again once
     * coordinates exist; any other sort drops lat and lon from the request.
     */
    private void setParams(boolean more) {
        swipeLayout.setRefreshing(!more);
        // 排序 12表示距离
        String sort = params_base.get("sort");
        String lat = params_base.get("lat");
        String lon = params_base.get("lon");
        if (!TextUtils.isEmpty(sort) && sort.equals("12")) {//排序带距离
            // The location request starts only when both coordinates are empty; one present value
            // lets the query proceed.
            if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lon)) {//没有经纬度
                getLonlat();
                return;
            }
        } else {
            params_base.remove("lat");
            params_base.remove("lon");
        }
        if (!more) {
            page = DEF_PAGE;
        }
        // Base values are added first and more values second, so a key present in both sends the
        // more value; the keyword is added last.
        Map<String, String> shopsMap = new HashMap<>();
        shopsMap.putAll(params_base);
        shopsMap.putAll(params_more);
        shopsMap.put("keyword", keyWord);
        iShopsPresenter.getShops(page, shopsMap, more);
        // Persisting after every request keeps the stored maps current for initialize, resetAll
        // and the sort popup, which all reload from these keys.
        pf.setMap("SXTJ_MORE", params_more);
        pf.setMap("SXTJ_MORE_SHOW", params_more_show);
        pf.setMap("SXTJ_BASE", params_base);
        pf.setMap("SXTJ_BASE_SHOW", params_base_show);
    }


    /**
     * Submits the current filters as a subscription: it drops lat and lon, persists the maps, adds
     * the last known total and posts through HttpManager.saveSX. Each of the three callbacks
     * closes the loading dialog.
     */
    private void saveParams() {
        params_base.remove("lat");
        params_base.remove("lon");
        Map<String, String> shopsMap = new HashMap<>();
        shopsMap.putAll(params_base);
        shopsMap.putAll(params_more);
        pf.setMap("SXTJ_MORE", params_more);
        pf.setMap("SXTJ_MORE_SHOW", params_more_show);
        pf.setMap("SXTJ_BASE", params_base);
        pf.setMap("SXTJ_BASE_SHOW", params_base_show);
        showDialogLoading("");
        shopsMap.put("total", fineShopsBeen == null ? "0" : fineShopsBeen.getTotal() + "");
        HttpManager.getInstance(getContext()).saveSX(shopsMap, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // A successful response is parsed with Gson, and its districts, shop_area and
                // money fields fill the confirmation dialog.
                SubSucBean bean = gson.fromJson(data, SubSucBean.class);
                ZFDialog zfDialog = new ZFDialog(getActivity(), R.layout.dialog_new_subsuc);
                zfDialog.setTitle("订阅成功").setTitleLeftDrawable(R.drawable.ic_duigou).setMsg("区\u3000域: " + bean.getData().getList().getDistricts()
                        + "\n面\u3000积: " + bean.getData().getList().getShop_area() + "\n月租金: " + bean.getData().getList().getMoney()).setLeftBtn("我知道了");
                zfDialog.show();
                ivHistory.setVisibility(View.VISIBLE);//订阅完成就显示历史
                dismissDialogLoading();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // Error code 10016 opens the dialog that offers SaveSXActivity; any other error
                // shows its message.
                if (errorBean.getCode() == 10016) {
                    showOneSubDialog();
                } else {
                    ToastUtil.show(getContext(), errorBean.getMsg());
                }
                dismissDialogLoading();
            }

            @Override
            public void onFailure(String exception) {
                dismissDialogLoading();
            }
        });
    }

    /**
     * Shorthand for a fresh first-page load.
     */
    private void setParams() {
        setParams(false);

    }

    @Override
    public void onDismiss() {
        refreshSX();
    }

    /**
     * 判断悬浮检索按钮是否显示选中
     */
    private void checkRadios() {
        // MapUtils.removeNullValue's results replace the fields, so later code sees the maps
        // without null values.
        params_base = MapUtils.removeNullValue(params_base);
        params_more = MapUtils.removeNullValue(params_more);
        boolean city = false;//区域
        boolean price = false, size = false, typeBoolean = false;//租金 面积 更多
        // District is highlighted only when a districts value exists and is not "0".
        if (params_base.containsKey("districts") && !params_base.get("districts").equals("0")) {
            city = true;
        }
        tvDistrict.setSelected(city);
        // && binds tighter than ||, so start_area or end_area alone highlights area, while
        // shop_area also needs a value other than "0".
        if (params_base.containsKey("start_area") || params_base.containsKey("end_area") || params_base.containsKey("shop_area") && !params_base.get("shop_area").equals("0")) {
            size = true;
        }
        tvArea.setSelected(size);
        // Price counts money and cost filters the same way: any range bound, or a preset money or
        // cost_range other than "0".
        if (params_base.containsKey("start_money") || params_base.containsKey("end_money")
                || params_base.containsKey("money") && !params_base.get("money").equals("0")
                || params_base.containsKey("start_cost") || params_base.containsKey("end_cost")
                || params_base.containsKey("cost_range") && !params_base.get("cost_range").equals("0")) {
            price = true;
        }
        tvPrice.setSelected(price);
        // "More" is highlighted by the presence of any listed key, but business_type, wide and
        // loop must also differ from "0".
        if (params_more.containsKey("lasted_shop") || params_more.containsKey("top") || params_more.containsKey("vplevel")
                || params_more.containsKey("naked_light") || params_more.containsKey("license") || params_more.containsKey("equipment")
                || params_more.containsKey("property_type") || params_more.containsKey("floor_num")
                || params_more.containsKey("business_type") && !params_more.get("business_type").equals("0")
                || params_more.containsKey("wide") && !params_more.get("wide").equals("0")
                || params_more.containsKey("loop") && !params_more.get("loop").equals("0")) {
            typeBoolean = true;
        }
        tvMore.setSelected(typeBoolean);
    }


    @Override
    public void getShops(final ShopsBean fineShopsBeen, boolean more) {
        this.fineShopsBeen = fineShopsBeen;
        ivHistory.setVisibility(fineShopsBeen.is_subscribe() ? View.VISIBLE : View.VISIBLE);
        if (more) {
            swipeLayout.setRefreshing(false);
            shopsAdapter.update(fineShopsBeen.getFineShopsBeen(), false);
            rvShop.notifyMoreFinish(isMore(fineShopsBeen.getTotal()));
        } else {
            llNocontent.setVisibility(View.GONE);
            shopsAdapter.update(fineShopsBeen.getFineShopsBeen(), true);
            swipeLayout.setRefreshing(false);
            rvShop.setAdapter(shopsAdapter);
            rvShop.notifyMoreFinish(isMore(fineShopsBeen.getTotal()));
        }
    }

    @Override
    public void getShopsConfig(ConfigBean configBean) {
        if (configBean == null) {
            return;
        }
        this.configBean = configBean;
        areaSingleMulPopup = new AreaSingleMulPopup(getAppContext(), configBean.getCityBean(), this);
        acreagePopup = new AcreagePopup(getAppContext(), configBean.getShopAreaBeen(), this);
        pricePopup = new PricePopupSX(getAppContext(), configBean.getMoneyBeen(), configBean.getTranspayBeen(), this);
    }

    /**
     * More pages exist while the adapter holds fewer items than the server total, for example 20
     * of 45 gives true and 45 of 45 gives false.
     */
    public boolean isMore(int total) {
        return shopsAdapter.getItemCount() < total;
    }

    @Override
    public void onError(ErrorBean errorBean) {
        swipeLayout.setRefreshing(false);
        ArrayList<FineShopsBean> fineShopsBeen = new ArrayList<>();
        shopsAdapter.update(fineShopsBeen, true);
        ivTop.setVisibility(View.INVISIBLE);
        llNocontent.setVisibility(View.VISIBLE);
        dismissDialogLoading();
    }

    @Override
    public void onFialure(String msg) {
        swipeLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), msg);
        dismissDialogLoading();
    }

    @Override
    public void onLoadMore() {
        page++;
        setParams(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            page = DEF_PAGE;
            keyWord = etSearch.getText().toString().trim();
            setParams(false);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString().trim();
        img_cancle.setVisibility(TextUtils.isEmpty(value) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * GPS and network fixes store the coordinates in params_base and call setParams again, which
     * now passes the distance check. Every other location type shows a toast and stops the spinner
     * without querying.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                lon = location.getLongitude();
                lat = location.getLatitude();
                params_base.put("lat", String.valueOf(lat));
                params_base.put("lon", String.valueOf(lon));
                setParams();
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                lon = location.getLongitude();
                lat = location.getLatitude();
                params_base.put("lat", String.valueOf(lat));
                params_base.put("lon", String.valueOf(lon));
                setParams();
            } else if (location.getLocType() == 167) {
                ToastUtil.show(getActivity(), "定位失败");
                swipeLayout.setRefreshing(false);
            } else if (location.getLocType() == 63) {
                ToastUtil.show(getActivity(), "网络不同导致定位失败，请检查网络是否通畅");
                swipeLayout.setRefreshing(false);
            } else if (location.getLocType() == 62) {
                ToastUtil.show(getActivity(), "无法获取有效定位依据导致定位失败");
                swipeLayout.setRefreshing(false);
            } else {
                ToastUtil.show(getActivity(), "无法获取有效定位依据导致定位失败");
                swipeLayout.setRefreshing(false);
            }
        }
    }

    @OnClick({R.id.iv_top, R.id.iv_history, R.id.iv_sort, R.id.tv_sx_save})
    public void onViewClicked(View view) {
        // The token is read once for all buttons; an empty token sends subscribe and history
        // clicks to login.
        String token = PrefrenceUtil.getInstance(getContext()).getString("TOKEN", "");
        switch (view.getId()) {
            case R.id.iv_sort:
                MobclickAgent.onEvent(getActivity(), "SHOP_SORT_ORDER_CLICK");
                if (configBean == null)
                    return;
                // A new popup is built on each click; after a choice, params_base is reloaded from
                // SXTJ_BASE before querying, so in-memory base values are replaced by the stored
                // ones.
                sortPop = new SortPop(getActivity(), configBean.getSortBean(), this);
                sortPop.setPopClickListener(new SortPop.PopClickListener() {
                    @Override
                    public void onClickType() {
                        sortPop.dismiss();
                        params_base = pf.getMap("SXTJ_BASE");
                        setParams();
                    }
                });
                sortPop.showAtLocation(((MainActivity) getActivity()).getRootView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_sx_save://订阅找店条件
                MobclickAgent.onEvent(getActivity(), "SHOP_LIST_SUBSCRIPTION");
                if (TextUtils.isEmpty(token)) {
                    startIntent(LoadActivity.class);
                } else {
                    saveParams();
                }
                break;
            case R.id.iv_history:
                MobclickAgent.onEvent(getActivity(), "SHOP_SXLIST_CLICK");
                if (TextUtils.isEmpty(token)) {
                    startIntent(LoadActivity.class);
                } else {
                    startActivityForResult(new Intent(getContext(), SaveSXActivity.class), 0);
                }

                break;
            case R.id.iv_top:
                // Jumps straight to the first item and hides the button that the scroll listener
                // had shown.
                rvShop.scrollToPosition(0);
                ivTop.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Empties all four maps but keeps the keyword; the stored copies change on the next setParams.
     */
    private void clearSX() {
        params_base.clear();
        params_base_show.clear();
        params_more.clear();
        params_more_show.clear();
    }


    @Override
    public void selectDistrict(AreaBean areaBean, List<DistrictBean> districtBeanLis, String showValues) {
        String value = "";
        if (areaBean != null && districtBeanLis != null) {
            for (DistrictBean districtBean : districtBeanLis) {
                value += "," + areaBean.getId() + "-" + districtBean.getId();
            }
            if (!TextUtils.isEmpty(value)) {
                value = value.substring(1);
            }
        }
        params_base.put("districts", value);
        if (!districtBeanLis.isEmpty() && TextUtils.isEmpty(showValues)) {
            showValues = areaBean.getValue() + "-" + districtBeanLis.get(districtBeanLis.size() - 1).getValue();
        }
        if (TextUtils.isEmpty(showValues)) {
            showValues = "不限";
        }
        params_base_show.put("districts", showValues);
        setParams();
    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> districtMap, String showValues) {
    }

    @Override
    public void selectArea(ShopAreaBean keyValue) {
        params_base.remove("start_area");
        params_base.remove("end_area");
        params_base.put("shop_area", keyValue.getKey());
        params_base_show.put("shop_area", keyValue.getValue());
        setParams();
    }

    @Override
    public void onRange(KeyValue keyValue1, KeyValue keyValue2) {
        if (keyValue1.getType().equals("start_area")) {
            params_base.remove("shop_area");
        }
        if (keyValue1.getType().equals("start_money")) {
            params_base.remove("money");
        }
        if (keyValue1.getType().equals("start_cost")) {
            params_base.remove("cost_range");
        }
        params_base.put(keyValue1.getType(), keyValue1.getKey());
        params_base.put(keyValue2.getType(), keyValue2.getKey());
        params_base_show.put(keyValue1.getClsName(), keyValue1.getValue());
        setParams();
    }

    @Override
    public void selectMoneyType(int typePrice) {

    }

    @Override
    public void selectMoney(MoneyBean keyValue) {
        params_base.remove("start_money");
        params_base.remove("end_money");
        params_base.put("money", keyValue.getKey());
        params_base_show.put("money", keyValue.getValue());
        setParams();
    }

    @Override
    public void selectFee(TranspayBean keyValue) {
        params_base.remove("start_cost");
        params_base.remove("end_cost");
        params_base.put("cost_range", keyValue.getKey());
        params_base_show.put("cost_range", keyValue.getValue());
        setParams();
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void scrollShow() {
        // Both animations share mAnimalEndListener, so animalState covers either bar.
        AnimatorUtils.open(llSXTop, mAnimalEndListener);
        ((MainActivity) getActivity()).showBottom(mAnimalEndListener);
    }

    private void scrollHide() {
        AnimatorUtils.close(llSXTop, mAnimalEndListener);
        ((MainActivity) getActivity()).hideBottom(mAnimalEndListener);
    }

    public boolean isOverFlowed(TextView tv) {
        // A view that is not yet laid out has width 0, so 260dp is used as the width instead; the
        // text overflows when its measured width exceeds that.
        int width = tv.getWidth() == 0 ? ScreenUtils.dip2px(260, getContext()) : tv.getWidth();
        return tv.getPaint().measureText(tv.getText().toString()) > width;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code rather than the request code; 106 reloads only the more maps
        // from preferences, and 107 restores everything. Every result is then passed to
        // LoadNextUtils.
        switch (resultCode) {
            case 106:
                params_more = pf.getMap("SXTJ_MORE");
                params_more_show = pf.getMap("SXTJ_MORE_SHOW");
                refreshSX();
                setParams();
                break;
            case 107:
                resetAll();
                refreshSX();
                setParams();
                break;
        }
        LoadNextUtils.GoLoadNext(getActivity(), requestCode, resultCode);
    }

    /**
     * Restores the last persisted filters rather than empty ones, and clears the keyword text,
     * which also hides the cancel icon.
     */
    private void resetAll() {
        params_base = pf.getMap("SXTJ_BASE");
        params_base_show = pf.getMap("SXTJ_BASE_SHOW");
        params_more = pf.getMap("SXTJ_MORE");
        params_more_show = pf.getMap("SXTJ_MORE_SHOW");
        keyWord = "";
        etSearch.setText(keyWord);
    }

    private void showOneSubDialog() {
        // The dialog cannot be cancelled, so it closes only through its buttons; the right button
        // also opens SaveSXActivity with request code 0.
        if (oneSubDialog == null) {
            oneSubDialog = new ZFDialog(getActivity(), R.layout.dialog_new_continue)
                    .setCancelable(false)
                    .setTitle("温馨提醒")
                    .setMsg("老板，您已经有一条订阅记录啦，\n如希望订阅多条，请<font color='#de4b4f'>开通VIP会员</font>哦～")
                    .setLeftBtn("算了").setRightBtn("去看看")
                    .setDialogListener(new ZFDialog.DialogListener() {
                        @Override
                        public void onLeft(int which) {
                            oneSubDialog.close();
                        }

                        @Override
                        public void onRight(int which) {
                            Intent intent = new Intent(getContext(), SaveSXActivity.class);
                            startActivityForResult(intent, 0);
                            oneSubDialog.close();
                        }
                    });
        }
        oneSubDialog.show();
    }

    @Override
    public void getQuality(QualityBean qualityBean, boolean hasShops, boolean isRefresh) {

    }

}
