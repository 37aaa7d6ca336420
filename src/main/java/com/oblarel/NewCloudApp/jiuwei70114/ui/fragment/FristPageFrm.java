/*
 * Shows the home screen and routes taps from it to other screens. initialize wires the views and
 * adapters and then asks FristpagePresenter to load the page; the presenter calls back into
 * getFristpage, getBanners, getStories and getFineReses to fill the counters, banner, story pager
 * and shop list. The story count is kept in Total and drives a row of page dots that onPageChange
 * keeps in step with the pager. onChange fades the top search bar in as the page scrolls past the
 * banner. Several taps post the same EventBus event (code 1), and login-gated screens go through a
 * token check whose result returns in onActivityResult.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.PageRecyclerView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FristShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.StoryAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.loader.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuy1999Activity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsAreaActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.QualityShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VedioDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.ActySignActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.FristpageContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AssessDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.FristpagePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PhonePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreScrollView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.TipView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FristPageFrm extends BaseFragment implements FristpageContract.IFristpageView, PositionListener,
		SwipeRefreshLayout.OnRefreshListener, MoreScrollView.OnMoreListener, PhoneContract.IPhoneView,
		AssessDialog.AssessListener, PageRecyclerView.OnPageChangeListener {
	@BindView(R.id.vp_banner)
	Banner vpBanner;
	@BindView(R.id.img_search)
	ImageView imgSearch;
	@BindView(R.id.gv_story)
	PageRecyclerView gvStory;
	@BindView(R.id.tv_money_1)
	TextView tvMoney1;
	@BindView(R.id.tv_num_new)
	TextView tvNumNew;
	@BindView(R.id.tv_num_sell)
	TextView tvNumSell;
	@BindView(R.id.tv_num_buy)
	TextView tvNumBuy;
	@BindView(R.id.gv_fine_resourse)
	NoSlideListView gvFineResourse;
	@BindView(R.id.sl_layout)
	BaseSwipeLayout slLayout;
	@BindView(R.id.sv_more)
	MoreScrollView svMore;
	@BindView(R.id.ll_phone)
	LinearLayout llPhone;
	@BindView(R.id.tv_money_des)
	TextView tvMoneyDes;
	@BindView(R.id.rl_top_search)
	LinearLayout rlTopSearch;
	@BindView(R.id.et_top_search)
	EditText etTopSearch;
	@BindView(R.id.rl_top_edsearch)
	RelativeLayout rlTopEdSearch;
	@BindView(R.id.tip_quality)
	TipView tipView;
	@BindView(R.id.root)
	RelativeLayout root;
	/**
	 * Story pager adapter; its clicks come back through onPosition with type 2.
	 */
	private StoryAdapter storyAdapter;
	/**
	 * Shop list adapter; its clicks come back through onPosition with type 3.
	 */
	private FristShopAdapter fineResourseAdapter;
	private FristpagePresenter presenter;
	/**
	 * Set once in setBannerHeight to half the screen width; onChange divides by it to fade the top
	 * bar.
	 */
	private int mBannerHeight;
	private PhoneContract.IPhonePresenter iPhonePresenter;
	private static final String ZHAOPU = "2";
	/**
	 * Built on the first location tap and reused for every later tap.
	 */
	private ZFDialog zfDialog;
	@BindView(R.id.ll_dots)
	LinearLayout llDots;
	/**
	 * One ImageView per story page, rebuilt by addDotView; indexes here match onPageChange's
	 * position minus one.
	 */
	private List<ImageView> dots = new ArrayList<>();
	/**
	 * Index in dots of the dot currently showing the normal image.
	 */
	private int lastPosition;
	/**
	 * Number of stories from the last page load; half of it (rounded down) is the dot and page
	 * count.
	 */
	private int Total = 0;
	private ConfigPresent configPresent;
	/**
	 * Stays null until the config request succeeds; a failed request leaves it unchanged.
	 */
	private ConfigBean config;

	@Override
	protected int getContentViewID() {
		return R.layout.frm_fristpage;
	}

	@Override
	protected void initialize() {
		// Pull-to-refresh calls onRefresh, which reloads only the page data and not the hot
		// recommendations.
		slLayout.setOnRefreshListener(this);
		// Story pager set up so each page shows two stories, which is why dot counts divide Total
		// by 2.
		gvStory.setLayoutManager(2, 0, false, 1);
		gvStory.setPageChange(this);
		svMore.setMoreListener(this);
		presenter = new FristpagePresenter(getActivity(), this);
		iPhonePresenter = new PhonePresenter(getActivity(), this);
		MobclickAgent.onEvent(getActivity(), "HOME_PV");
		// Must run before the first layout pass so the banner gets its half-width height and
		// onChange has a non-zero height to divide by.
		setBannerHeight(vpBanner);
		vpBanner.setIndicatorGravity(6);
		vpBanner.setBannerStyle(1);
		vpBanner.setImageLoader(new GlideImageLoader());

		fineResourseAdapter = new FristShopAdapter(getActivity());
		fineResourseAdapter.setListener(this);
		gvFineResourse.setAdapter(fineResourseAdapter);
		gvFineResourse.setFocusable(false);
		storyAdapter = new StoryAdapter(getActivity());
		storyAdapter.setListener(this);
		gvStory.setAdapter(storyAdapter);
		gvStory.setFocusable(false);
		// Adapters are attached above before these requests, so the update calls in the callbacks
		// always find an adapter.
		presenter.getFristpage();
		presenter.getHotRecommend();
		// Hidden at start to match onChange, which computes alpha 0 while the page is at the top.
		rlTopSearch.setVisibility(View.INVISIBLE);
		configPresent = new ConfigPresent();
		getConfig();
	}
	private void getConfig(){
		// Runs asynchronously; the result only lands in the config field and nothing else waits on
		// it.
		configPresent.getConfigForNet(getContext(), new ConfigPresent.ConfigListener() {
			@Override
			public void onSuccess(ConfigBean configBean) {
				FristPageFrm.this.config=configBean;
			}

			@Override
			public void onFailure(String msg) {

			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected boolean isBindEventBus() {
		return true;
	}

	@Override
	public void getFristpage(FristpageBean fristpageBean) {
		// The presenter can call back after the fragment is detached; isAdded guards getResources,
		// getContext and the views.
		if (isAdded()) {
			String tel = fristpageBean.getService_tel();
			getResources().getColor(R.color.font_gray);
			getResources().getString(R.string.shop_unit);
			// Each counter counts up from 0 to the loaded value over one second via setRunText.
			setRunText(tvNumNew, 0, fristpageBean.getNshop_count());
			setRunText(tvNumSell, 0, fristpageBean.getShop_sum());
			setRunText(tvNumBuy, 0, fristpageBean.getZhaopu_num());
			tvMoney1.setText(fristpageBean.getTrendWeek());
			tvMoneyDes.setText(fristpageBean.getTrendWeekText());

			// These values are saved in preferences under fixed keys so other screens can read
			// them without a new request.
			PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("SERVICE_TEL", tel);
			PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("ZHAOPU_NUM",
					String.valueOf(fristpageBean.getZhaopu_num()));
			PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("ZHUANPU_NUM",
					String.valueOf(fristpageBean.getShopQianYue()));
			PrefrenceUtil.getInstance(getContext().getApplicationContext()).setString("KANDIANREN_NUM",
					String.valueOf(fristpageBean.getUserCount()));
			// Ends the pull-to-refresh spinner on success; onError and onFialure end it on
			// failure.
			slLayout.setRefreshing(false);
			// For example 7 stories gives Total 7 and 3 dots; with no stories the old dots are
			// left as they were.
			Total=fristpageBean.getStoryBeen().size();
			if(Total>0){
				addDotView(Total);
			}
			tipView.setTipList(fristpageBean.getQualityBeen());
		}
	}

	/**
	 * Each animation frame writes the current integer into the TextView, so the text ticks from
	 * start to end in 1000 ms.
	 */
	private void setRunText(final TextView textView, int start, int end) {
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.setDuration(1000);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int currentValue = (Integer) animation.getAnimatedValue();
				textView.setText("" + currentValue);
			}
		});
		animator.start();
	}

	@Override
	public void getBanners(final List<BannerBean> bannerBeen) {
		// Any exception while reading the list or setting up the banner is caught and the banner
		// is left as it was.
		try {
			List<String> imgs = new ArrayList<>();
			final ArrayList<String> titles = new ArrayList<>();
			for (BannerBean bannerBean : bannerBeen) {
				imgs.add(bannerBean.getPic());
				titles.add(bannerBean.getTitle());
			}
			vpBanner.setOnBannerClickListener(new OnBannerClickListener() {
				@Override
				public void OnBannerClick(int position) {
					// The event name contains the raw position, so the first banner logs
					// "HOME_BANNER1_CLICK".
					String event = "HOME_BANNER" + position + "_CLICK";
					MobclickAgent.onEvent(getActivity(), event);
					Logger.d(position);
					// The click position is treated as one-based: position 1 maps to bannerBeen
					// index 0.
					BannerBean bannerBean = bannerBeen.get(position - 1);
					String url = bannerBean.getUrl();

					// Checked in this order and the first match wins, so a URL holding both
					// "#1999" and "#zhaopu" opens NeedBuy1999Activity; a URL with no marker opens
					// in the web view with the banner title.
					if (url.contains("#1999")) {
						startIntent(NeedBuy1999Activity.class);
					} else if (url.contains("#zhaopu")) {
						startIntent(NeedBuyFristActivity.class);
					} else if (url.contains("#zhuanpu")) {
						startIntent(NeedSellFristActivity.class);
					} else if(url.contains("#huodong")){
						startIntent(ActySignActivity.class);
					}else {
						Bundle bundle = new Bundle();
						bundle.putString("WEB_TITLE", bannerBean.getTitle());
						bundle.putString("URL_WEB", bannerBean.getUrl());
						startIntent(BaseWebViewActivity.class, bundle);
					}
				}
			});
			vpBanner.update(imgs);
			vpBanner.start();
		} catch (Exception e) {

		}

	}

	@Override
	public void getShopTypes(List<ShopTypeBean> shopTypeBeen) {

	}

	@Override
	public void getHotRecommend(List<HrecBean> hotRecommendBeen) {

	}

	@Override
	public void getStories(List<MediaStoryBean> mediaStoryBeen) {
		// The second argument true is passed the same way in getFineReses for the shop list.
		storyAdapter.update(mediaStoryBeen, true);
	}

	@Override
	public void getFineReses(List<FineShopsBean> fineShopsBeen) {
		fineResourseAdapter.update(fineShopsBeen, true);
	}

	/**
	 * Rebuilds the dots from scratch; for size 6 it adds 3 dots, all set to the checked image
	 * except index 0, which gets the normal image.
	 */
	private void addDotView(int size) {
		dots.clear();
		llDots.removeAllViews();
		int len = size / 2;
		for (int i = 0; i < len; i++) {
			ImageView dot = new ImageView(getActivity());
			dot.setPadding(10, 0, 10, 0);
			dot.setImageResource(R.mipmap.splash_dot_checked);
			dots.add(dot);
			// Reset inside the loop, so after the loop the first dot is marked current and
			// lastPosition is 0.
			lastPosition = 0;
			dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_normal);
			llDots.addView(dot);
		}
	}

	@Override
	public void onError(ErrorBean errorBean) {
		// Server error: stops the spinner and loading dialog and shows the server's message;
		// onFialure does the same without a toast.
		slLayout.setRefreshing(false);
		dismissDialogLoading();
		ToastUtil.show(getActivity(), errorBean.getMsg());
	}

	@Override
	public void onFialure(String errorMsg) {
		slLayout.setRefreshing(false);
		dismissDialogLoading();
	}

	private void setBannerHeight(Banner target) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
		params.width = ScreenSizeUtils.getScreenWidth(getActivity());
		// For a 1080 px wide screen this gives a 540 px high banner; it writes into the existing
		// params in place.
		params.height = params.width / 2;
		mBannerHeight = params.height;
	}

	@Override
	public void onPosition(Object position, int type) {
		// type tells which list the click came from, and position holds the clicked item, not an
		// index.
		switch (type) {
		case 0://选择商铺类型
			if (position instanceof ShopTypeBean) {
				KeyValue keyValue = ((ShopTypeBean) position).getKeyValue();
				// Posts the chosen category as a code-1 event; the tap handlers below post the
				// same code with a null payload.
				EventBus.getDefault().post(new BaseMsgEvent<>(keyValue, 1));
			}
			break;
		case 1://点击商铺listview
			MobclickAgent.onEvent(getActivity(), "HOME_DJSK_CLICK");
			if (position instanceof HrecBean) {
				KeyValue keyValue = (KeyValue) position;
				EventBus.getDefault().post(new BaseMsgEvent<>(keyValue, 1));
			}
			break;
		case 2://乐铺故事video
			MobclickAgent.onEvent(getActivity(), "HOME_LPGS_SP_CLICK");
			Bundle vedioBundle = new Bundle();
			if (position instanceof MediaStoryBean) {
				// If the item is not a MediaStoryBean the bundle stays empty and the video screen
				// opens without a story.
				vedioBundle.putSerializable("VEDIO_BEAN", (Serializable) position);
			}
			startIntent(VedioDetailActivity.class, vedioBundle);
			break;
		case 3://精品商铺
			Bundle bundle = new Bundle();
			// Assumes the item is a FineShopsBean; any other object here throws
			// ClassCastException.
			bundle.putString("SHOP_ID", ((FineShopsBean) position).getId());
			startIntent(ShopDetailActivity.class, bundle);
			break;
		}

	}

	@Override
	public void onRefresh() {
		presenter.getFristpage();
	}

	@OnClick({  R.id.tv_call,  R.id.img_tel, R.id.tv_location, R.id.tv_more, R.id.img_search,
			R.id.et_top_search, R.id.ll_quality,
			R.id.tv_go_new, R.id.tv_go_buy, R.id.tv_go_sell, R.id.tv_go_map, R.id.iv_rongzi, R.id.tv_shop_more })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_call:
		case R.id.img_tel:
			MobclickAgent.onEvent(getActivity(), "HOME_PHONE_CLICK");
			DialogUtils.showCallDialog(getActivity());
			break;
		case R.id.tv_location:
			// Created lazily and kept in the field, so repeat taps reuse the same dialog.
			if (zfDialog == null) {
				zfDialog = new ZFDialog(getContext(), R.layout.dialog_new_img).setCancelable(true)
						.setTitle("乐铺目前仅开通北京地区服务\n其他城市将陆续开通\n请持续关注喔～")
						.setLeftBtn("确定");
			}
			zfDialog.show();
			break;
		case R.id.tv_more:
			((MainActivity) getActivity()).startWebActivity("北京商铺指数",
					"http://m.shop-portal.example/activity/shop-data");
			break;
		case R.id.img_search:
		case R.id.et_top_search:
			// Started from the activity rather than the fragment, so the search result goes to the
			// activity's onActivityResult and not to this fragment's.
			getActivity().startActivityForResult(new Intent(getActivity(), SearchActivity.class), BaseArgs.FRISTPAGER_SEARCH);
			break;
		case R.id.ll_quality:
			startIntent(QualityShopActivity.class);
			break;
		case R.id.tv_go_new:
			MobclickAgent.onEvent(getActivity(), "HOME_CKXP_CLICK");

			EventBus.getDefault().post(new BaseMsgEvent<KeyValue>(null, 1));

			break;
		case R.id.tv_go_buy:
			MobclickAgent.onEvent(getActivity(), "HOME_BWZP_CLICK");
			// Logged-in users go to the full request form; others get the intro screen.
			if (LoadUtils.isLoad(getActivity())) {
				startIntent(NeedBuyActivity.class);
			} else {
				startIntent(NeedBuyFristActivity.class);
			}
			break;
		case R.id.tv_go_sell:
			MobclickAgent.onEvent(getActivity(), "HOME_WTZP_CLICK");
			if (LoadUtils.isLoad(getActivity())) {
				startIntent(NeedSellActivity.class);
			} else {
				startIntent(NeedSellFristActivity.class);
			}
			break;
		case R.id.tv_go_map:
			MobclickAgent.onEvent(getActivity(), "HOME_MAP_FINDING");
			// Opens the map only with a saved token; otherwise the login screen opens first with
			// request code 1009.
			isLoad(LoadPopActivity.class, MapShopsAreaActivity.class, 1009);
			break;
		case R.id.iv_rongzi:
			((MainActivity) getActivity()).startWebActivity("乐铺已完成逾千万美元融资", "http://m.shop-portal.example/activity/finance/ ");
			break;
		case R.id.tv_shop_more:
			MobclickAgent.onEvent(getActivity(), "HOME_QBDJSK_CLICK");
			EventBus.getDefault().post(new BaseMsgEvent<KeyValue>(null, 1));
			break;
		}
	}

	@Override
	public void onMore() {
		// Scrolling past the end posts the same null-payload event as the "more" buttons.
		EventBus.getDefault().post(new BaseMsgEvent<KeyValue>(null, 1));
	}

	@Override
	public void onChange(int x, int y, int oldl, int oldt) {
		// Fade range is the banner height minus 50 dp; with a 540 px banner and 150 px for 50 dp,
		// y=195 gives 195/390 = 0.5.
		float alpha = (float) y / (mBannerHeight - ScreenSizeUtils.dp2px(getContext(), 50));
		// Clamped to [0, 1], so overscroll above the top gives 0 and anything past the banner
		// gives full opacity.
		if (alpha < 0) {
			alpha = 0;
		}
		if (alpha > 1) {
			alpha = 1;
		}
		rlTopSearch.setAlpha(alpha);
		// Fully transparent means invisible, so the bar does not take taps while hidden.
		rlTopSearch.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void getResult(String msg, String data) {

	}

	@Override
	public void getResult(String data) {

	}

	private void isLoad(Class preCls, Class cls, int reqCode) {
		// An empty or missing token counts as logged out.
		String token = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("TOKEN", "");
		if (TextUtils.isEmpty(token)) {
			// Uses the fragment's startActivityForResult so the result comes back to this
			// fragment's onActivityResult.
			startActivityForResult(new Intent(getActivity(), preCls), reqCode);
		} else {

			startIntent(cls);
		}
	}

	@Override
	public void onCommit(String phone, String name) {
		// Forwards the dialog's phone and name to the phone presenter; its getResult callbacks do
		// nothing here.
		iPhonePresenter.postAssess(phone, name);
	}


	/**
	 * 显示PopWindow
	 */
	private void showPop(PopupWindow popupWindow) {
		// Skips the call if the window is already showing; it is centred on the root layout.
		if (!popupWindow.isShowing()) {
			popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void onPageChange(int position) {
		// Positions are one-based: with Total 6 there are 3 pages; position 2 resets
		// dots[lastPosition] to checked, sets dots[1] to normal, and makes lastPosition 1.
		int page=Total/2;
		if (position > page) {
			// Past the last page only lastPosition moves, to the last dot, and no images change.
			lastPosition=page-1;
		} else {
			try {
				dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_checked);
				dots.get(position - 1).setImageResource(R.mipmap.splash_dot_normal);
				lastPosition = position - 1;
			} catch (Exception e) {

			}

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, including the login started by isLoad, is passed to LoadNextUtils with its
		// request and result codes.
		LoadNextUtils.GoLoadNext(getActivity(),requestCode,resultCode);
	}
}
