/*
 * Drives the shop detail screen through four presenters whose answers come back through the view
 * callbacks. getShopDetail fills every section from a single ShopDetailBean by way of the show
 * helpers, while the banner, facility, history and phone answers arrive through their own
 * callbacks. That bean is the shared state most actions check: until it is set, every click except
 * back, retry and the guide overlay is ignored. Actions that need a login start LoadActivity for a
 * result; onActivityResult then resumes the map, panorama or call flow, and the login event
 * reloads the whole detail. The collect flag is changed by the collect answers here and by events
 * from ShopMoreDetailActivity, and finish reports it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.AlphyScrollView;
import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.EveryDataAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FineResourseAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopFacilityAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ClickBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CustomServiceBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VideoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.CommentDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.TimeLineBeen;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.loader.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager.ImagePagerActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CallPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.JjiaDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.KanjiaDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SharedPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CollectPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.KanjiaPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopDetailNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.youku.cloud.player.YoukuPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 商铺详情。
 * Loads the shop whose id arrives under "SHOP_ID" and shows it: banner (or the shop's video),
 * prices, facilities, data summary, timeline, steward, report pages and similar shops. From here
 * the user can call the owner (getNewConsume: 10015 leads to the VIP upsell, 30111 to the "no
 * number" call popup), collect the shop, share it, bargain, report wrong information and open the
 * map, the panorama, the photo viewer, the steward page and the two "more information" screens.
 * <p>
 * Results for the callers: a map screen that started this one for a result gets code 111 with
 * "isCollect"; a collection list that passed "LIST_INDEX" gets EventBus event 23 with that row
 * index when the shop was un-collected here, so it can drop the row.
 */
