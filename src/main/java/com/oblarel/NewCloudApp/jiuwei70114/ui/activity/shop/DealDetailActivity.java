/*
 * Shows the detail screen for one listing whose id arrives in the extras under "SHOP_ID".
 * initialize() prepares the banner, the time list and the related-shops list, then asks
 * ShopDetailPresenter for the detail. The presenter answers through the IShopDetailView callbacks,
 * chiefly getShopDetail, getShopDetailBanner, postHistory, onError and onFialure. getShopDetail
 * stores shopDetailBean and locBean, and both stay null until a detail arrives, so the click
 * handlers and isShowPanor() check them first. Scroll callbacks fade the top bar in over the
 * banner's height. Clicks open the map, the share popup or the panorama, toggle monthly and daily
 * rent, or retry the load.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.AlphyScrollView;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DealTimeAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FineResourseAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.AutoTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.loader.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SharedPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils;
import com.youth.banner.Banner;

import java.util.List;

@Deprecated
public class DealDetailActivity extends BaseActivity implements ShopDetailContract.IShopDetailView, AlphyScrollView.ScrollViewListener, PositionListener {
    @BindView(R.id.list_time)
    NoSlideListView listTime;
    @BindView(R.id.sv_details)
    AlphyScrollView svDetails;
    @BindView(R.id.list_deal_shop)
    NoSlideListView listDealShop;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_code)
    TextView tvShopCode;
    @BindView(R.id.tv_shop_time)
    TextView tvTime;
    @BindView(R.id.tv_month_pay)
    TextView tvMonthPay;
    @BindView(R.id.tv_trans_pay)
    TextView tvTransPay;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.fl_tag)
    FlowTagLayout flTag;
    @BindView(R.id.img_bottom_share)
    ImageView imgBottomShare;
    @BindView(R.id.img_bottom_scale)
    ImageView imgBottomScale;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.rl_detail_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.tv_top_title)
    TextView tvTopTilte;
    @BindView(R.id.img_scale)
    ImageView imgScale;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.vp_banner)
    Banner vpBanner;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.tv_flag_month_pay)
    TextView tvFlagMonthPay;
    @BindView(R.id.tv_old_trans_pay)
    TextView tvOldTransPay;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    /**
     * Fills the rows of the time list from getRolloutBeen() on each successful detail load.
     */
    private DealTimeAdapter dealTimeAdapter;
    /**
     * Lists related shops; taps come back through onPosition because this activity is registered
     * as its listener.
     */
    private FineResourseAdapter fineResourseAdapter;
    /**
     * Banner height in pixels, set by setBannerHeight; onScrollChanged uses it to decide how far
     * the scroll must go before the top bar is fully opaque.
     */
    private float bannerHeight;
    /**
     * Created only after a detail arrives, so the share clicks check it for null.
     */
    private SharedPopup sharedPopup;
    private ShopDetailContract.IShopDetailPresenter shopDetailPresenter;
    /**
     * Starts as the extra "SHOP_ID" and is replaced by the id inside the loaded detail; the retry
     * panel reloads with it.
     */
    private String shopId;
    /**
     * Non-null only after a detail with a location arrives; the address click needs it.
     */
    private ShopDetailBean.LocBean locBean;
    private ShopDetailBean shopDetailBean;
    /**
     * Kept so onDestroy can stop the price-arrow frame animation.
     */
    private AnimationDrawable anim;
    /**
     * Message shown on the retry panel for a null detail, an error with code 102, or any failure.
     */
    String msg = "网络异常,点击重新加载";


    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        shopId = bundle.getString("SHOP_ID");
    }

    @Override
    protected void initialize() {
        // Sends a page-view analytics event on each screen creation.
        MobclickAgent.onEvent(this, "DETAIL_PV");
        listTime.setFocusable(false);
        listDealShop.setFocusable(false);
        // Auto-play is off, so pages change only when the user swipes, and the indicator tracks
        // onPageSelected.
        vpBanner.isAutoPlay(false);
        vpBanner.setImageLoader(new GlideImageLoader());
        // Must run before start() so the banner is laid out at the screen width with a 4:3 height.
        setBannerHeight(vpBanner);
        vpBanner.start();

        // The top bar starts fully transparent over the banner, matching alpha 0 in
        // onScrollChanged for scroll position 0.
        rlTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
        imgShare.setAlpha(0f);
        tvTopTilte.setAlpha(0f);
        dealTimeAdapter = new DealTimeAdapter(this);
        listTime.setAdapter(dealTimeAdapter);
        fineResourseAdapter = new FineResourseAdapter(this);
        fineResourseAdapter.setListener(this);
        listDealShop.setAdapter(fineResourseAdapter);

        shopDetailPresenter = new ShopDetailPresenter(this, this);
        svDetails.setScrollViewListener(this);
        // The async load starts only after adapters and listeners are set, so the callbacks can
        // fill them.
        shopDetailPresenter.getShopDetail(shopId);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain or loss: it sets the animated drawable again and restarts it,
        // and keeps a reference for onDestroy.
        imgPrice.setImageResource(R.drawable.anim_fold);
        anim = (AnimationDrawable) imgPrice.getDrawable();
        anim.start();
    }

    @Override
    public void getShopDetailBanner(final List<String> imgList, boolean hasImages, List<String> imageTypes) {
        // The indicator starts at page 1 of the image count, for example "1/ 3" for three images.
        vpBanner.update(imgList);
        tvIndicator.setText(String.valueOf("1/ " + imgList.size()));
        vpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // the looping banner reports extra pages at both ends
                if (position == imgList.size() + 1) {
                    // With three images, banner position 4 becomes 1 and position 0 becomes 3, so
                    // the indicator wraps around instead of showing "4/ 3" or "0/ 3".
                    position = 1;

                } else if (position == 0) {
                    position = imgList.size();
                }
                tvIndicator.setText(String.valueOf(position + "/ " + imgList.size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {
        // A null detail shows the retry panel and leaves every field and the stored bean
        // unchanged.
        if (shopDetailBean == null) {
            tvMsg.setText(msg);
            llNoContent.setVisibility(View.VISIBLE);
            return;
        }
        this.shopDetailBean = shopDetailBean;
        AutoTagsAdapter tagsAdapter = new AutoTagsAdapter(this);
        flTag.setAdapter(tagsAdapter);
        // Tags are rebuilt from getAutotag() with a fresh adapter on each load.
        tagsAdapter.update(shopDetailBean.getAutotag(), true);
        llNoContent.setVisibility(View.GONE);
        // Reports this view to the presenter with the title and the id that was requested;
        // postHistory(int) later puts the returned count on screen.
        shopDetailPresenter.postHistory(shopDetailBean.getCtitle(), shopId);
        // The bottom panorama button is only made visible here, never hidden, so a reload without
        // a panorama keeps it in the state viewIsVisit last set.
        if (isShowPanor()) {
            imgBottomScale.setVisibility(View.VISIBLE);
        }
        // The popup is built with the loaded bean, so sharing is possible only after a successful
        // load.
        sharedPopup = new SharedPopup(this, shopDetailBean);

        shopId = shopDetailBean.getId();
        tvTitle.setText(shopDetailBean.getCtitle());
        tvTopTilte.setText(shopDetailBean.getCtitle());
        tvShopCode.setText(String.format(getResources().getString(R.string.shop_code), shopDetailBean.getId()));
        tvTime.setText(shopDetailBean.getUpdated_at());
        // The monthly rent is the first two entries of getMoney() joined as strings; if the list
        // is short or missing, the exception is swallowed and the layout text stays.
        try {
            tvMonthPay.setText(String.valueOf((shopDetailBean.getMoney().get(0))) + shopDetailBean.getMoney().get(1));
        } catch (Exception e) {
        }
        // The transfer fee comes from the first two entries of getCost(); any exception leaves the
        // old text in place.
        try {
            tvTransPay.setText(String.valueOf((shopDetailBean.getCost().get(0)) + shopDetailBean.getCost().get(1)));
        } catch (Exception e) {
        }
        // The old fee is drawn with strike-through by adding the flag to the existing paint flags.
        tvOldTransPay.setPaintFlags(tvOldTransPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldTransPay.setText(shopDetailBean.getCost_before_value());

        // The area is written only when the list has at least two entries. Otherwise tvArea keeps
        // its layout text.
        if (shopDetailBean.getShop_usage_area() != null && shopDetailBean.getShop_usage_area().size() >= 2) {
            tvArea.setText(shopDetailBean.getShop_usage_area().get(0) + shopDetailBean.getShop_usage_area().get(1));
        }
        tvShopAddress.setText("地址:" + shopDetailBean.getAddress());
        // Saved separately because the address click only checks this field before opening the
        // map.
        locBean = shopDetailBean.getLoc();
        dealTimeAdapter.update(shopDetailBean.getRolloutBeen(), true);
        fineResourseAdapter.update(shopDetailBean.getFineShopsBeen(), true);

    }

    @Override
    public void getRecords(SellExtendBean sellExtendBean) {

    }

    @Override
    public void getNewConsume(PhoneNumBean phoneNumBean) {

    }


    @Override
    public void getOrderInfo(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderBean.getOrder_id());
        startIntent(OrderActivity.class, bundle);
    }

    @Override
    public void getPayfee(String s) {
        SystemUtil.callPhone(this, shopDetailBean.getTel());
    }


    @Override
    public void getWxPay(WxBean wxBean) {
        if (wxBean == null) {
            return;
        }

    }

    /**
     * Shows the viewer count followed by a fixed suffix, for example 120 gives "120人浏览".
     */
    @Override
    public void postHistory(int count) {
        tvWatchNum.setText(count + "人浏览");
    }

    @Override
    public void getFacility(List<FacilityBean> facilityBeanList) {

    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Only error code 102 brings up the retry panel; every error, including 102, also shows
        // its message as a toast.
        if (errorBean.getCode() == 102) {
            tvMsg.setText(msg);
            llNoContent.setVisibility(View.VISIBLE);
        }
        ToastUtil.show(this, errorBean.getMsg());
    }

    @Override
    public void onFialure(String errorMessage) {
        tvMsg.setText(msg);
        llNoContent.setVisibility(View.VISIBLE);
    }

    /**
     * The banner takes the full screen width and a 4:3 height: a 1080 px wide screen gives 810 px.
     * The same value is stored in bannerHeight.
     */
    private void setBannerHeight(Banner banner) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        params.width = ScreenSizeUtils.getScreenWidth(this);
        params.height = params.width * 3 / 4;
        bannerHeight = params.height;
    }

    @Override
    public void onScrollChanged(AlphyScrollView scrollView, int x, int y, int oldx, int oldy) {
        int alpha;
        float length = bannerHeight - ScreenSizeUtils.dp2px(this, 50);
        if (y >= length) {
            alpha = 255;
            viewIsVisit(false);
            imgBack.setBackgroundResource(R.drawable.bg_gray_black_circle);
            imgBack.setImageResource(R.drawable.ic_back);
            vLine.setVisibility(View.VISIBLE);
        } else if (y <= 0) {
            alpha = 0;
            imgBack.setBackgroundResource(R.drawable.bg_black_circle);
            imgBack.setImageResource(R.mipmap.back);
            viewIsVisit(true);
        } else if (y > length / 2) {
            viewIsVisit(true);
            imgBack.setBackgroundResource(R.drawable.bg_gray_black_circle);
            imgBack.setImageResource(R.drawable.ic_back);
            alpha = (int) (255 * y / length);
            vLine.setVisibility(View.GONE);
        } else {
            viewIsVisit(true);
            imgBack.setBackgroundResource(R.drawable.bg_light_black_circle);
            imgBack.setImageResource(R.mipmap.back);
            alpha = (int) (255 * y / length);
            vLine.setVisibility(View.GONE);
        }
        // The same alpha drives the white top bar, the top share icon and the top title; the share
        // icon becomes INVISIBLE at 0 so it cannot be tapped while unseen.
        rlTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        imgShare.setAlpha((float) alpha / 255);
        imgShare.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
        tvTopTilte.setAlpha((float) alpha / 255);
    }

    @Override
    public void onScrollToBottom() {
        // The analytics event is sent only when ClickUtils.isNotFast(2000) returns true, which
        // limits repeats while the view keeps reporting the bottom.
        if (ClickUtils.isNotFast(2000)) {
            MobclickAgent.onEvent(this, "DETAIL_SCAN_END");
        }
    }

    private void closePop(PopupWindow pop) {
        if (pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * The int named anim is passed to showAtLocation as the gravity, so callers pass values such
     * as Gravity.BOTTOM. A popup that is already showing is left alone.
     */
    private void showPop(PopupWindow pop, int anim) {
        if (pop.isShowing()) {
            return;
        }
        pop.showAtLocation(root, anim, 0, 0);
    }

    /**
     * True while the price row shows the daily rent; each tap on rl_price flips it.
     */
    private boolean isMoney = false;

    @OnClick({R.id.tv_shop_address, R.id.img_bottom_share, R.id.img_share, R.id.img_back, R.id.ll_no_content, R.id.img_bottom_scale, R.id.img_scale, R.id.rl_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_address:
                // The map is opened only once a location is known, and the whole detail bean is
                // passed to it.
                if (locBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("SHOP_DETAIL_BEAN", shopDetailBean);
                startIntent(MapShopActivity.class, bundle);
                break;
            case R.id.img_bottom_share:
            case R.id.img_share:
                if (sharedPopup != null)
                    showPop(sharedPopup, Gravity.BOTTOM);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_no_content:
                // Retrying needs a non-empty id; after a successful load this is the id from the
                // detail itself.
                if (!TextUtils.isEmpty(shopId))
                    shopDetailPresenter.getShopDetail(shopId);
                break;
            case R.id.img_bottom_scale:
            case R.id.img_scale:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("SHOP_PANORAMA", shopDetailBean.getPanorama());
                // MapFullActivity opens only when a panorama exists; otherwise the tap does
                // nothing.
                if (isShowPanor()) {
                    startIntent(MapFullActivity.class, bundle2);
                }
                break;
            case R.id.rl_price:
                if (shopDetailBean == null) {
                    return;
                }
                // The row switches between daily rent from getDay_money() and monthly rent from
                // getMoney(), each built from the first two entries, and the label changes to
                // match.
                if (!isMoney) {
                    tvMonthPay.setText(String.valueOf((shopDetailBean.getDay_money().get(0))) + shopDetailBean.getDay_money().get(1));
                    tvFlagMonthPay.setText("日租金");

                    isMoney = true;

                } else {
                    tvMonthPay.setText(String.valueOf((shopDetailBean.getMoney().get(0))) + shopDetailBean.getMoney().get(1));
                    tvFlagMonthPay.setText("月租金");
                    isMoney = false;
                }
                break;

        }
    }

    /**
     * True only when a detail has loaded and it carries a panorama.
     */
    private boolean isShowPanor() {
        return shopDetailBean != null && shopDetailBean.getPanorama() != null;
    }


    /**
     * When visit is true the bottom share button shows and the top scale button hides; when false
     * the bottom buttons hide. Scale buttons appear, top or bottom, only when a panorama exists.
     */
    public void viewIsVisit(boolean visit) {
        if (isShowPanor()) {
            if (visit) {
                imgScale.setVisibility(View.GONE);
                imgBottomShare.setVisibility(View.VISIBLE);
                imgBottomScale.setVisibility(View.VISIBLE);

            } else {
                imgBottomShare.setVisibility(View.GONE);
                imgBottomScale.setVisibility(View.GONE);
                imgScale.setVisibility(View.VISIBLE);
            }
        } else {
            if (visit) {
                imgScale.setVisibility(View.GONE);
                imgBottomShare.setVisibility(View.VISIBLE);
                imgBottomScale.setVisibility(View.GONE);

            } else {
                imgBottomShare.setVisibility(View.GONE);
                imgBottomScale.setVisibility(View.GONE);
                imgScale.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPosition(Object obj, int position) {
        if (obj == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Items from the related-shops list are cast to FineShopsBean; listings that are not
        // rolled out open ShopDetailActivity, and rolled-out ones open another instance of this
        // screen.
        FineShopsBean fineShopsBean = (FineShopsBean) obj;
        bundle.putString("SHOP_ID", fineShopsBean.getId());
        if (!fineShopsBean.getIs_rollout()) {
            startIntent(ShopDetailActivity.class, bundle);
        } else {
            startIntent(DealDetailActivity.class, bundle);
        }


    }

    @Override
    protected void onDestroy() {
        // The animation started in onWindowFocusChanged is stopped before the activity is torn
        // down.
        if (anim != null && anim.isRunning()) {
            anim.stop();
            anim = null;
        }
        super.onDestroy();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_deal_detail;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
