/*
 * Builds the home screen. On setup, and again whenever the CHECK_CITY event arrives, checkCity
 * starts the page, hot-recommend and shop-list requests and a location fix. The presenter then
 * calls back into getFristpage, getBanners, getStories and getFineReses to fill the icon grid,
 * counters, banner, story pager and lists. Each location fix goes to receiveLocation, which
 * fetches nearby shops only when the located city contains the selected service city name. A Timer
 * task then rotates one nearby shop into the header card every four seconds between onResume and
 * onPause, while a main-thread Handler scrolls the brand row continuously and scrolling fades the
 * top search bar in over the banner.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.PageRecyclerView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BrandAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FristShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.RecyclerItemClickListener;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.StoryAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.XZZJAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ZyShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NearByShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.loader.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ZiyouShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BrandMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.XZZJMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsPointsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.ActySignActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.FristpageContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AssessDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CheckCityPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.FristpagePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PhonePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ConfigUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LocationManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreScrollView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.SpacesItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * describe： 首页
 */
public class FirstPageFrm extends BaseFragment implements FristpageContract.IFristpageView,
        PositionListener, SwipeRefreshLayout.OnRefreshListener, MoreScrollView.OnMoreListener,
        PhoneContract.IPhoneView, AssessDialog.AssessListener, PageRecyclerView.OnPageChangeListener,
        LocationManager.LocationInterface {

    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_search_shop)
    TextView tvSearchShop;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    /**
     * Refresh icon beside the street name; a street tap spins it with loadAnimation, and the
     * callbacks in getNearShops stop the spin when the request ends.
     */
    @BindView(R.id.tv_street_icon)
    ImageView tv_street_icon;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Weekly-trend block; checkCity shows it, together with divider1 and divider2, only when the
     * stored city id is 1.
     */
    @BindView(R.id.ll_bj_junjia)
    LinearLayout llJunjia;
    @BindView(R.id.ll_shop_detail)
    LinearLayout ll_shop_detail;
    /**
     * Horizontal row of self-run shops; showZyShop installs a fresh ZyShopsAdapter on it for each
     * non-empty result, and the item-touch listener set in initialize reads whichever adapter is
     * current.
     */
    @BindView(R.id.zy_shop)
    LoadMoreRecyclerSubView zyShop;

    @BindView(R.id.tv_more_xzzj)
    TextView tvMoreXZ;
    @BindView(R.id.tv_more_zy)
    TextView tvMoreZy;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_xzzj)
    RecyclerView rvXZ;

    @BindView(R.id.tv_more_brand)
    TextView tvMoreBrand;
    @BindView(R.id.tv_fine_resourse)
    TextView tvFineResourse;
    @BindView(R.id.tv_num_new)
    TextView tvNumNew;
    @BindView(R.id.tv_num_sell)
    TextView tvNumSell;
    @BindView(R.id.tv_num_buy)
    TextView tvNumBuy;
    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.tv_money_des)
    TextView tvMoneyDes;
    /**
     * List of fine shops filled by getFineReses; initialize adds a footer to it that posts event
     * code 1 when tapped.
     */
    @BindView(R.id.gv_fine_resourse)
    NoSlideListView gvFineResourse;
    @BindView(R.id.vp_banner)
    Banner vpBanner;
    @BindView(R.id.rl_top_edsearch)
    RelativeLayout rlTopEdSearch;
    @BindView(R.id.rl_top_search)
    LinearLayout rlTopSearch;
    /**
     * Icon grid; getFristpage replaces its adapter with a new CommonAdapter on every page result
     * that carries icons.
     */
    @BindView(R.id.gridView)
    NoSlideGridView gridView;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_top_search)
    EditText etTopSearch;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Container for the page dots that addDotView builds and onPageChange recolours.
     */
    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    /**
     * Pull-to-refresh container; its spinner is stopped in getFristpage, onError and onFialure.
     */
    @BindView(R.id.sl_layout)
    BaseSwipeLayout slLayout;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.sv_more)
    MoreScrollView svMore;
    /**
     * Story pager; its page changes are reported to onPageChange through setPageChange in
     * initialize.
     */
    @BindView(R.id.gv_story)
    PageRecyclerView gvStory;
    @BindView(R.id.ll_zy)
    LinearLayout llZy;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.root)
    RelativeLayout root;
    Unbinder unbinder;
    /**
     * Issues the home-page, hot-recommend and shop-list requests; the results arrive through the
     * IFristpageView callbacks of this fragment.
     */
    private FristpagePresenter presenter;
    private FristShopAdapter fineResourseAdapter;
    private StoryAdapter storyAdapter;
    private PhoneContract.IPhonePresenter iPhonePresenter;
    /**
     * Dot views in display order; entry k here stands for page k+1 as reported to onPageChange.
     */
    private List<ImageView> dots = new ArrayList<>();
    /**
     * Index into dots of the dot currently shown as checked; onPageChange unchecks it before
     * checking the new one.
     */
    private int lastPosition;
    /**
     * Number of stories in the last page result; half of it, rounded down, is the number of dots.
     */
    private int Total = 0;
    private ZFDialog zfDialog;
    private ConfigPresent configPresent;//新传配置管理
    private ZyShopsAdapter zyShopsAdapter;
    private XZZJAdapter xzAdapter;
    private BrandAdapter brandAdapter;
    /**
     * Banner height in pixels, half the screen width; onChange divides the scroll offset by it,
     * less 50 dp, to get the search-bar alpha.
     */
    private int mBannerHeight;

    /**
     * Spin animation for tv_street_icon, loaded once in initialize and reset before each restart.
     */
    private Animation loadAnimation;
    /**
     * Created once in initialize with this fragment as listener, so every submitLocation call
     * leads to receiveLocation.
     */
    private LocationManager locationManager;
    /**
     * City name from the latest location fix, compared against city_zh before nearby-shop actions.
     * It is null until the first fix, and while it is null or empty those checks pass.
     */
    private String locationCity;
    /**
     * The timer and its task rotate the nearby-shop card; timerCancel sets both back to null, and
     * timerStart only builds a new pair when timer is null.
     */
    private MyTimeTask myTimeTask;
    private Timer timer;
    /**
     * Nearby shops from the latest successful request. The timer task reads this field on every
     * tick, so assigning a new list switches the rotation to new data without restarting the
     * timer.
     */
    private List<NearByShopBean.DataBean.InfoBean> info;
    /**
     * Shop last shown in the card; a tap on ll_shop_detail opens the map on this shop, and the tap
     * ends without opening anything while it is still null.
     */
    private NearByShopBean.DataBean.InfoBean infoBean;
    /**
     * Service cities for the picker; getCity(View) fills this lazily from the file cache on first
     * use and reuses it afterwards.
     */
    private List<CityConfigBean.DataBean.AllCityBean> all_city;
    private CheckCityPop cityPop;
    /**
     * Starts empty, and every string contains the empty string, so every located city passes the
     * city checks until getCity() resolves a name.
     */
    private String city_zh="";//当前配置选中的服务城市


    /**
     * Runs on the Timer's background thread and hops to the UI thread to show the next shop from
     * info, advancing the shared index i. With three shops the card shows info[0], info[1],
     * info[2]; then i reaches 3, is reset to 0, and info[0] shows again.
     */
    public class MyTimeTask extends TimerTask {
        @Override
        public void run() {
            // The whole hop sits inside the try, so an exception thrown here, such as from
            // getActivity() returning null after detach, is printed and the tick is skipped.
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The wrap-around check runs before the empty check, so an emptied list
                        // also rewinds i to 0 before the tick returns.
                        if (i >= info.size()) {
                            i = 0;
                        }
                        if (info.size() == 0) {
                            return;
                        }
                        infoBean = info.get(i);
                        tvShopTitle.setText(infoBean.getTitle());
                        // The price line is rewritten only when money has at least two parts:
                        // first part, second part, two spaces, then area. Otherwise the previous
                        // shop's text stays.
                        if (infoBean.getMoney().size() > 1) {
                            String money = infoBean.getMoney().get(1);
                            tvShopDesc.setText(infoBean.getMoney().get(0) + money + "  " + infoBean.getArea());
                        }
                        tvDistance.setText("距你" + infoBean.getDistince());
                        // i is a field of the fragment, not of the task, so the position survives
                        // timerCancel and a new task continues from it.
                        i++;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reloads everything that depends on the chosen service city. It applies the city-1 visibility
     * rule, asks ConfigUtil for the map city name for tvLocation, shows the loading dialog and
     * fires the page, hot-recommend and shop-list requests. It then resubmits location and
     * refreshes the config and the service-city label. It needs presenter and locationManager to
     * exist, which initialize ensures by creating them before calling it.
     */
    private void checkCity() {
        // With nothing stored, the default 1 treats the device as being in city 1, so the trend
        // block shows.
        int city = PrefrenceUtil.getInstance(getActivity()).getInt("city", 1);//读取配置显示的城市id
        llJunjia.setVisibility(city==1?View.VISIBLE:View.GONE);//城市id为1才展示
        divider1.setVisibility(city==1?View.VISIBLE:View.GONE);
        divider2.setVisibility(city==1?View.VISIBLE:View.GONE);
        ConfigUtil configUtil = new ConfigUtil(getActivity());
        //获取地图定位的城市回调
        configUtil.getCity(new ConfigUtil.GetCityConfigListener() {
            @Override
            public String getCityName(String city) {
                tvLocation.setText(city);
                return city;
            }
        });

        // The dialog is dismissed in getFristpage, onError and onFialure.
        showDialogLoading("");
        presenter.getFristpage();
        presenter.getHotRecommend();
        presenter.getShopList();
        // On the first initialize a location fix was already submitted a few lines earlier, so a
        // second request goes out here.
        locationManager.submitLocation();
        getConfig();//获取新传配置
        getCity();//读取缓存里的城市
    }

    /**
     * Only CHECK_CITY is handled here; it reruns checkCity so all city-dependent content reloads.
     * Events arrive because isBindEventBus returns true.
     */
    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        if (event.getEventCode() == EventBusSetting.CHECK_CITY) {
            checkCity();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Removing all messages stops the brand auto-scroll loop, which otherwise reposts itself every
     * 30 ms and keeps scrolling rvBrand.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Wires views and helpers in the order checkCity needs. Listeners and the story layout come
     * first, then the presenters and LocationManager, then the banner and list adapters, then
     * defaultSearch for the transparent top bar, and only then checkCity, which uses the
     * presenters and LocationManager. The brand, selection and self-run rows get their layout
     * managers and adapters after checkCity has issued its requests.
     */
    @Override
    protected void initialize() {

        slLayout.setOnRefreshListener(this);
        gvStory.setLayoutManager(2, 0, false, 1);
        gvStory.setPageChange(this);
        svMore.setMoreListener(this);
        presenter = new FristpagePresenter(getActivity(), this);
        iPhonePresenter = new PhonePresenter(getActivity(), this);
        loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.my_progress);
        MobclickAgent.onEvent(getActivity(), "HOME_PV");//首页PV Umeng埋点
        // The null check keeps one LocationManager for the fragment, so running initialize again
        // does not create and register another.
        if (locationManager == null) {
            locationManager = new LocationManager(getActivity());
            locationManager.setListener(this);
            locationManager.submitLocation();
        }
        // Must run before any scroll event, since onChange divides by the height it records.
        setBannerHeight(vpBanner);

        vpBanner.setIndicatorGravity(6);//设置指示器显示的位置
        vpBanner.setBannerStyle(1);//banner样式
        vpBanner.setDelayTime(4 * 1000);//时间
        vpBanner.setImageLoader(new GlideImageLoader());
        fineResourseAdapter = new FristShopAdapter(getActivity());
        fineResourseAdapter.setListener(this);
        gvFineResourse.setAdapter(fineResourseAdapter);
        // Footer for the fine-resource list; tapping it posts event code 1 with no payload, the
        // same code the filter shortcuts post with a KeyValue.
        View heard = LayoutInflater.from(getActivity()).inflate
                (R.layout.first_bottom_layout, null);
        heard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HOME_CNXH_MORE_CLICK");//精品在转-更多 Umeng埋点
                EventBus.getDefault().post(new BaseMsgEvent<>(null, 1));
            }
        });
        gvFineResourse.addFooterView(heard);
        gvFineResourse.setFocusable(false);

        storyAdapter = new StoryAdapter(getActivity());
        storyAdapter.setListener(this);

        gvStory.setAdapter(storyAdapter);
        gvStory.setFocusable(false);
        configPresent = new ConfigPresent();//新传配置信息
        defaultSearch();
        checkCity();
        // Zero spacing between self-run shop items.
        zyShop.addItemDecoration(new SpacesItemDecoration(0));
        rvBrand.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        rvXZ.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        zyShop.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        // Taps are detected by touch on the RecyclerView, and the position indexes zyShopsAdapter,
        // so the shop opened comes from the adapter installed by the latest showZyShop. Position 0
        // logs HOME_SELF1_CLCICK.
        zyShop.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MobclickAgent.onEvent(getActivity(), "HOME_SELF" + (position + 1) + "_CLCICK");//首页自营店铺Umeng埋点
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID", zyShopsAdapter.getItem(position).getId());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // These adapters receive data in getFristpage through update.
        brandAdapter = new BrandAdapter(getAppContext());
        xzAdapter = new XZZJAdapter(getActivity());
        rvBrand.setAdapter(brandAdapter);
        rvXZ.setAdapter(xzAdapter);
    }

    /**
     * Has three outcomes. A null list hides only the llZy header row. An empty list hides the
     * header, the hint and the row. A non-empty list shows all three with a new adapter holding
     * the shops.
     */
    private void showZyShop(List<FineShopsBean> zyShops) {
        if (zyShops != null) {
            if (zyShops.size()==0){
                llZy.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
                zyShop.setVisibility(View.GONE);
            }else{
                tvHint.setVisibility(View.VISIBLE);//有自营店铺数据时显示
                llZy.setVisibility(View.VISIBLE);
                zyShop.setVisibility(View.VISIBLE);
                // A new adapter per result means the touch listener set in initialize always reads
                // the latest list.
                zyShopsAdapter = new ZyShopsAdapter(getContext());
                zyShop.setAdapter(zyShopsAdapter);
                zyShopsAdapter.update(zyShops, true);
            }
        } else {
            llZy.setVisibility(View.GONE);
        }

    }

    /**
     * Latest config from ConfigPresent; it is set only on success, and the failure callback is
     * empty, so a failed request keeps the previous value and shows nothing.
     */
    private ConfigBean config;

    /**
     * 获取新传二级配置信息
     */
    private void getConfig() {
        configPresent.getConfigForNet(getContext(), new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean res) {
                config = res;
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Looks up the stored city id in the cached CityConfigBean, then shows the matching Chinese
     * name in tv_city and saves it in city_zh for the city checks. Nothing changes when the cache
     * is empty or no city id matches. The list here is a local variable, so this method does not
     * fill the all_city field used by the picker.
     */
    public void getCity() {
        //读取区域
        FileCacheUtil.getInstance(getActivity()).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
            @Override
            public void onEnd(Object obj) {
                if (obj == null) {
                    return;
                }
                CityConfigBean cityConfigBean = (CityConfigBean) obj;
                CityConfigBean.DataBean data = cityConfigBean.getData();
                List<CityConfigBean.DataBean.AllCityBean> all_city = data.getAll_city();
                // Same key and default as checkCity, so with nothing stored the entry whose
                // city_id is 1 is chosen.
                int city = PrefrenceUtil.getInstance(getActivity()).getInt("city", 1);
                for (CityConfigBean.DataBean.AllCityBean area : all_city) {
                    if (city == area.getCity_id()) {
                        city_zh= area.getCity_zh();
                        tv_city.setText(city_zh);//选择服务的城市
                        // Returns at the first match, so a later entry with the same id is never
                        // used.
                        return;
                    }
                }
            }
        });
    }


    /**
     * Main result handler. It builds the icon grid, counts the three totals up from 0, and fills
     * the self-run row and the weekly trend. It then saves the service phone and count values in
     * preferences, stops the refresh and loading indicators, rebuilds the story dots, restarts the
     * brand auto-scroll and fills the selection row.
     */
    @Override
    public void getFristpage(final FristpageBean fristpage) {
        // The response can arrive after the fragment is removed; without this check getActivity
        // and getContext below could be null.
        if (!isAdded()) {
            return;
        }
        final List<FristpageBean.IconBean> iconBeanList = fristpage.getIconBeanList();
        if (iconBeanList != null) {
            // Each cell's icon, tag and tap action come from item.getIndex(). The icon is
            // imgRes[index], so indexes must stay within the eight entries of imgRes.
            CommonAdapter<FristpageBean.IconBean> commonAdapter = new CommonAdapter<FristpageBean.IconBean>(getActivity(), R.layout.first_grid_item_layout, iconBeanList) {
                @Override
                protected void convert(ViewHolder holder, final FristpageBean.IconBean item, int position) {
                    holder.setText(R.id.tv_name, item.getTitle());
                    holder.setImageResource(R.id.iv_icon, imgRes[item.getIndex()]);
                    if (!TextUtils.isEmpty(item.getTips())) {
                        holder.setText(R.id.tv_tag, item.getTips());
                        holder.setBackgroundRes(R.id.tv_tag, R.drawable.first_grid_item_tag);
                    } else {
                        // Background 0 clears the tag badge, so a reused cell does not keep a
                        // badge background from an earlier item.
                        holder.setBackgroundRes(R.id.tv_tag, 0);
                    }
                    holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 saves the newest-shops filter, then posts event code 1.
                            // Indexes 1 and 5 open the buy or sell demand screen: the full form
                            // when logged in, the first-step form otherwise. Index 3 opens the
                            // shop map behind a token check. Indexes 2, 4, 6 and 7 open the item's
                            // URL in BaseWebViewActivity with different header, title and share
                            // extras. Any other index does nothing.
                            switch (item.getIndex()) {
                                case 0:
                                    MobclickAgent.onEvent(getActivity(), "HOME_CKXP_CLICK");//查看新品 Umeng埋点
                                    // Both filter maps are read, given the lasted_shop entry and
                                    // written back before the event is posted, so the saved filter
                                    // is already in place when event code 1 is handled.
                                    PrefrenceUtil mPrefrenceUtil = PrefrenceUtil.getInstance(getContext());
                                    Map<String, String> mMap = mPrefrenceUtil.getMap("SXTJ_MORE");
                                    Map<String, String> mapShow = mPrefrenceUtil.getMap("SXTJ_MORE_SHOW");
                                    mMap.put("lasted_shop", "1");//更多筛选分页选中 给当前选中的条件添加参数
                                    mapShow.put("lasted_shop", "新上");
                                    mPrefrenceUtil.setMap("SXTJ_MORE", mMap);
                                    mPrefrenceUtil.setMap("SXTJ_MORE_SHOW", mapShow);
                                    EventBus.getDefault().post(new BaseMsgEvent<>(null, 1));
                                    break;
                                case 5://我要转铺
                                    MobclickAgent.onEvent(getActivity(), "HOME_WTZP_CLICK");//找人买铺icon Umeng埋点
                                    if (LoadUtils.isLoad(getActivity())) {
                                        startIntent(NeedSellActivity.class);//查看是否登陆 登陆不需要填写店铺信息
                                    } else {
                                        startIntent(NeedSellFristActivity.class);
                                    }
                                    break;
                                case 3://门店定位
                                    MobclickAgent.onEvent(getActivity(), "HOME_MAP_FINDING");//找身边转铺店铺icon Umeng埋点
                                    // Request code 1009 returns through onActivityResult to
                                    // LoadNextUtils after the login screen finishes.
                                    isLoad(LoadActivity.class, MapShopsPointsActivity.class, 1009);
                                    break;
                                case 1://找转铺
                                    MobclickAgent.onEvent(getActivity(), "HOME_ZPFB1_CLICK");//帮你找转铺  Umeng埋点
                                    if (LoadUtils.isLoad(getActivity())) {
                                        startIntent(NeedBuyActivity.class);
                                    } else {
                                        startIntent(NeedBuyFristActivity.class);
                                    }
                                    break;
                                case 7: //微电台
                                    MobclickAgent.onEvent(getActivity(), "HOME_LPWD_CLICK");
                                    Bundle bundle7 = new Bundle();
                                    bundle7.putString("WEB_TITLE", "");
                                    bundle7.putBoolean("WEB_HASSHARE", false);
                                    bundle7.putString("URL_WEB", item.getUrl());
                                    startIntent(BaseWebViewActivity.class, bundle7);
                                    break;
                                case 6://集思助铺
                                    MobclickAgent.onEvent(getActivity(), "HOME_JSZP2_CLICK");//集思助铺 Umeng埋点
                                    Bundle bundle = new Bundle();
                                    bundle.putString("URL_WEB", item.getUrl());
                                    startIntent(BaseWebViewActivity.class, bundle);
                                    break;
                                case 2: //集思助铺
                                    MobclickAgent.onEvent(getActivity(), "HOME_JSZP1_CLICK");//集思助铺 Umeng埋点
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("URL_WEB", item.getUrl());
                                    startIntent(BaseWebViewActivity.class, bundle2);
                                    break;
                                case 4:
                                    MobclickAgent.onEvent(getActivity(), "HOME_QZXI_CLICK");
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("URL_WEB", item.getUrl());
                                    bundle1.putBoolean("WEB_HASHEAD", true);
                                    bundle1.putString("WEB_TITLE", "");
                                    startIntent(BaseWebViewActivity.class, bundle1);
                                    break;
                            }
                        }
                    });
                }
            };
            gridView.setAdapter(commonAdapter);
        }
        String tel = fristpage.getService_tel();
        // Each counter counts up from 0 to the server value over one second, for example 0 to
        // 1200.
        setRunText(tvNumNew, 0, fristpage.getNshop_count());
        setRunText(tvNumSell, 0, fristpage.getShop_sum());
        setRunText(tvNumBuy, 0, fristpage.getZhaopu_num());
        showZyShop(fristpage.getZyShops());//自营店铺
        tvMoney1.setText(fristpage.getTrendWeek());//一周起伏
        tvMoneyDes.setText(fristpage.getTrendWeekText());//一周起伏说明
        // Counts are stored as strings through String.valueOf under the application context's
        // preferences.
        PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("SERVICE_TEL", tel);
        //服务电话
        PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("ZHAOPU_NUM", String.valueOf(fristpage.getZhaopu_num())); //找铺
        PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("ZHUANPU_NUM", String.valueOf(fristpage.getShopQianYue())); //转铺
        PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("KANDIANREN_NUM", String.valueOf(fristpage.getUserCount())); //用户数
        slLayout.setRefreshing(false);
        dismissDialogLoading();
        // Total keeps the story count for onPageChange; 7 stories give 3 dots. With no stories
        // addDotView is skipped, so the old dots stay.
        Total = fristpage.getStoryBeen().size();
        if (Total > 0) {
            addDotView(Total);//更新小红点
        }
        brandAdapter.update(fristpage.getCobrandBeanList(), true);//品牌
        // Pending scroll messages are cleared first so a second result does not start a second 30
        // ms loop running alongside the first.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
        xzAdapter.update(fristpage.getStaffBeanList(), true);
    }

    /**
     * Auto-scrolls the brand row on the main thread. Message 0 moves the row 2 px, jumps back to
     * the first item once extent plus offset reaches the full range, and reposts itself after 30
     * ms, about 66 px per second. When the adapter is empty nothing is reposted, and the loop
     * stays stopped until getFristpage sends 0 again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (brandAdapter.getItemCount() > 0) {
                        rvBrand.scrollBy(2, 0);
                        // Example: with range 1500, extent 1080 and offset 420, the sum is 1500 ≥
                        // 1500, so the row rewinds to position 0.
                        if (rvBrand.computeHorizontalScrollExtent() +
                                rvBrand.computeHorizontalScrollOffset() >=
                                rvBrand.computeHorizontalScrollRange()) {
                            rvBrand.scrollToPosition(0);
                        }
                        handler.sendEmptyMessageDelayed(0, 30);
                    }
                    break;
            }
        }
    };

    /**
     * Counts textView from start to end over 1000 ms with a ValueAnimator, writing each
     * intermediate integer as plain text.
     */
    private void setRunText(final TextView textView, int start, int end) {
        ValueAnimator anime = ValueAnimator.ofInt(start, end);
        anime.setDuration(1000);//动画周期
        anime.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//数值变换监听
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                textView.setText("" + value);
            }
        });
        anime.start();
    }

    /**
     * Collects the image URLs, installs a click handler that routes on markers in the banner link,
     * then passes the images to the banner and starts autoplay. Any exception, including one from
     * a null list, is printed, and the banner is not updated.
     */
    @Override
    public void getBanners(final List<BannerBean> bannerBeen) {
        try {
            List<String> images = new ArrayList<>();
            final List<String> titls = new ArrayList<>();
            for (BannerBean bean : bannerBeen) {
                images.add(bean.getPic());
                titls.add(bean.getTitle());
            }
            vpBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    MobclickAgent.onEvent(getActivity(), "HOME_BANNER" + (position) + "_CLICK");//首页banner Umeng埋点
                    Logger.d(position);
                    // The click position is treated as 1-based: position 1 opens
                    // bannerBeen.get(0), and the event name logged uses the raw position.
                    BannerBean bannerBean = bannerBeen.get(position - 1);
                    String link = bannerBean.getUrl();
                    // Markers are tested in this order, so a link containing both #zhaopu and
                    // #zhuanpu opens the buy screen. A link with none of the markers opens as a
                    // web page.
                    if (link.contains("#1999")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_WEB", HttpContants.PRODUCT_PRICE);//URL
                        startIntent(BaseWebViewActivity.class, bundle);
                    } else if (link.contains("#zhaopu")) {//找铺
                        startIntent(NeedBuyFristActivity.class);
                    } else if (link.contains("#zhuanpu")) {//转铺
                        startIntent(NeedSellFristActivity.class);
                    } else if (link.contains("#huodong")) {//活动
                        startIntent(ActySignActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_WEB", bannerBean.getUrl());//URL
                        startIntent(BaseWebViewActivity.class, bundle);
                    }
                }
            });
            vpBanner.update(images);
            vpBanner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getStories(List<MediaStoryBean> beanList) {
        storyAdapter.update(beanList, true);
    }

    @Override
    public void getFineReses(List<FineShopsBean> beanList) {
        fineResourseAdapter.update(beanList, true);
    }

    /**
     * 动态添加轮播指示点
     *
     * @param size
     */
    private void addDotView(int size) {
        // Rebuilds the dots from scratch as size / 2 images, rounded down; 6 stories give 3 dots
        // and 1 story gives none. Inside the loop, every pass resets lastPosition to 0 and
        // re-checks dot 0, so the result is dot 0 checked.
        dots.clear();
        llDots.removeAllViews();
        int i = size / 2;
        for (int j = 0; j < i; j++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(10, 0, 10, 0);
            imageView.setImageResource(R.mipmap.splash_dot_normal);
            dots.add(imageView);

            lastPosition = 0;
            dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_checked);
            llDots.addView(imageView);
        }

    }

    /**
     * Stops the pull-to-refresh spinner and the loading dialog, then shows the server's message as
     * a toast.
     */
    @Override
    public void onError(ErrorBean error) {

        slLayout.setRefreshing(false);
        dismissDialogLoading();
        ToastUtil.show(getActivity(), error.getMsg());

    }

    /**
     * Same cleanup as onError, without a message.
     */
    @Override
    public void onFialure(String msg) {
        slLayout.setRefreshing(false);
        dismissDialogLoading();
    }

    /**
     * Sets the banner's layout params to screen width by half that width, for example 1080 by 540
     * px, and keeps the height for onChange.
     */
    private void setBannerHeight(Banner banner) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getScreenWidth(getActivity());
        layoutParams.height = layoutParams.width / 2;
        mBannerHeight = layoutParams.height;
    }


    /**
     * Icon for each grid index 0 to 7; getFristpage indexes this with IconBean.getIndex().
     */
    int[] imgRes = new int[]{R.mipmap.ic_frist_1, R.mipmap.ic_frist_2, R.mipmap.ic_frist_3, R.mipmap.ic_frist_4,
            R.mipmap.ic_frist_5, R.mipmap.ic_frist_6, R.mipmap.ic_frist_7, R.mipmap.ic_frist_8};


    /**
     * Shared tap callback for the adapters that were given this fragment as listener. pos picks
     * the kind of item: 0 shop type, 1 hot recommendation, 2 story, 3 fine shop.
     */
    @Override
    public void onPosition(Object object, int pos) {
        switch (pos) {
            case 0:
                if (object instanceof ShopTypeBean) {
                    KeyValue keyValue = ((ShopTypeBean) object).getKeyValue();
                    // Posts the shop type's KeyValue with event code 1, the same code used by the
                    // filter shortcuts.
                    EventBus.getDefault().post(new BaseMsgEvent<>(keyValue, 1));
                }
                break;
            case 1:
                MobclickAgent.onEvent(getActivity(), "HOME_DJSK_CLICK");//热门搜索点击 Umeng埋点
                if (object instanceof HrecBean) {
                    KeyValue keyValue = (KeyValue) object;
                    EventBus.getDefault().post(new BaseMsgEvent<>(keyValue, 1));
                }
                break;
            case 2:
                MobclickAgent.onEvent(getActivity(), "HOME_LPGS_SP_CLICK");
                Bundle bundle = new Bundle();
                if (object instanceof MediaStoryBean) {
                    bundle.putSerializable("VEDIO_BEAN", (Serializable) object);
                }
                startIntent(VideoDetailActivity.class, bundle);
                break;
            case 3:
                Bundle bundle3 = new Bundle();
                // pos 3 requires a FineShopsBean, whose id is passed as SHOP_ID; any other object
                // throws ClassCastException here.
                FineShopsBean shopsBean = (FineShopsBean) object;
                bundle3.putString("SHOP_ID", shopsBean.getId());
                startIntent(ShopDetailActivity.class, bundle3);
                break;
        }
    }

    @Override
    public void getShopTypes(List<ShopTypeBean> beanList) {

    }

    /**
     * Pull-to-refresh reloads the page data, the shop list and the location. It does not reload
     * the hot recommendations, config or city label that checkCity also loads. getFristpage or an
     * error callback stops the spinner.
     */
    @Override
    public void onRefresh() {
        presenter.getFristpage();
        presenter.getShopList();
        locationManager.submitLocation();
    }

    @Override
    public void getHotRecommend(List<HrecBean> beanList) {

    }

    /**
     * Handles every ButterKnife-bound tap. Nearby-shop actions first check that the located city
     * contains city_zh. The search box and icon start SearchActivity from the activity under
     * BaseArgs.FRISTPAGER_SEARCH, so the result goes to the activity's onActivityResult.
     */
    @OnClick({R.id.ll_sell_list, R.id.ll_new_list, R.id.ll_buy_list, R.id.tv_more_zy, R.id.et_top_search,
            R.id.tv_more_xzzj, R.id.tv_more_brand, R.id.ll_shop_detail, R.id.tv_location, R.id.tv_search_shop,
            R.id.tv_more, R.id.tv_call, R.id.img_tel, R.id.tv_street, R.id.tv_street_icon, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_zy:
                MobclickAgent.onEvent(getActivity(), "HOME_SELF_MORE_CLCICK");//首页 自营店铺-更多 Umeng埋点
                startIntent(ZiyouShopActivity.class);
                break;
            case R.id.tv_more_xzzj:
                MobclickAgent.onEvent(getActivity(), "HOME_SELECTTEAM");//首页选品团队-更多 Umeng埋点
                startIntent(XZZJMoreActivity.class);
                break;
            case R.id.tv_more_brand:
                MobclickAgent.onEvent(getActivity(), "HOME_PARTNER");//首页合作品牌-更多 Umeng埋点
                startIntent(BrandMoreActivity.class);
                break;
            case R.id.tv_location:
                // Opens the service-city picker anchored under tvLocation.
                getCity(view);
                break;
            case R.id.img_search:
            case R.id.et_top_search:
                getActivity().startActivityForResult(new Intent(getActivity(), SearchActivity.class), BaseArgs.FRISTPAGER_SEARCH);
                break;
            case R.id.tv_more:
                ((MainActivity) getActivity()).startWebActivity("示例商铺指数", "https://m.shop-app.example/activity/shop-data");
                break;
            case R.id.img_tel:
            case R.id.tv_call:
                MobclickAgent.onEvent(getActivity(), "HOME_PHONE_CLICK");//电话icon Umeng埋点
                DialogUtils.showCallDialog(getActivity());
                break;
            case R.id.tv_search_shop:
                MobclickAgent.onEvent(getActivity(), "HOME_FJDP_SEARCH_CLICK");//首页-找店地图更多Umeng埋点
                // Here the city check runs before the login check, while ll_shop_detail below
                // checks login first. A logged-out user outside the service city therefore gets
                // this toast here but the login screen there.
                if (!TextUtils.isEmpty(locationCity) && !locationCity.contains(city_zh)) {
                    ToastUtil.show(getActivity(),"请切换到当前所在城市！");
                    return;
                }
                if (!LoadUtils.isLoad(getActivity())) {
                    IntentUtil.startIntent(getActivity(), LoadActivity.class, new Bundle());
                    return;
                }
                Bundle bundle1 = new Bundle();
                // jump_tag 2 here and 1 for ll_shop_detail tell MapShopsPointsActivity which entry
                // point was used; only 1 also carries pos and shop_id.
                bundle1.putInt("jump_tag", 2);
                IntentUtil.startIntent(getActivity(), MapShopsPointsActivity.class, bundle1);
                break;
            case R.id.ll_sell_list:
                MobclickAgent.onEvent(getActivity(), "HOME_TURNSHOP");//转铺icon Umeng埋点
                KeyValue keyValue = new KeyValue("clear", "clear", "clear", "clear");//需要的传 无所谓参数
                EventBus.getDefault().post(new BaseMsgEvent<>(keyValue, 1));
                break;
            case R.id.ll_new_list:
                MobclickAgent.onEvent(getActivity(), "HOME_24HNEWSHOP");//首页- 24h新上icon Umeng埋点
                // Posts the same lasted_shop filter that grid index 0 saves to preferences, this
                // time as the event's KeyValue payload.
                KeyValue value = new KeyValue("1", "新上", "lasted_shop", "lasted_shop");
                EventBus.getDefault().post(new BaseMsgEvent<>(value, 1));
                break;
            case R.id.ll_buy_list://--查找铺的网页链接
                MobclickAgent.onEvent(getActivity(), "HOME_FINDINGSHOP");//首页- 找铺icon Umeng埋点
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", "https://m.shop-app.example/demand/list/");//URL

                bundle.putBoolean("WEB_HASHEAD", true);
                bundle.putString("WEB_TITLE", "");
                startIntent(BaseWebViewActivity.class, bundle);
                break;
            case R.id.ll_shop_detail:
                MobclickAgent.onEvent(getActivity(), "HOME_FJDP_SHOP_CLICK");//首页-找店地图跳转Umeng埋点
                if (!LoadUtils.isLoad(getActivity())) {
                    IntentUtil.startIntent(getActivity(), LoadActivity.class, new Bundle());
                    return;
                }
                if (!TextUtils.isEmpty(locationCity)) {
                    if (!locationCity.contains(city_zh)) {
                        ToastUtil.show(getActivity(), "请切换到当前所在城市！");
                        return;
                    }
                }

                Bundle bundle2 = new Bundle();
                bundle2.putInt("jump_tag", 1);
                // With no nearby shop shown yet, the tap ends here, after the login and city
                // checks have passed.
                if (infoBean == null) {
                    return;
                }
                bundle2.putSerializable("pos", infoBean.getPos());
                bundle2.putString("shop_id", infoBean.getId());
                IntentUtil.startIntent(getActivity(), MapShopsPointsActivity.class, bundle2);
                break;
            case R.id.tv_street_icon:
            case R.id.tv_street:
                MobclickAgent.onEvent(getActivity(), "HOME_FJDP_REFRESH_CLICK");//首页-找店刷新Umeng埋点
                if (!TextUtils.isEmpty(locationCity)) {
                    if (!locationCity.contains(city_zh)) {
                        ToastUtil.show(getActivity(), "请切换到当前所在城市！");
                        return;
                    }
                }
                // Requests a new fix; receiveLocation then reloads nearby shops, and getNearShops
                // stops the spin once its request ends.
                locationManager.submitLocation();
                // A finished animation must be reset before start() will run it again.
                if (loadAnimation.hasEnded()) {
                    loadAnimation.reset();
                }
                loadAnimation.start();
                tv_street_icon.startAnimation(loadAnimation);
                break;
        }
    }

    @Override
    public void onMore() {
        // Called through MoreScrollView's more listener, which initialize sets to this fragment;
        // it requests the shop list again.
        presenter.getShopList();//更多展示店铺
    }

    /**
     * 气泡方式展示lists集合
     *
     * @param view
     */
    public void getCity(final View view) {
        // Shows the picker from the cached all_city list. On first use it reads the list from the
        // file cache, keeps it in all_city and then shows the picker; nothing appears if the cache
        // is empty. Each tap builds a new CheckCityPop.
        if (all_city != null && all_city.size() != 0) {
            cityPop = new CheckCityPop(all_city, getContext());
            cityPop.showPopDownView(view);
        } else {
            FileCacheUtil.getInstance(getActivity()).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
                @Override
                public void onEnd(Object obj) {
                    if (obj == null) {
                        return;
                    }
                    CityConfigBean cityConfigBean = (CityConfigBean) obj;
                    CityConfigBean.DataBean data = cityConfigBean.getData();
                    all_city = data.getAll_city();
                    cityPop = new CheckCityPop(all_city, getContext());
                    cityPop.showPopDownView(view);
                }
            });
        }

    }

    /**
     * Scrolled style for the top bar: white backgrounds, grey search field and hint, dark icons.
     * onChange applies it on every scroll event, and defaultSearch undoes it when the alpha is
     * exactly 0.
     */
    private void showUpScroll() {
        rlSearch.setBackgroundColor(getResources().getColor(R.color.white));
        rlTopSearch.setBackgroundColor(getResources().getColor(R.color.white));
        rlTopEdSearch.setBackground(getResources().getDrawable(R.drawable.bg_edittext_gray_search));
        divider.setBackgroundResource(R.color.font_9);
        imgTel.setImageResource(R.drawable.ic_phone_tel_24dp);

        etTopSearch.setHintTextColor(getResources().getColor(R.color.font_9));
        tvLocation.setTextColor(getResources().getColor(R.color.font_light_black));
        setDrawableRight(tvLocation, R.mipmap.ic_sanjiao);

        setDrawableLeft(etTopSearch, R.mipmap.icon_search);
    }


    /**
     * Only an alpha of exactly 0, which onChange produces at the top or when t is negative,
     * restores the transparent style.
     */
    private void showDownScrooll(float alpha) {
        if (alpha == 0.00f) {
            defaultSearch();
        }

    }

    /**
     * Transparent top-bar style over the banner with white icons, text and hint. It also sets
     * rlTopSearch fully opaque, after onChange has just set its alpha to 0.
     */
    public void defaultSearch() {
        rlTopSearch.setAlpha(1);
        rlSearch.setBackgroundColor(Color.TRANSPARENT);
        rlTopSearch.setBackgroundColor(Color.TRANSPARENT);
        rlTopEdSearch.setBackground(getResources().getDrawable(R.drawable.bg_edittext_gray_search_new));
        divider.setBackgroundResource(R.color.white);
        imgTel.setImageResource(R.drawable.ic_phone_tel_white);
        tvLocation.setTextColor(getResources().getColor(R.color.white));
        setDrawableRight(tvLocation, R.mipmap.ic_sanjiao_white);

        setDrawableLeft(etTopSearch, R.mipmap.icon_search_white);
        etTopSearch.setHintTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Compound drawables need bounds, and the minimum size draws the image at its intrinsic size.
     * Passing null for the other sides removes any drawables already there.
     */
    public void setDrawableRight(TextView textView, int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setDrawableLeft(TextView textView, int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Maps the vertical scroll t to the top-bar alpha over the banner height minus 50 dp, clamped
     * to 0..1. Example: a 540 px banner and 50 dp = 150 px at density 3 give a divisor of 390, so
     * t = 195 yields 0.5 and any t ≥ 390 yields 1.
     */
    @Override
    public void onChange(int l, int t, int oldL, int oldT) {
        showUpScroll();
        float v = (float) (t) / (mBannerHeight - ScreenSizeUtils.dp2px(getContext(), 50));
        if (v < 0) {
            v = 0;
        }
        if (v > 1) {
            v = 1;
        }
        rlTopSearch.setAlpha(v);
        showDownScrooll(v);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_fristpage;
    }

    /**
     * @param loadActivity Class
     * @param aimActivity  Class
     * @param code         跳转请求码
     */
    private void isLoad(Class loadActivity, Class aimActivity, int code) {
        // An empty stored TOKEN means logged out, so the login screen starts for a result under
        // code; otherwise the target screen starts directly.
        String token = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            startActivityForResult(new Intent(getActivity(), loadActivity), code);
        } else {
            startIntent(aimActivity);
        }
    }

    @Override
    public void onCommit(String access_phone, String descripe) {
        // Forwards the assessment dialog's phone and description to the phone presenter.
        iPhonePresenter.postAssess(access_phone, descripe);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getResult(String info) {

    }

    @Override
    public void getResult(String keys, String values) {


    }

    /**
     * Moves the checked dot for a 1-based page index. With Total 6 there are 3 dots: index 2
     * unchecks the previous dot, checks dots[1] and stores 1. Index 4 exceeds 3, so only
     * lastPosition becomes 2. Index 0 unchecks the previous dot, then get(-1) throws; the catch
     * prints it and lastPosition is kept.
     */
    @Override
    public void onPageChange(int index) {//轮播索引监听
        int total = Total / 2;
        if (index > total) {
            lastPosition = total - 1;
            return;
        }
        try {
            dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_normal);
            dots.get(index - 1).setImageResource(R.mipmap.splash_dot_checked);
            lastPosition = index - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this fragment, including request 1009 from the map icon, goes to
        // LoadNextUtils with its request and result codes.
        LoadNextUtils.GoLoadNext(getActivity(), requestCode, resultCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The nearby-shop rotation runs only while the fragment is resumed; timer and task are
        // dropped here.
        timerCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rotation if shops are already loaded; timerStart does nothing when info is
        // null or empty.
        timerStart();
    }

    @Override
    public void receiveLocation(BDLocation bdLocation) {
        // Shows the street name. When the located city is empty or contains city_zh, it loads
        // shops near the fix. Otherwise it shows the not-found title, hides the price line, asks
        // ConfigUtil for the served-cities text, empties info and stops the rotation.
        if (bdLocation == null) {
            return;
        }
        Address address = bdLocation.getAddress();
        locationCity = address.city;
        String street = address.street;
        tvStreet.setText(street);
        if (TextUtils.isEmpty(locationCity) || locationCity.contains(city_zh)) {
            getNearShops(bdLocation.getLongitude(), bdLocation.getLatitude());
        } else {
            //定位城市不是当前服务城市
            tvShopTitle.setText("未找到您附近的在转店铺");
            tvShopDesc.setVisibility(View.GONE);
            //根据服务城市获取到城市中文
            ConfigUtil configUtil = new ConfigUtil(getActivity());
            configUtil.getCitys(new ConfigUtil.GetCitysListener() {
                @Override
                public String getCitys(final String citys) {
                    // The text is set through runOnUiThread, so it lands on the main thread
                    // whatever thread delivers the ConfigUtil callback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvDistance.setText("目前只开通"+citys+"地区服务");
                        }
                    });
                    return citys;
                }
            });
            // An emptied info also makes timerStart refuse to restart the rotation on the next
            // resume.
            if (info != null) {
                info.clear();
            }
            timerCancel();
        }
    }

    /**
     * Cancels and drops both the timer and the task, so the next timerStart builds fresh ones; a
     * cancelled TimerTask cannot be scheduled again.
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myTimeTask != null) {
            myTimeTask.cancel();
            myTimeTask = null;
        }
    }

    /**
     * Sends the coordinates as lon and lat strings, for example 121.47 and 31.23. The old list is
     * emptied first, so the card stops advancing on stale data while the request runs.
     */
    private void getNearShops(double Longitude, double Latitude) {
        if (info != null) {
            info.clear();
        }
        Map<String, String> request = new HashMap<>();
        request.put("lon", "" + Longitude);
        request.put("lat", "" + Latitude);
        HttpManager.getInstance(getActivity()).getNearShops(request, new HttpListener() {
            @Override
            public void onHttpSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {
                    NearByShopBean shopBean;
                    try {
                        shopBean = (NearByShopBean) GsonUtils.fromJson(json, NearByShopBean.class);
                        // Any response ends the refresh-icon spin started by a street tap.
                        if (loadAnimation.hasStarted()) {
                            loadAnimation.cancel();
                            tv_street_icon.clearAnimation();
                        }
                        if (shopBean == null) {
                            return;
                        }
                        // Assigning info is enough for a running timer, which reads the field on
                        // each tick; timerStart creates a timer only when none exists.
                        info = shopBean.getData().getInfo();
                        if (info != null && info.size() > 0) {
                            tvShopDesc.setVisibility(View.VISIBLE);
                            timerStart();
                        } else {
                            timerCancel();
                            tvShopTitle.setText("未找到您附近的在转店铺");
                            tvShopDesc.setVisibility(View.GONE);
                            //根据服务城市获取到城市中文
                            ConfigUtil configUtil = new ConfigUtil(getActivity());
                            configUtil.getCitys(new ConfigUtil.GetCitysListener() {
                                @Override
                                public String getCitys(final String citys) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvDistance.setText("目前只开通"+citys+"地区服务");
                                        }
                                    });
                                    return citys;
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A parse failure leaves the previous card text and only cancels the spin
                        // animation.
                        e.printStackTrace();
                        if (loadAnimation.hasStarted()) {
                            loadAnimation.cancel();
                        }
                    }
                }
            }

            @Override
            public void onHttpFailure(Object obj) {
                // A network failure only cancels the spin; info stays empty after the clear above,
                // so the card no longer advances.
                if (loadAnimation.hasStarted()) {
                    loadAnimation.cancel();
                }
            }
        });
    }

    /**
     * Starts the rotation only when shops are loaded and no timer exists; the first tick runs
     * after 1 ms and then every 4000 ms. A call while a timer is running does nothing.
     */
    private void timerStart() {
        if (info == null || info.size() == 0) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
            // timerCancel always drops timer and task together, so myTimeTask is null here when
            // timer was null.
            if (myTimeTask == null) {
                myTimeTask = new MyTimeTask();
            }
            timer.schedule(myTimeTask, 1, 4 * 1000);
        }
    }

    /**
     * Index of the next shop for MyTimeTask; task instances share it, and only the wrap-around
     * inside the task resets it to 0.
     */
    private int i;
}