public class ShopDetailActivity extends BaseActivity implements ShopDetailContract.IShopDetailView,
        CollectContract.ICollectView, AlphyScrollView.ScrollViewListener, PositionListener {

    /**
     * These fields are filled through ButterKnife's binding for this class, which looks up each id
     * as a required view in activity_shop_detail.
     */
    @BindView(R.id.vp_banner)
    Banner vpBanner;
    @BindView(R.id.yk_vedio)
    YoukuPlayerView ykVedio;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.tv_districts)
    TextView tvDistricts;
    @BindView(R.id.tv_trans_pay)
    TextView tvTransPay;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.sv_details)
    AlphyScrollView svDetails;
    @BindView(R.id.tv_old_trans_pay)
    TextView tvOldTransPay;
    @BindView(R.id.tv_old_trans)
    TextView tvOldTrans;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.tv_shop_code)
    TextView tvShopCode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_guesslike)
    LinearLayout ll_guesslike;
    @BindView(R.id.rl_detail_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_scale)
    ImageView imgScale;
    @BindView(R.id.iv_deal)
    ImageView ivDeal;
    @BindView(R.id.list_deal_shop)
    NoSlideListView listDealShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_title)
    TextView tvTopTilte;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.fr_video)
    FrameLayout fr_video;
    @BindView(R.id.tv_price_month)
    TextView tvPriceMonth;
    @BindView(R.id.tv_price_day)
    TextView tvPriceDay;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_address_more)
    TextView tvAddressMore;
    @BindView(R.id.tv_shopper_desc)
    TextView tvShopperDes;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_jxq)
    TextView tvJXQ;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_desc)
    LinearLayout rl_desc;
    @BindView(R.id.ll_kanjia)
    LinearLayout ll_kanjia;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_gjname)
    TextView tvGJName;
    @BindView(R.id.tv_gjnum)
    TextView tvGJNum;
    @BindView(R.id.tv_gjname_2)
    TextView tvGJName2;
    @BindView(R.id.tv_guanjia_title)
    TextView tvGJTitle;
    @BindView(R.id.tv_gjnum_2)
    TextView tvGJNum2;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.iv_guanjia)
    ImageView ivGuanjia;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_guanjia_2)
    ImageView ivGuanjia2;
    @BindView(R.id.rv_timeLine)
    RecyclerView rvTimeLine;
    @BindView(R.id.wv_report)
    WebView wvReport;
    @BindView(R.id.et_kanjia3)
    EditText etKanjia3;
    @BindView(R.id.tv_zjfx)
    TextView tv_zjfx;
    @BindView(R.id.tv_zhuanrang)
    TextView tv_zhuanrang;
    @BindView(R.id.gv_facility)
    NoSlideGridView gvFacility;
    @BindView(R.id.tv_qus1)
    TextView tvQus1;
    @BindView(R.id.tv_shopid)
    TextView tvShopid;
    @BindView(R.id.tv_qus2)
    TextView tvQus2;
    @BindView(R.id.tv_qus3)
    TextView tvQus3;
    @BindView(R.id.ll_qus1)
    LinearLayout llQus1;
    @BindView(R.id.ll_qus2)
    LinearLayout llQus2;
    @BindView(R.id.ll_qus3)
    LinearLayout llQus3;
    @BindView(R.id.ll_zujin)
    LinearLayout llZujin;
    @BindView(R.id.ll_hgz)
    LinearLayout llHgz;
    @BindView(R.id.tv_collectnum)
    TextView tvCollectNum;
    @BindView(R.id.iv_mapfull)
    ImageView ivMapFull;
    @BindView(R.id.rl_mapfull)
    RelativeLayout rlMapfull;
    @BindView(R.id.rl_deal_bottom)
    RelativeLayout rlDealBottom;
    @BindView(R.id.ll_report_all)
    LinearLayout llReportAll;
    @BindView(R.id.ll_zj)
    LinearLayout ll_zj;
    @BindView(R.id.ll_deal_show2)
    LinearLayout llDealshow2;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.tv_deal_show2)
    TextView tvDealshow2;
    @BindView(R.id.tv_kanjia)
    TextView tv_kanjia;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_yindao)
    ImageView ivYindao;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.iv_tag_zz)
    ImageView ivTagZZ;
    @BindView(R.id.wv_line)
    WebView wvLine;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.lv_every_data)
    ListView lvEveryData;
    @BindView(R.id.tv_payType)
    TextView payType;
    @BindView(R.id.tv_tryfenqi)
    TextView tryFenqi;
    @BindView(R.id.rl_rent)
    RelativeLayout rlRent;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_more_detail)
    TextView tv_more_detail;
    @BindView(R.id.iv_customer)
    ImageView iv_customer;
    @BindView(R.id.tv_detail_wt)
    TextView tvDetailWt;

    /**
     * Result code for a map screen that started this one: the extra "isCollect" carries the final
     * collect state.
     */
    public static final int RESULT_COLLECT = 111;
    /**
     * EventBus code shared with the collection list (a row index: remove that row) and with
     * ShopMoreDetailActivity (a Boolean: the collect state changed there).
     */
    public static final int EVENT_COLLECT = 23;
    /**
     * EventBus code posted after a login from any screen.
     */
    private static final int EVENT_LOGIN = 20;
    /**
     * Stored once the guide overlay has been dismissed, so it shows only the first time.
     */
    private static final String PREF_DETAIL_GUIDE = "SHOP_DETAIL_YINDAO";
    private static final String NET_ERROR_MSG = "网络异常,点击重新加载";
    /**
     * Pages shown inside the detail: the shop's data report and its rent trend chart.
     */
    private static final String REPORT_URL = HttpContants.M_URL + "/shop/report?id=";
    private static final String RENT_LINE_URL = HttpContants.M_URL + "/shop/rent-line?id=";
    private static final String BAOZHUAN_URL = "https://m.storefront.example/activity/application/";
    /**
     * Request codes for the login screen; after a login the interrupted action is carried on.
     */
    private static final int REQUEST_LOGIN = 0;
    private static final int REQUEST_LOGIN_CALL = 1;

    /**
     * Starts as the id from the extras and is replaced by the id in the detail answer when that id
     * is not empty. Requests and page links use it or shopDetailBean's id.
     */
    private String shopId;
    /**
     * Row of the collection list this screen was opened from, -1 when not opened from there.
     */
    private int listIndex = -1;
    /**
     * Hides the steward chat and customer buttons. showGuanjia checks it again because it can make
     * the chat button visible.
     */
    private boolean fromConversation;
    private ShopDetailBean shopDetailBean;
    /**
     * The current collect state. showCollect displays it, and finish returns it to the caller.
     */
    private boolean isCollect;
    /**
     * The collect state when the detail was first loaded, to tell the list whether it changed.
     */
    private boolean loadedCollect;
    /**
     * The view count shown by showCounts. It starts from the detail and is replaced by any
     * positive postHistory answer.
     */
    private int viewNum;
    /**
     * The last answer of the phone request; it is handed on to the map screens, which show the
     * remaining free views from it.
     */
    private PhoneNumBean phoneNumBean;
    /**
     * The number to dial, taken from the last phone answer. It is null when that answer or its
     * data is missing.
     */
    private String vir_tel;
    /**
     * The banner height in pixels, set by setBannerHeight. onScrollChanged fades the top bar over
     * this distance. It stays 0 when the banner had no layout params.
     */
    private float bannerHeight;
    /**
     * Whether the description shows all of its lines. It is reset to collapsed each time showDesc
     * sets a new text.
     */
    private boolean descOpen;
    /**
     * Banner image urls and their titles, kept index for index, both handed to ImagePagerActivity.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<String> bannerTitles = new ArrayList<>();

    /**
     * shopDetailPresenter is asked for the detail, the view history and the phone.
     * collectPresenter toggles the collect state, shopNewPresenter checks the VIP quota and
     * kanjiaPresent posts offers.
     */
    private ShopDetailContract.IShopDetailPresenter shopDetailPresenter;
    private CollectPresenter collectPresenter;
    private ShopDetailNewPresenter shopNewPresenter;
    private KanjiaPresent kanjiaPresent;
    private ShopFacilityAdapter facilityAdapter;
    private EveryDataAdapter everyDataAdapter;
    private FineResourseAdapter fineResourseAdapter;
    private TagAdapter tagAdapter;
    private TimeLineAdapter timeLineAdapter;
    /**
     * Rebuilt from each loaded detail. The share click passes only once shopDetailBean is set, and
     * both are set together in getShopDetail.
     */
    private SharedPopup sharedPopup;
    private CallPopup mCallPopup;
    private KanjiaDialog kanjiaDialog;
    private JjiaDialog jjiaDialog;
    private ZFDialog msgDialog;
    private SecNoimgDialog telCountDialog;
    /**
     * Handed to DialogUtils.showCountPop. Any messages still pending on it are removed in
     * onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Some callers put the id with putSerializable; getString reads it either way.
        shopId = bundle.getString(BundleContants.SHOP_ID);
        // Defaults to -1 when the caller gave no row, so finish posts nothing to a collection
        // list.
        listIndex = bundle.getInt(BundleContants.LIST_INDEX, -1);
        fromConversation = bundle.getBoolean(BundleContants.FROM_CONVERSATION, false);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "DETAIL_PV");
        // The banner starts empty; getShopDetailBanner fills it later through update.
        vpBanner.isAutoPlay(false);
        vpBanner.setImageLoader(new GlideImageLoader());
        setBannerHeight();
        vpBanner.start();

        // The top bar starts fully transparent, with the share icon and title hidden;
        // onScrollChanged brings them in as the page scrolls.
        rlTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
        imgShare.setAlpha(0f);
        tvTopTilte.setAlpha(0f);
        vLine.setVisibility(View.GONE);
        svDetails.setScrollViewListener(this);

        // All adapters exist before loadDetail runs, because the detail callbacks fill them.
        facilityAdapter = new ShopFacilityAdapter(this);
        gvFacility.setFocusable(false);
        gvFacility.setAdapter(facilityAdapter);

        everyDataAdapter = new EveryDataAdapter(this);
        // Both list adapters report taps back through onPosition.
        everyDataAdapter.setListener(this);
        lvEveryData.setFocusable(false);
        lvEveryData.setAdapter(everyDataAdapter);

        fineResourseAdapter = new FineResourseAdapter(this);
        fineResourseAdapter.setListener(this);
        listDealShop.setFocusable(false);
        listDealShop.setAdapter(fineResourseAdapter);

        tagAdapter = new TagAdapter(this);
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off for both recycler views, which leaves vertical scrolling
        // to svDetails.
        rvTag.setNestedScrollingEnabled(false);
        rvTag.setAdapter(tagAdapter);

        timeLineAdapter = new TimeLineAdapter(this);
        rvTimeLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTimeLine.setNestedScrollingEnabled(false);
        rvTimeLine.setAdapter(timeLineAdapter);

        // The three preset questions. askQuestion shows the tapped one as a toast, then opens the
        // adviser chat.
        tvQus1.setText("这个铺子还在转让吗？");
        tvQus2.setText("转让费还能再谈吗？");
        tvQus3.setText("什么时候可以去看铺？");
        tvUnit.setText("万");

        // A chat about this shop is already open behind this screen, so no new one is started.
        if (fromConversation) {
            ivChat.setVisibility(View.GONE);
            iv_customer.setVisibility(View.GONE);
        }
        // The guide overlay shows until tapping it stores PREF_DETAIL_GUIDE as true.
        ivYindao.setVisibility(PrefrenceUtil.getInstance(this).getBoolean(PREF_DETAIL_GUIDE, false) ? View.GONE : View.VISIBLE);

        // The confirmation shown after a successful offer; both of its buttons just close it.
        msgDialog = new ZFDialog(this);
        msgDialog.setTitle("温馨提醒").setMsg("稍后客服人员会与您联系！").setLeftBtn("<font color=#de4b4f>我知道了</font>");
        msgDialog.setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                msgDialog.close();
            }

            @Override
            public void onRight(int which) {
                msgDialog.close();
            }
        });
        // Shown by showVipUpsell to members who have no free phone views left. Its right button
        // closes it and opens the adviser chat.
        telCountDialog = new SecNoimgDialog(this,
                "没有找到心仪的商铺？",
                "今天的免费查看次数已用完\n稍微休息下，明天再来试试",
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
                        telCountDialog.close();
                        startCustomerChat();
                    }
                });

        // The presenters are created last, after the views and dialogs their callbacks touch, and
        // loadDetail then sends the first request.
        shopDetailPresenter = new ShopDetailPresenter(this, this);
        collectPresenter = new CollectPresenter(this, this);
        shopNewPresenter = new ShopDetailNewPresenter(this, this);
        kanjiaPresent = new KanjiaPresent(this, this);
        loadDetail();
    }

    private void loadDetail() {
        // With no id there is nothing to request, so the reload panel shows. Tapping it calls this
        // method again, which shows the panel again.
        if (TextUtils.isEmpty(shopId)) {
            showRetry(NET_ERROR_MSG);
            return;
        }
        shopDetailPresenter.getShopDetail(shopId);
    }

    /**
     * Banner width is the screen width and its height three quarters of it, e.g. 1080 gives 810.
     */
    private void setBannerHeight() {
        ViewGroup.LayoutParams params = vpBanner.getLayoutParams();
        // Without layout params the laid-out size is kept and bannerHeight stays 0, which
        // onScrollChanged clamps.
        if (params == null) {
            return;
        }
        params.width = ScreenSizeUtils.getScreenWidth(this);
        params.height = params.width * 3 / 4;
        vpBanner.setLayoutParams(params);
        bannerHeight = params.height;
    }

    // ---------------------------------------------------------------- presenter callbacks

    @Override
    public void getShopDetailBanner(final List<String> bannerLists, boolean hasImages, List<String> imageTypes) {
        bannerUrls.clear();
        // The list is refilled in place, and a null argument leaves it empty.
        if (bannerLists != null) {
            bannerUrls.addAll(bannerLists);
        }
        // ImagePagerActivity shows a title (the image's ptype) for every image index.
        bannerTitles.clear();
        // The titles are rebuilt to the same length as the urls, with null where imageTypes is
        // shorter. For example, three urls and two types give [t0, t1, null].
        for (int i = 0; i < bannerUrls.size(); i++) {
            bannerTitles.add(imageTypes != null && i < imageTypes.size() ? imageTypes.get(i) : null);
        }
        vpBanner.update(bannerUrls);
        final int size = bannerUrls.size();
        // With one image the counter is hidden, and with none its text is blank.
        tvIndicator.setText(size > 0 ? "1/" + size : "");
        tvIndicator.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        // The listener captures this call's size, so each new banner list installs a fresh
        // listener.
        vpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With no images any page report is ignored, so the counter never reads "n/0".
                if (size == 0) {
                    return;
                }
                // The looping banner reports an extra page at each end.
                if (position == size + 1) {
                    position = 1;
                } else if (position == 0) {
                    position = size;
                }
                tvIndicator.setText(position + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions count from 1.
                openImagePager(position - 1);
            }
        });
    }

    private void openImagePager(int index) {
        // Nothing to page through without urls, so no event is logged and no screen opens.
        if (bannerUrls.isEmpty()) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_IMG_CLICK");
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putStringArrayListExtra("images", bannerUrls);
        intent.putStringArrayListExtra("titles", bannerTitles);
        // Clamped at 0, because a banner position of 0 would give -1 here.
        intent.putExtra("image_index", Math.max(0, index));
        startActivity(intent);
    }

    @Override
    public void getShopDetail(ShopDetailBean bean) {
        // A null answer is treated like a failed load and offers a reload.
        if (bean == null) {
            showRetry(NET_ERROR_MSG);
            return;
        }
        this.shopDetailBean = bean;
        // An empty id in the answer keeps the id from the extras.
        if (!TextUtils.isEmpty(bean.getId())) {
            shopId = bean.getId();
        }
        // Both failure panels are hidden, since this load succeeded.
        llNoContent.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        sharedPopup = new SharedPopup(this, bean);

        // Any value other than "0" or empty counts as collected.
        isCollect = !TextUtils.isEmpty(bean.getIscollect()) && !"0".equals(bean.getIscollect());
        // Reset on every successful load, including the reload after a login; later toggles change
        // only isCollect.
        loadedCollect = isCollect;
        showCollect();
        viewNum = bean.getView_num();
        showCounts();
        // Records this view with the stored token, or an empty token when there is none. The new
        // count comes back in postHistory.
        shopDetailPresenter.postHistory(shopId, PrefrenceUtil.getInstance(this).getString("TOKEN", ""));

        tvTitle.setText(bean.getCtitle());
        tvTopTilte.setText(bean.getCtitle());
        // shop_code is a format string that takes the id.
        tvShopCode.setText(String.format(getResources().getString(R.string.shop_code), bean.getId()));
        tvShopid.setText(bean.getId());
        tvDistricts.setText(bean.getDistricts());
        // The area unit string is appended only when an area is present; otherwise the text is
        // empty.
        tvArea.setText(TextUtils.isEmpty(bean.getShop_area()) ? "" : bean.getShop_area() + getResources().getString(R.string.shop_unit));
        // The tag image shows only when top is exactly 1.
        ivTagZZ.setVisibility(bean.getTop() == 1 ? View.VISIBLE : View.GONE);
        showPrices(bean);
        showAddress(bean);
        showDesc(bean);
        showVideo(bean.getVideo());
        showGuanjia(bean);
        showReports(bean);
        showDeal(bean);

        // Sections whose lists are null or empty are hidden rather than left blank.
        tagAdapter.update(bean.getAutotag());
        rvTag.setVisibility(isEmpty(bean.getAutotag()) ? View.GONE : View.VISIBLE);
        everyDataAdapter.update(bean.getEveryDataList(), true);
        lvEveryData.setVisibility(isEmpty(bean.getEveryDataList()) ? View.GONE : View.VISIBLE);
        timeLineAdapter.update(bean.getTimeLineBeen());
        ll_zj.setVisibility(isEmpty(bean.getTimeLineBeen()) ? View.GONE : View.VISIBLE);
        // Both panorama buttons follow isShowPanor, which needs a panorama object on the bean.
        imgScale.setVisibility(isShowPanor() ? View.VISIBLE : View.GONE);
        findViewById(R.id.img_bottom_scale).setVisibility(isShowPanor() ? View.VISIBLE : View.GONE);
    }

    private void showPrices(ShopDetailBean bean) {
        // Month and day rent each join a number and its unit. The rent block hides only when both
        // come out empty.
        String month = joinTwo(bean.getMoney());
        String day = joinTwo(bean.getDay_money());
        tvPriceMonth.setText(month);
        tvPriceDay.setText(day);
        llZujin.setVisibility(TextUtils.isEmpty(month) && TextUtils.isEmpty(day) ? View.GONE : View.VISIBLE);

        String cost = joinTwo(bean.getCost());
        tvTransPay.setText(cost);
        llCost.setVisibility(TextUtils.isEmpty(cost) ? View.GONE : View.VISIBLE);
        // For example, a cost of ["12", "万"] gives "转让费12万，我要砍价"; with no cost the button reads
        // just "砍价".
        tv_kanjia.setText(TextUtils.isEmpty(cost) ? "砍价" : "转让费" + cost + "，我要砍价");
        // A non-empty second cost entry replaces the default unit "万" set in initialize; otherwise
        // that default stays.
        if (bean.getCost() != null && bean.getCost().size() > 1 && !TextUtils.isEmpty(bean.getCost().get(1))) {
            tvUnit.setText(bean.getCost().get(1));
        }
        // The former fee is shown struck through, only when there is one.
        if (TextUtils.isEmpty(bean.getCost_before_value())) {
            tvOldTrans.setVisibility(View.GONE);
            tvOldTransPay.setVisibility(View.GONE);
        } else {
            tvOldTrans.setVisibility(View.VISIBLE);
            tvOldTransPay.setVisibility(View.VISIBLE);
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // are kept.
            tvOldTransPay.setPaintFlags(tvOldTransPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldTransPay.setText(bean.getCost_before_value());
        }

        // pay_by holds the payment terms; entry 1 is the payment type, and four entries mean the
        // instalment offer (FQPopActivity) applies.
        List<String> payBy = bean.getPay_by();
        // The rent row needs a non-empty second entry; a one-entry list hides it.
        if (payBy != null && payBy.size() > 1 && !TextUtils.isEmpty(payBy.get(1))) {
            payType.setText(payBy.get(1));
            rlRent.setVisibility(View.VISIBLE);
        } else {
            rlRent.setVisibility(View.GONE);
        }
        // size > 3 means the list has at least four entries.
        tryFenqi.setVisibility(payBy != null && payBy.size() > 3 ? View.VISIBLE : View.GONE);
    }

    private void showAddress(ShopDetailBean bean) {
        if (TextUtils.isEmpty(bean.getAddress())) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvShopAddress.setText("地址:" + bean.getAddress());
        }
        // Both map views need a location object. "More" needs a non-empty location list.
        boolean hasLoc = bean.getLoc() != null;
        rlMap.setVisibility(hasLoc ? View.VISIBLE : View.GONE);
        rlMapfull.setVisibility(hasLoc ? View.VISIBLE : View.GONE);
        tvAddressMore.setVisibility(isEmpty(bean.getLocationBeen()) ? View.GONE : View.VISIBLE);
    }

    private void showDesc(ShopDetailBean bean) {
        // desc is used first, and introduce is the fallback when desc is empty.
        String desc = !TextUtils.isEmpty(bean.getDesc()) ? bean.getDesc() : bean.getIntroduce();
        if (TextUtils.isEmpty(desc)) {
            rl_desc.setVisibility(View.GONE);
        } else {
            rl_desc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
            // A new description always starts collapsed at four lines, the same closed state that
            // toggleDesc returns to.
            descOpen = false;
            tvDesc.setMaxLines(4);
            tvJXQ.setText("展开全部");
        }
        tvMore.setText(bean.getSuperior());
        tvMore.setVisibility(TextUtils.isEmpty(bean.getSuperior()) ? View.GONE : View.VISIBLE);
        tvShopperDes.setText(bean.getShop_review());
        tvShopperDes.setVisibility(TextUtils.isEmpty(bean.getShop_review()) ? View.GONE : View.VISIBLE);
    }

    /**
     * With a video the play button sits on the banner; the player itself stays hidden until it is
     * tapped.
     */
    private void showVideo(VideoBean video) {
        boolean hasVideo = video != null && !TextUtils.isEmpty(video.getUrl());
        // Only the play button depends on the video. The player frame is hidden and the image area
        // shown on every load, which also undoes an earlier playVideo.
        iv_play.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        fr_video.setVisibility(View.GONE);
        llImg.setVisibility(View.VISIBLE);
    }

    /**
     * The first steward comes from the shop's review list (dianping); the second block is the
     * merchant manager (hepu), shown only when one is named.
     */
    private void showGuanjia(ShopDetailBean bean) {
        CommentDetailBean guanjia = getGuanjia();
        if (guanjia != null) {
            tvGJName.setText(guanjia.getStaff_name());
            // For example, a serve_sum of 12 gives "已服务 12 套商铺" with only the 12 in red.
            tvGJNum.setText(Html.fromHtml("已服务 <font color='#de4b4f'>" + guanjia.getServe_sum() + "</font> 套商铺"));
            tvGJTitle.setText(guanjia.getContent());
            Glide.with(this).load(guanjia.getStaff_picture()).into(ivGuanjia);
            // With a steward the chat button shows again, except when the screen was opened from a
            // conversation.
            ivChat.setVisibility(fromConversation ? View.GONE : View.VISIBLE);
        } else {
            ivChat.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getHepu_name())) {
            llHgz.setVisibility(View.GONE);
        } else {
            llHgz.setVisibility(View.VISIBLE);
            tvGJName2.setText(bean.getHepu_name());
            tvGJNum2.setText(Html.fromHtml("已服务 <font color='#de4b4f'>" + bean.getHepu_sum() + "</font> 套商铺"));
            Glide.with(this).load(bean.getHepu_picture()).into(ivGuanjia2);
        }
    }

    private CommentDetailBean getGuanjia() {
        // Returns the first comment entry, or null. Callers treat null as "no steward".
        if (shopDetailBean == null || isEmpty(shopDetailBean.getCommentDetailBeen())) {
            return null;
        }
        return shopDetailBean.getCommentDetailBeen().get(0);
    }

    /**
     * The data report page is shown when the server marks it ("reportIsshow" 1); the rent trend
     * chart whenever the shop has a rent.
     */
    private void showReports(ShopDetailBean bean) {
        if ("1".equals(bean.getReportIsshow())) {
            llReportAll.setVisibility(View.VISIBLE);
            // Each page url ends with the shop id.
            initWebView(wvReport, REPORT_URL + bean.getId());
        } else {
            llReportAll.setVisibility(View.GONE);
        }
        // The chart is tied to a non-empty money list, not to the rent text.
        if (isEmpty(bean.getMoney())) {
            wvLine.setVisibility(View.GONE);
        } else {
            wvLine.setVisibility(View.VISIBLE);
            initWebView(wvLine, RENT_LINE_URL + bean.getId());
        }
    }

    private void initWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        // JavaScript is on, zoom is off, and the wide viewport with overview mode fits the page to
        // the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // " appType/app_h5" is appended to the default user agent. The app header map goes with
        // this first load only; later links are handled in shouldOverrideUrlLoading.
        settings.setUserAgentString(settings.getUserAgentString() + " appType/app_h5");
        webView.setFocusable(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links inside the embedded pages open in the full web screen.
                startWebActivity("", url);
                // Returning true stops the WebView from loading the link itself.
                return true;
            }
        });
        HashMap<String, String> header = new HashMap<>();
        header.put("app", "android");
        webView.loadUrl(url, header);
    }

    /**
     * A shop that is already let out (is_rollout 1) shows the deal stamp and a deal bar instead of
     * the contact bar. Similar shops are listed either way when the server sends some.
     */
    private void showDeal(ShopDetailBean bean) {
        // Any is_rollout value other than 1 counts as not dealt.
        boolean deal = bean.getIs_rollout() == 1;
        ivDeal.setVisibility(deal ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(deal ? View.GONE : View.VISIBLE);
        rlDealBottom.setVisibility(deal ? View.VISIBLE : View.GONE);
        tvNotify.setVisibility(deal ? View.GONE : View.VISIBLE);
        ll_kanjia.setVisibility(deal ? View.GONE : View.VISIBLE);
        if (deal) {
            llDealshow2.setVisibility(View.VISIBLE);
            // For example, a sign_date of "2020-01-01" gives "该铺已于2020-01-01成交"; with no date it
            // reads "该铺已成交".
            tvDealshow2.setText(TextUtils.isEmpty(bean.getSign_date()) ? "该铺已成交" : "该铺已于" + bean.getSign_date() + "成交");
        } else {
            llDealshow2.setVisibility(View.GONE);
        }
        fineResourseAdapter.update(bean.getFineShopsBeen(), true);
        ll_guesslike.setVisibility(isEmpty(bean.getFineShopsBeen()) ? View.GONE : View.VISIBLE);
        // On a dealt shop the call button is relabelled, but its tap still runs scanBtRun.
        tv_call.setText(deal ? "咨询类似铺源" : "电话咨询");
    }

    @Override
    public void getFacility(List<FacilityBean> facilities) {
        // The facility list arrives separately from the detail, and the grid is refilled from it.
        facilityAdapter.update(facilities, true);
    }

    @Override
    public void postHistory(int sucess) {
        // The server answers with the new view count.
        if (sucess > 0) {
            // A zero or negative answer keeps the count that came with the detail.
            viewNum = sucess;
        }
        showCounts();
    }

    private void showCounts() {
        // Before a detail is loaded the collect count shows 0.
        int collectNum = shopDetailBean == null ? 0 : shopDetailBean.getAttentionCount();
        tvCollectNum.setText(viewNum + "人浏览 · " + collectNum + "人收藏");
    }

    @Override
    public void getNewConsume(PhoneNumBean phoneNumBean) {
        this.phoneNumBean = phoneNumBean;
        // vir_tel becomes null when the answer or its data is missing, which later leads callNext
        // to the call popup instead of dialling.
        vir_tel = phoneNumBean != null && phoneNumBean.getData() != null ? phoneNumBean.getData().getTel() : null;
        // getTelFile reads shopDetailBean, which scanBtRun checked before sending the request.
        getTelFile();
    }

    /**
     * Callbacks of the contract that this screen takes no action on.
     */
    @Override
    public void getRecords(SellExtendBean sellExtendBean) {
    }

    @Override
    public void getWxPay(WxBean payMent) {
    }

    @Override
    public void getOrderInfo(OrderBean payInfo) {
    }

    @Override
    public void getPayfee(String fee) {
    }

    // ---------------------------------------------------------------- errors

    @Override
    public void onError(ErrorBean errorBean) {
        // Any loading dialog is closed first, whatever the error.
        dismissDialogLoading();
        if (errorBean == null) {
            return;
        }
        switch (errorBean.getCode()) {
            case 102:
                // The detail itself failed: offer a reload.
                showRetry(TextUtils.isEmpty(errorBean.getMsg()) ? NET_ERROR_MSG : errorBean.getMsg());
                break;
            case ErrorBean.VIPCOUNT:
                // No free phone views left today.
                showVipUpsell();
                break;
            case ErrorBean.DATA_SHOP_NULL_CALL:
                // The shop has no number to call; the popup explains that.
                mCallPopup = new CallPopup(this, null);
                DialogUtils.showPop(mCallPopup, Gravity.BOTTOM, root);
                break;
            default:
                // Any other code just shows the server's message.
                ToastUtil.show(this, errorBean.getMsg());
                break;
        }
    }

    @Override
    public void onFialure(String msg) {
        dismissDialogLoading();
        // The detail is not loaded yet, so there is no content behind to keep.
        if (shopDetailBean == null) {
            // Nothing is shown yet, so the network failure panel takes the screen.
            llError.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show(this, msg);
        }
    }

    private void showRetry(String msg) {
        // The reload panel shows msg; tapping it goes through onClick back to loadDetail.
        tvMsg.setText(msg);
        llNoContent.setVisibility(View.VISIBLE);
    }

    /**
     * Members who used up their views get the daily-limit dialog; other users the VIP upgrade
     * screen.
     */
    private void showVipUpsell() {
        VipMyInfoBean vipInfo = shopDetailBean == null ? null : shopDetailBean.getVip_info();
        // A level above 0 counts as a member.
        if (vipInfo != null && vipInfo.getLevel() > 0) {
            telCountDialog.show();
        } else {
            Intent intent = new Intent(this, VipPopActivity.class);
            Bundle bundle = new Bundle();
            // An empty VipMyInfoBean is sent when the detail carries none, so the screen always
            // gets a "bean" extra.
            bundle.putSerializable("bean", vipInfo != null ? vipInfo : new VipMyInfoBean());
            bundle.putBoolean("isNoCount", true);
            bundle.putSerializable("vip_title", "额度已经用完，升级会员立即获得更多额度！");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // ---------------------------------------------------------------- collect

    @Override
    public void setCollect(String result) {
        MobclickAgent.onEvent(this, "DETAIL_SC_SUCCESS");
        isCollect = true;
        // The bean is updated too, so screens opened later with it see the new state.
        if (shopDetailBean != null) {
            shopDetailBean.setIscollect("1");
        }
        showCollect();
        ToastUtil.show(this, "收藏成功");
    }

    @Override
    public void disCollect(String result) {
        isCollect = false;
        if (shopDetailBean != null) {
            shopDetailBean.setIscollect("0");
        }
        showCollect();
        ToastUtil.show(this, "已取消收藏");
    }

    private void showCollect() {
        tvCollect.setSelected(isCollect);
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    private void toggleCollect() {
        if (shopDetailBean == null) {
            return;
        }
        // When not logged in, the login screen opens with REQUEST_LOGIN. The tap is not repeated
        // afterwards; the reload on the login event brings the server's collect state instead.
        if (!LoadUtils.isLoad(this)) {
            MobclickAgent.onEvent(this, "DETAIL_SC_CLICK");
            startActivityForResult(new Intent(this, LoadActivity.class), REQUEST_LOGIN);
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_SCPY_CLICK");
        showDialogLoading("");
        // The current isCollect decides which request is sent, and the answer arrives in
        // setCollect or disCollect.
        if (isCollect) {
            collectPresenter.disCollect(shopDetailBean.getId(), "1", "0");
        } else {
            collectPresenter.setCollect(shopDetailBean.getId(), "1");
        }
    }

    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        switch (event.getEventCode()) {
            case EVENT_LOGIN:
                // Logged in from a dialog on this screen: reload so collect state and contact
                // rights are the user's.
                loadDetail();
                break;
            case EVENT_COLLECT:
                // ShopMoreDetailActivity reports its final collect state; an Integer here is this
                // screen's own message to the collection list.
                if (event.getBean() instanceof Boolean) {
                    // Only the displayed state changes here; loadedCollect keeps the state from
                    // the load for finish.
                    isCollect = (Boolean) event.getBean();
                    showCollect();
                }
                break;
        }
    }

    @Override
    public void finish() {
        // The result is set on every finish; a caller that did not ask for a result gets nothing.
        Intent data = new Intent();
        data.putExtra("isCollect", isCollect);
        setResult(RESULT_COLLECT, data);
        // The collection list drops the row only if the shop was collected on arrival and is not
        // any more.
        if (listIndex >= 0 && shopDetailBean != null && loadedCollect && !isCollect) {
            // For example, opened from row 3 while collected and un-collected here, the screen
            // posts event 23 carrying 3 on the way out.
            EventBus.getDefault().post(new BaseMsgEvent<>(Integer.valueOf(listIndex), EVENT_COLLECT));
        }
        super.finish();
    }

    // ---------------------------------------------------------------- phone

    /**
     * Login check, then getNewConsume; its answer reaches getNewConsume(PhoneNumBean), then
     * getTelFile and callNext.
     */
    private void scanBtRun() {
        if (shopDetailBean == null) {
            return;
        }
        if (!LoadUtils.isLoad(this)) {
            MobclickAgent.onEvent(this, "DETAIL_ZB_CLICK");
            // REQUEST_LOGIN_CALL makes onActivityResult run this method again after a successful
            // login.
            startActivityForResult(new Intent(this, LoadActivity.class), REQUEST_LOGIN_CALL);
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_ZBDZ_CLICK");
        // The answer arrives in getNewConsume, or in onError for the no-views and no-number cases.
        shopDetailPresenter.getNewConsume(shopDetailBean.getId(), "tel");
    }

    /**
     * A seed of 1 means this number was already paid for, so the VIP quota is not asked again.
     */
    private void getTelFile() {
        // The seed flag lives on the bean, so it lasts until the next detail load replaces the
        // bean.
        if (shopDetailBean.getSeed() == 1) {
            callNext();
            return;
        }
        // Only the success path continues: it marks seed as 1, so a later tap skips this check,
        // then goes on to the call.
        shopNewPresenter.getVipremain("", shopDetailBean.getId(), new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String s) {
                shopDetailBean.setSeed(1);
                callNext();
            }
        });
    }

    private void callNext() {
        // When the answer carries a consume value, the count popup is shown in addition to the
        // call step below, not instead of it.
        if (phoneNumBean != null && phoneNumBean.getData() != null && phoneNumBean.getData().getConsume() != null) {
            DialogUtils.showCountPop(this, handler, phoneNumBean, root);
        }
        // Without a number the call popup explains why; otherwise it is dialled at once.
        if (TextUtils.isEmpty(vir_tel)) {
            mCallPopup = new CallPopup(this, vir_tel);
            DialogUtils.showPop(mCallPopup, Gravity.BOTTOM, root);
        } else {
            SystemUtil.call(this, vir_tel);
        }
    }

    // ---------------------------------------------------------------- bargain

    private void showKanJiaDialog() {
        if (shopDetailBean == null) {
            return;
        }
        String cost = joinTwo(shopDetailBean.getCost());
        // The dialog gets the numeric part that DecimalUtil takes from the joined fee, with the
        // unit joined on.
        String originalCost = DecimalUtil.getNumbers(cost);
        kanjiaDialog = new KanjiaDialog(this, 0, 0, "", originalCost);
        kanjiaDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int viewID, Object object) {
                kanjiaDialog.dismiss();
                // The dialog passes a ClickBean carrying the offer type and money, and both go
                // straight to postKanjia.
                ClickBean clickBean = (ClickBean) object;
                postKanjia(clickBean.type, clickBean.money);
            }
        });
        kanjiaDialog.show();
    }

    /**
     * The transfer-fee offer with the slider, starting from the listed fee.
     */
    private void showJjiaDialog() {
        if (shopDetailBean == null) {
            return;
        }
        String cost = joinTwo(shopDetailBean.getCost());
        // When no number can be taken from the fee, the general bargain dialog opens instead.
        if (TextUtils.isEmpty(DecimalUtil.getNumbers(cost))) {
            showKanJiaDialog();
            return;
        }
        jjiaDialog = new JjiaDialog(this, cost);
        jjiaDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int viewID, Object object) {
                jjiaDialog.dismiss();
                ClickBean clickBean = (ClickBean) object;
                postKanjia(clickBean.type, clickBean.money);
            }
        });
        jjiaDialog.show();
    }

    /**
     * The inline offer under the price: the typed amount in the unit shown beside it.
     */
    private void postInlineKanjia() {
        if (shopDetailBean == null) {
            return;
        }
        String money = DecimalUtil.getNumbers(etKanjia3.getText().toString());
        // The field is checked before the login, so an empty field never sends the user to log in.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show(this, "请输入您的意向价");
            return;
        }
        if (!LoadUtils.isLoad(this)) {
            startActivityForResult(new Intent(this, LoadActivity.class), REQUEST_LOGIN);
            return;
        }
        // The keyboard is closed before the offer is posted.
        SystemUtil.closeSoftware(this, etKanjia3);
        postKanjia("1", money);
    }

    private void postKanjia(String type, String money) {
        // Only success is handled in this listener: it clears the inline field and shows the
        // confirmation.
        kanjiaPresent.commit(shopDetailBean.getId(), money, type, "", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String s) {
                etKanjia3.setText("");
                msgDialog.show();
            }
        });
    }

    /**
     * 降价通知：the server sends a message to the user's phone when the price drops.
     */
    private void postNotify() {
        if (shopDetailBean == null) {
            return;
        }
        if (!LoadUtils.isLoad(this)) {
            startActivityForResult(new Intent(this, LoadActivity.class), REQUEST_LOGIN);
            return;
        }
        // Uses the mobile number stored under "MOBILE", or an empty string when there is none.
        String mobile = PrefrenceUtil.getInstance(this).getString("MOBILE", "");
        showDialogLoading("");
        HttpManager.getInstance(this).postDiscount(shopDetailBean.getId(), mobile, "", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // Each of the three outcomes closes the loading dialog before its toast.
                dismissDialogLoading();
                ToastUtil.show(ShopDetailActivity.this, "降价时会第一时间通知您");
            }

            @Override
            public void onFailure(String msg) {
                dismissDialogLoading();
                ToastUtil.show(ShopDetailActivity.this, msg);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                dismissDialogLoading();
                ToastUtil.show(ShopDetailActivity.this, errorBean.getMsg());
            }
        });
    }

    // ---------------------------------------------------------------- chat

    /**
     * Chat with the shop's steward, sending this shop as a card.
     */
    private void startGuanjiaChat() {
        CommentDetailBean guanjia = getGuanjia();
        // Without a steward, or without a steward id, the adviser chat opens instead.
        if (guanjia == null || TextUtils.isEmpty(guanjia.getGuanjia_id())) {
            startCustomerChat();
            return;
        }
        startChat(guanjia.getGuanjia_id(), guanjia.getStaff_name());
    }

    /**
     * Chat with the user's site adviser; the server names who that is.
     */
    private void startCustomerChat() {
        if (!LoadUtils.isLoad(this)) {
            startActivityForResult(new Intent(this, LoadActivity.class), REQUEST_LOGIN);
            return;
        }
        HttpManager.getInstance(this).getSecretary(new HashMap<String, String>(), new HttpListener() {
            @Override
            public void onHttpSuccess(String o) {
                // The answer is parsed here; a missing body or data counts as a failure.
                CustomServiceBean bean = GsonUtils.fromJson(o, CustomServiceBean.class);
                if (bean == null || bean.getData() == null) {
                    ToastUtil.show(context, "获取失败！");
                    return;
                }
                // Code 0: no adviser is assigned yet.
                if (bean.getData().getCode() == 0) {
                    ToastUtil.show(context, "稍后为您开通选址顾问咨询服务，请耐心等待");
                    return;
                }
                // The adviser's id becomes the chat target, and the username becomes the chat
                // title.
                startChat(String.valueOf(bean.getData().getId()), bean.getData().getUsername());
            }

            @Override
            public void onHttpFailure(Object o) {
                ToastUtil.show(context, "获取失败！");
            }
        });
    }

    /**
     * The extras make the chat screen send this shop as a card (see ConversationActivity).
     */
    private void startChat(String targetId, String title) {
        // Does nothing when the chat client is not available or no shop is loaded, because the
        // card needs the bean.
        if (RongIM.getInstance() == null || shopDetailBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopDetailBean.getId());
        bundle.putString("shop_title", shopDetailBean.getCtitle());
        bundle.putString("shop_dec", shopDetailBean.getAddress());
        bundle.putString("url", shopDetailBean.getMain_img());
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, targetId, title, bundle);
    }

    // ---------------------------------------------------------------- navigation

    private void openMap() {
        if (shopDetailBean == null || shopDetailBean.getLoc() == null) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_MAP_CLICK");
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleContants.SHOP_DETAIL_BEAN, shopDetailBean);
        if (phoneNumBean != null) {
            bundle.putSerializable(BundleContants.PHONE_NUM_BEAN, phoneNumBean);
        }
        // On the login path the bundle built above is not used; onActivityResult builds a new one.
        if (!LoadUtils.isLoad(this)) {
            // MapShopActivity opens by itself after the login (LoadNextUtils).
            startActivityForResult(new Intent(this, LoadActivity.class), LoadNextUtils.MapShopActivity_code);
            return;
        }
        startIntent(MapShopActivity.class, bundle);
    }

    private Bundle getPanoramaBundle() {
        Bundle bundle = new Bundle();
        // Callers check isShowPanor first, so shopDetailBean is set here.
        bundle.putSerializable(BundleContants.SHOP_PANORAMA, shopDetailBean.getPanorama());
        if (phoneNumBean != null && phoneNumBean.getData() != null) {
            // The remaining views and the consume value are passed only when a phone answer was
            // received.
            bundle.putString("num", String.valueOf(phoneNumBean.getData().getNum()));
            bundle.putString("consume", phoneNumBean.getData().getConsume());
        }
        return bundle;
    }

    private void openPanorama() {
        if (!isShowPanor()) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_PANORAMA_CLICK");
        if (!LoadUtils.isLoad(this)) {
            startActivityForResult(new Intent(this, LoadActivity.class), LoadNextUtils.MapFullActivity_code);
            return;
        }
        startIntent(MapFullActivity.class, getPanoramaBundle());
    }

    /**
     * index picks the section of ShopMoreDetailActivity to scroll to (0 business, 1 property,
     * 2 location, 3 neighbours, 4 lease, 5 transfer); -1 opens it at the top.
     */
    private void openShopMoreDetail(int index) {
        if (shopDetailBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleContants.SHOP_DETAIL_BEAN, shopDetailBean);
        bundle.putInt("index", index);
        startIntent(ShopMoreDetailActivity.class, bundle);
    }

    private void openMoreDetail() {
        if (shopDetailBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleContants.SHOP_DETAIL_BEAN, shopDetailBean);
        startIntent(MoreDetailActivity.class, bundle);
    }

    private void openGuanjia() {
        CommentDetailBean guanjia = getGuanjia();
        if (guanjia == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("guanjia", guanjia);
        startIntent(GuanjiaActivity.class, bundle);
    }

    /**
     * The correction reasons come from the shop config (cached, else fetched).
     */
    private void openReport() {
        if (shopDetailBean == null) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_JC_CLICK");
        new ConfigPresent().getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                // The fully qualified name keeps this tag ErrorBean apart from the http ErrorBean
                // imported above.
                ArrayList<com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean> reasons = new ArrayList<>();
                if (bean != null && bean.getErrorBeen() != null) {
                    // An empty list is still passed when the config has no reasons.
                    reasons.addAll(bean.getErrorBeen());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable(BundleContants.FIXTIP_DATA, reasons);
                bundle.putSerializable(BundleContants.SHOP_DETAIL_BEAN, shopDetailBean);
                bundle.putString(BundleContants.SHOP_ID, shopDetailBean.getId());
                startIntent(JiuCuoNewActivity.class, bundle);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(ShopDetailActivity.this, msg);
            }
        });
    }

    private void openFenqi() {
        if (shopDetailBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The whole bean goes under "bean" for the instalment screen.
        bundle.putSerializable("bean", shopDetailBean);
        startIntent(FQPopActivity.class, bundle);
    }

    private void playVideo() {
        if (shopDetailBean == null || shopDetailBean.getVideo() == null) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_VIDEO_CLICK");
        // The player frame replaces the play button. onResume and onPause pass through to the
        // player only while this frame is visible.
        fr_video.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.GONE);
        ykVedio.attachActivity(this);
        ykVedio.playYoukuVideo(shopDetailBean.getVideo().getUrl());
    }

    private void toggleDesc() {
        descOpen = !descOpen;
        // Integer.MAX_VALUE removes the line limit when the description is open.
        tvDesc.setMaxLines(descOpen ? Integer.MAX_VALUE : 4);
        tvJXQ.setText(descOpen ? "收起" : "展开全部");
    }

    private void askQuestion(TextView question) {
        MobclickAgent.onEvent(this, "DETAIL_QUESTION_CLICK");
        // The tapped question is shown as a toast before the adviser chat opens, or before the
        // login screen if not logged in.
        ToastUtil.show(this, question.getText().toString());
        startCustomerChat();
    }

    @OnClick({R.id.tv_collect, R.id.img_back, R.id.img_share, R.id.img_scale, R.id.ll_no_content, R.id.iv_map,
            R.id.tv_address_more, R.id.tv_jxq, R.id.ll_kanjia, R.id.iv_chat, R.id.tv_notify, R.id.iv_play,
            R.id.tv_zjfx, R.id.tv_zhuanrang, R.id.ll_qus1, R.id.ll_qus2, R.id.ll_qus3, R.id.iv_mapfull,
            R.id.ll_error, R.id.iv_yindao, R.id.tv_tryfenqi, R.id.tv_more_detail, R.id.iv_customer,
            R.id.tv_detail_wt, R.id.ll_dial_derectly, R.id.img_bottom_share, R.id.img_bottom_scale,
            R.id.tv_kanjia3, R.id.iv_call, R.id.iv_baozhuan, R.id.ll_report, R.id.iv_icon})
    public void onClick(View view) {
        // The first switch handles the ids that work before a detail is loaded, and each of them
        // returns.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.ll_no_content:
            case R.id.ll_error:
                // Both panels are hidden before the reload; a new failure shows the right one
                // again.
                llNoContent.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
                loadDetail();
                return;
            case R.id.iv_yindao:
                ivYindao.setVisibility(View.GONE);
                PrefrenceUtil.getInstance(this).setBoolean(PREF_DETAIL_GUIDE, true);
                return;
        }
        // Everything else needs the loaded shop.
        if (shopDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_collect:
                toggleCollect();
                break;
            case R.id.img_share:
            case R.id.img_bottom_share:
                MobclickAgent.onEvent(this, "DETAIL_SHARE_CLICK");
                DialogUtils.showPop(sharedPopup, Gravity.BOTTOM, root);
                break;
            case R.id.img_scale:
            case R.id.img_bottom_scale:
                openPanorama();
                break;
            case R.id.iv_map:
            case R.id.iv_mapfull:
                openMap();
                break;
            case R.id.tv_address_more:
                openShopMoreDetail(2);
                break;
            case R.id.tv_jxq:
                toggleDesc();
                break;
            case R.id.ll_kanjia:
                MobclickAgent.onEvent(this, "DETAIL_KJ_CLICK");
                showKanJiaDialog();
                break;
            case R.id.tv_zhuanrang:
                showJjiaDialog();
                break;
            case R.id.tv_kanjia3:
                postInlineKanjia();
                break;
            case R.id.tv_zjfx:
                openShopMoreDetail(4);
                break;
            case R.id.iv_chat:
                startGuanjiaChat();
                break;
            case R.id.iv_customer:
                startCustomerChat();
                break;
            case R.id.tv_notify:
                postNotify();
                break;
            case R.id.iv_play:
                playVideo();
                break;
            case R.id.ll_qus1:
                askQuestion(tvQus1);
                break;
            case R.id.ll_qus2:
                askQuestion(tvQus2);
                break;
            case R.id.ll_qus3:
                askQuestion(tvQus3);
                break;
            case R.id.tv_tryfenqi:
                openFenqi();
                break;
            case R.id.tv_more_detail:
                openShopMoreDetail(-1);
                break;
            case R.id.tv_detail_wt:
                openMoreDetail();
                break;
            case R.id.ll_dial_derectly:
            case R.id.iv_call:
                // ClickUtils.isNotFast(1000) gates repeated taps before a call request is sent.
                if (ClickUtils.isNotFast(1000)) {
                    scanBtRun();
                }
                break;
            case R.id.iv_baozhuan:
                startWebActivity("好店“0”转让费服务", BAOZHUAN_URL);
                break;
            case R.id.ll_report:
                openReport();
                break;
            case R.id.iv_icon:
                openGuanjia();
                break;
        }
    }

    /**
     * EveryDataAdapter reports a null item with its section index; FineResourseAdapter a similar
     * shop.
     */
    @Override
    public void onPosition(Object object, int position) {
        if (object == null) {
            openShopMoreDetail(everyDataIndexToSection(position));
            return;
        }
        if (object instanceof FineShopsBean) {
            Bundle bundle = new Bundle();
            bundle.putString(BundleContants.SHOP_ID, ((FineShopsBean) object).getId());
            // A similar shop opens another detail screen on top, passing only its id.
            startIntent(ShopDetailActivity.class, bundle);
        }
    }

    /**
     * Data-summary rows count 1 property, 2 location, 3 neighbours, 4 lease, 5 transfer and any
     * other value business; ShopMoreDetailActivity numbers the same sections from 0 business.
     */
    private int everyDataIndexToSection(int index) {
        // For example, 3 stays 3 (neighbours), while 0, 6 or -1 all become 0 (business).
        if (index >= 1 && index <= 5) {
            return index;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoadActivity answers 1000 after a login; the detail itself is reloaded on the login
        // event (see onEvent), so only the interrupted action is carried on here.
        if (resultCode != 1000) {
            return;
        }
        // The map route needs the bean and the panorama route needs a panorama; otherwise nothing
        // is resumed.
        if (requestCode == LoadNextUtils.MapShopActivity_code && shopDetailBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(BundleContants.SHOP_DETAIL_BEAN, shopDetailBean);
            LoadNextUtils.GoLoadNext(this, requestCode, resultCode, bundle);
        } else if (requestCode == LoadNextUtils.MapFullActivity_code && isShowPanor()) {
            LoadNextUtils.GoLoadNext(this, requestCode, resultCode, getPanoramaBundle());
        } else if (requestCode == REQUEST_LOGIN_CALL) {
            // Only the call flow is repeated here; a REQUEST_LOGIN result resumes nothing.
            scanBtRun();
        }
    }

    // ---------------------------------------------------------------- scrolling

    @Override
    public void onScrollChanged(AlphyScrollView scrollView, int x, int y, int oldx, int oldy) {
        int alpha;
        // The bar fades in over the banner, less the bar's own height.
        float length = bannerHeight - ScreenSizeUtils.dp2px(this, 50);
        if (length <= 0) {
            // Keeps the division below off zero or a negative length when the banner is shorter
            // than the bar.
            length = 1;
        }
        if (y >= length) {
            alpha = 255;
            imgBack.setBackgroundResource(R.drawable.bg_gray_black_circle);
            imgBack.setImageResource(R.drawable.ic_back);
            vLine.setVisibility(View.VISIBLE);
        } else if (y <= 0) {
            alpha = 0;
            imgBack.setBackgroundResource(R.drawable.bg_black_circle);
            imgBack.setImageResource(R.mipmap.back);
            vLine.setVisibility(View.GONE);
        } else {
            alpha = (int) (255 * y / length);
            imgBack.setBackgroundResource(y > length / 2 ? R.drawable.bg_gray_black_circle : R.drawable.bg_light_black_circle);
            vLine.setVisibility(View.GONE);
        }
        rlTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        imgShare.setAlpha((float) alpha / 255);
        // At alpha 0 the share icon is made invisible, so it takes no taps while hidden.
        imgShare.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
        tvTopTilte.setAlpha((float) alpha / 255);
    }

    // ---------------------------------------------------------------- helpers

    private boolean isShowPanor() {
        return shopDetailBean != null && shopDetailBean.getPanorama() != null;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The server sends amounts as [number, unit], e.g. ["12", "万"] gives "12万"; anything shorter
     * gives what is there.
     */
    private static String joinTwo(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Only the first two entries count, and null entries are skipped, so [null, "万"] gives
        // "万".
        for (int i = 0; i < list.size() && i < 2; i++) {
            if (list.get(i) != null) {
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fr_video.getVisibility() == View.VISIBLE) {
            ykVedio.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fr_video.getVisibility() == View.VISIBLE) {
            ykVedio.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending handler messages are removed first, then the player and both WebViews are
        // released before the base teardown.
        handler.removeCallbacksAndMessages(null);
        ykVedio.onDestroy();
        wvReport.destroy();
        wvLine.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true opts this screen into the event bus that delivers onEvent.
        return true;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    /**
     * The shop's tags, one small bordered text each, in a horizontal row.
     */
    private static class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
        private final Context context;
        private final List<AutoTagBean> tags = new ArrayList<>();

        TagAdapter(Context context) {
            this.context = context;
        }

        /**
         * The given list is copied in, so it is cleared and refilled on each update; a null list
         * leaves it empty.
         */
        void update(List<AutoTagBean> list) {
            tags.clear();
            if (list != null) {
                tags.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each tag is a plain TextView built in code, with a 6 dp right margin between tags.
            TextView textView = new TextView(context);
            int padH = ScreenSizeUtils.dp2px(context, 6);
            int padV = ScreenSizeUtils.dp2px(context, 2);
            textView.setPadding(padH, padV, padH, padV);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_round_stoke_gray1);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ScreenSizeUtils.dp2px(context, 6);
            textView.setLayoutParams(params);
            return new TagHolder(textView);
        }

        @Override
        public void onBindViewHolder(TagHolder holder, int position) {
            holder.textView.setText(tags.get(position).getTag());
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        static class TagHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            TagHolder(TextView itemView) {
                super(itemView);
                textView = itemView;
            }
        }
    }

    /**
     * The shop's history, one row per entry: the date, then what happened.
     */
    private static class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.LineHolder> {
        private final Context context;
        private final List<TimeLineBeen> lines = new ArrayList<>();

        TimeLineAdapter(Context context) {
            this.context = context;
        }

        /**
         * Copies the entries; a null list leaves the timeline empty and the caller hides its
         * block.
         */
        void update(List<TimeLineBeen> list) {
            lines.clear();
            if (list != null) {
                lines.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row has a fixed 90 dp date column, and the content takes the remaining width
            // through weight 1.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int pad = ScreenSizeUtils.dp2px(context, 6);
            row.setPadding(0, pad, 0, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.parseColor("#999999"));
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                    ScreenSizeUtils.dp2px(context, 90), ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(time, timeParams);
            TextView content = new TextView(context);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            content.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            row.addView(content, contentParams);
            return new LineHolder(row, time, content);
        }

        @Override
        public void onBindViewHolder(LineHolder holder, int position) {
            TimeLineBeen line = lines.get(position);
            holder.time.setText(line.getTime());
            holder.content.setText(line.getContent());
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        static class LineHolder extends RecyclerView.ViewHolder {
            final TextView time;
            final TextView content;

            LineHolder(View itemView, TextView time, TextView content) {
                super(itemView);
                this.time = time;
                this.content = content;
            }
        }
    }

    /**
     * Reaching the bottom of the scroll view needs no action on this screen.
     */
    @Override
    public void onScrollToBottom() {
    }
}
