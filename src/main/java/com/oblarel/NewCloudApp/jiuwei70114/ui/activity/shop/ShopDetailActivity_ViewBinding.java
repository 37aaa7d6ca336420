/*
 * Wires a ShopDetailActivity, or a subclass of it, to its layout. The constructor looks up each
 * view by id under the given source view and stores it in the matching field of the target. Every
 * clickable view also gets a debouncing click listener that forwards to the one target.onClick
 * method. Views with a listener are also kept in this object's own private fields, so unbind can
 * later remove those listeners, including the eight that have no field on the target. unbind is
 * the required second step: it nulls every target field, detaches every listener and then clears
 * the target, after which a further call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.AlphyScrollView;
import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.youku.cloud.player.YoukuPlayerView;
import com.youth.banner.Banner;

/**
 * Parameterized on T so the same binding serves the activity class and any subclass of it. It
 * implements Unbinder, whose single unbind method undoes what the constructor did.
 */
public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
	/**
	 * Set once in the constructor and reset to null at the end of unbind; that null value is how
	 * unbind detects a second call. It is protected so a subclass binding can reach it.
	 */
	protected T target;

	/**
	 * Each private View field from here down holds one view that received a click listener in the
	 * constructor, 32 in total. They let unbind call setOnClickListener(null) after the target's
	 * own fields are already null. They are also the only reference this class keeps to the eight
	 * clickable views that have no target field.
	 */
	private View view2131297688;

	private View view2131296625;

	private View view2131296654;

	private View view2131296651;

	private View view2131296932;

	private View view2131296763;

	private View view2131297633;

	private View view2131297798;

	private View view2131296915;

	private View view2131296736;

	private View view2131297873;

	private View view2131296773;

	private View view2131298109;

	private View view2131298108;

	private View view2131296951;

	private View view2131296952;

	private View view2131296953;

	private View view2131296765;

	private View view2131296897;

	private View view2131296800;

	private View view2131298044;

	private View view2131297842;

	private View view2131296742;

	private View view2131297729;

	private View view2131296883;

	private View view2131296627;

	private View view2131296626;

	private View view2131297800;

	private View view2131296735;

	private View view2131296733;

	private View view2131296955;

	private View view2131296755;

	/**
	 * Must run on the main thread, since lookups and listener setup touch the view hierarchy. Each
	 * lookup is required: if the id is absent under source, or the view found is not of the
	 * requested class, the library throws IllegalStateException with the quoted description in its
	 * message, and the constructor stops there. Views bound before such a failure stay assigned on
	 * the target. No binding object is returned in that case, so no unbind can clear them.
	 */
	@UiThread
	public ShopDetailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Scratch slot reused by every clickable view. It holds the raw lookup result so the same
		// object can be cast into the target field, kept in a private field and given a listener.
		View view;
		// Plain binding: lookup and cast happen in one call and the result goes straight to the
		// target field. No listener is attached and no copy is kept here.
		target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
		target.ykVedio = Utils.findRequiredViewAsType(source, R.id.yk_vedio, "field 'ykVedio'", YoukuPlayerView.class);
		target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
		target.tvDistricts = Utils.findRequiredViewAsType(source, R.id.tv_districts, "field 'tvDistricts'", TextView.class);
		target.tvTransPay = Utils.findRequiredViewAsType(source, R.id.tv_trans_pay, "field 'tvTransPay'", TextView.class);
		target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
		target.svDetails = Utils.findRequiredViewAsType(source, R.id.sv_details, "field 'svDetails'", AlphyScrollView.class);
		target.tvOldTransPay = Utils.findRequiredViewAsType(source, R.id.tv_old_trans_pay, "field 'tvOldTransPay'", TextView.class);
		target.tvOldTrans = Utils.findRequiredViewAsType(source, R.id.tv_old_trans, "field 'tvOldTrans'", TextView.class);
		target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
		// Bound as a bare View, so nothing is checked beyond the lookup; any view class under that
		// id is accepted.
		target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
		// Clickable pattern, repeated below: look the view up untyped, cast it into the target
		// field with the same id for the error message, keep it privately, then attach the
		// listener. The description names both the field and the method, so a missing view reports
		// both uses.
		view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
		target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
		// Without this copy, unbind could not reach the view to remove its listener once
		// target.tvCollect has been nulled.
		view2131297688 = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier one from any
		// listener of that type is still pending on the main thread. A rapid double tap therefore
		// yields one doClick call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every listener in this constructor calls the same target.onClick and passes the
				// clicked view, so onClick must tell the sources apart by that view. The listener
				// captures the constructor's final target parameter, not this.target.
				target.onClick(p0);
			}
		});
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
		// root and rlRoot, further down, are separate ids bound to separate fields of different
		// classes, FrameLayout here and RelativeLayout there.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
		target.tvShopCode = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tvShopCode'", TextView.class);
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
		target.ll_guesslike = Utils.findRequiredViewAsType(source, R.id.ll_guesslike, "field 'll_guesslike'", LinearLayout.class);
		target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_detail_top, "field 'rlTop'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
		target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
		view2131296625 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
		target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
		view2131296654 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_scale, "field 'imgScale' and method 'onClick'");
		target.imgScale = Utils.castView(view, R.id.img_scale, "field 'imgScale'", ImageView.class);
		view2131296651 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivDeal = Utils.findRequiredViewAsType(source, R.id.iv_deal, "field 'ivDeal'", ImageView.class);
		target.listDealShop = Utils.findRequiredViewAsType(source, R.id.list_deal_shop, "field 'listDealShop'", NoSlideListView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTopTilte = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTilte'", TextView.class);
		// A container layout, not a button, is made clickable here. The cast is to LinearLayout,
		// so the layout must declare that class or a subclass of it under this id.
		view = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent' and method 'onClick'");
		target.llNoContent = Utils.castView(view, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
		view2131296932 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
		target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
		target.fr_video = Utils.findRequiredViewAsType(source, R.id.fr_video, "field 'fr_video'", FrameLayout.class);
		target.tvPriceMonth = Utils.findRequiredViewAsType(source, R.id.tv_price_month, "field 'tvPriceMonth'", TextView.class);
		target.tvPriceDay = Utils.findRequiredViewAsType(source, R.id.tv_price_day, "field 'tvPriceDay'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onClick'");
		target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
		view2131296763 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_address_more, "field 'tvAddressMore' and method 'onClick'");
		target.tvAddressMore = Utils.castView(view, R.id.tv_address_more, "field 'tvAddressMore'", TextView.class);
		view2131297633 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvShopperDes = Utils.findRequiredViewAsType(source, R.id.tv_shopper_desc, "field 'tvShopperDes'", TextView.class);
		target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_jxq, "field 'tvJXQ' and method 'onClick'");
		target.tvJXQ = Utils.castView(view, R.id.tv_jxq, "field 'tvJXQ'", TextView.class);
		view2131297798 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
		target.rl_desc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rl_desc'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_kanjia, "field 'll_kanjia' and method 'onClick'");
		target.ll_kanjia = Utils.castView(view, R.id.ll_kanjia, "field 'll_kanjia'", LinearLayout.class);
		view2131296915 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onClick'");
		target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
		view2131296736 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvGJName = Utils.findRequiredViewAsType(source, R.id.tv_gjname, "field 'tvGJName'", TextView.class);
		target.tvGJNum = Utils.findRequiredViewAsType(source, R.id.tv_gjnum, "field 'tvGJNum'", TextView.class);
		target.tvGJName2 = Utils.findRequiredViewAsType(source, R.id.tv_gjname_2, "field 'tvGJName2'", TextView.class);
		target.tvGJTitle = Utils.findRequiredViewAsType(source, R.id.tv_guanjia_title, "field 'tvGJTitle'", TextView.class);
		target.tvGJNum2 = Utils.findRequiredViewAsType(source, R.id.tv_gjnum_2, "field 'tvGJNum2'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onClick'");
		target.tvNotify = Utils.castView(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
		view2131297873 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivGuanjia = Utils.findRequiredViewAsType(source, R.id.iv_guanjia, "field 'ivGuanjia'", ImageView.class);
		// Field names keep their mixed styles (iv_play, tvGJName) because each assignment must
		// match the target's declared field exactly. Renaming one side without the other breaks
		// compilation here.
		view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
		target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
		view2131296773 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivGuanjia2 = Utils.findRequiredViewAsType(source, R.id.iv_guanjia_2, "field 'ivGuanjia2'", ImageView.class);
		target.rvTimeLine = Utils.findRequiredViewAsType(source, R.id.rv_timeLine, "field 'rvTimeLine'", RecyclerView.class);
		// WebView and EditText bindings behave like the rest: this class only assigns them and
		// sets nothing else on them.
		target.wvReport = Utils.findRequiredViewAsType(source, R.id.wv_report, "field 'wvReport'", WebView.class);
		target.etKanjia3 = Utils.findRequiredViewAsType(source, R.id.et_kanjia3, "field 'etKanjia3'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_zjfx, "field 'tv_zjfx' and method 'onClick'");
		target.tv_zjfx = Utils.castView(view, R.id.tv_zjfx, "field 'tv_zjfx'", TextView.class);
		view2131298109 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_zhuanrang, "field 'tv_zhuanrang' and method 'onClick'");
		target.tv_zhuanrang = Utils.castView(view, R.id.tv_zhuanrang, "field 'tv_zhuanrang'", TextView.class);
		view2131298108 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Library widgets such as NoSlideGridView are checked against their own class, so the
		// layout must declare exactly that class or a subclass under these ids.
		target.gvFacility = Utils.findRequiredViewAsType(source, R.id.gv_facility, "field 'gvFacility'", NoSlideGridView.class);
		target.tvQus1 = Utils.findRequiredViewAsType(source, R.id.tv_qus1, "field 'tvQus1'", TextView.class);
		target.tvShopid = Utils.findRequiredViewAsType(source, R.id.tv_shopid, "field 'tvShopid'", TextView.class);
		target.tvQus2 = Utils.findRequiredViewAsType(source, R.id.tv_qus2, "field 'tvQus2'", TextView.class);
		target.tvQus3 = Utils.findRequiredViewAsType(source, R.id.tv_qus3, "field 'tvQus3'", TextView.class);
		// The three llQus blocks have the same shape and differ only in id and field. Their clicks
		// reach onClick as three distinct views.
		view = Utils.findRequiredView(source, R.id.ll_qus1, "field 'llQus1' and method 'onClick'");
		target.llQus1 = Utils.castView(view, R.id.ll_qus1, "field 'llQus1'", LinearLayout.class);
		view2131296951 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qus2, "field 'llQus2' and method 'onClick'");
		target.llQus2 = Utils.castView(view, R.id.ll_qus2, "field 'llQus2'", LinearLayout.class);
		view2131296952 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qus3, "field 'llQus3' and method 'onClick'");
		target.llQus3 = Utils.castView(view, R.id.ll_qus3, "field 'llQus3'", LinearLayout.class);
		view2131296953 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llZujin = Utils.findRequiredViewAsType(source, R.id.ll_zujin, "field 'llZujin'", LinearLayout.class);
		target.llHgz = Utils.findRequiredViewAsType(source, R.id.ll_hgz, "field 'llHgz'", LinearLayout.class);
		target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collectnum, "field 'tvCollectNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_mapfull, "field 'ivMapFull' and method 'onClick'");
		target.ivMapFull = Utils.castView(view, R.id.iv_mapfull, "field 'ivMapFull'", ImageView.class);
		view2131296765 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlMapfull = Utils.findRequiredViewAsType(source, R.id.rl_mapfull, "field 'rlMapfull'", RelativeLayout.class);
		target.rlDealBottom = Utils.findRequiredViewAsType(source, R.id.rl_deal_bottom, "field 'rlDealBottom'", RelativeLayout.class);
		target.llReportAll = Utils.findRequiredViewAsType(source, R.id.ll_report_all, "field 'llReportAll'", LinearLayout.class);
		target.ll_zj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'll_zj'", LinearLayout.class);
		target.llDealshow2 = Utils.findRequiredViewAsType(source, R.id.ll_deal_show2, "field 'llDealshow2'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onClick'");
		target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
		view2131296897 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
		target.tvDealshow2 = Utils.findRequiredViewAsType(source, R.id.tv_deal_show2, "field 'tvDealshow2'", TextView.class);
		target.tv_kanjia = Utils.findRequiredViewAsType(source, R.id.tv_kanjia, "field 'tv_kanjia'", TextView.class);
		target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_yindao, "field 'ivYindao' and method 'onClick'");
		target.ivYindao = Utils.castView(view, R.id.iv_yindao, "field 'ivYindao'", ImageView.class);
		view2131296800 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
		target.ivTagZZ = Utils.findRequiredViewAsType(source, R.id.iv_tag_zz, "field 'ivTagZZ'", ImageView.class);
		target.wvLine = Utils.findRequiredViewAsType(source, R.id.wv_line, "field 'wvLine'", WebView.class);
		target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
		target.lvEveryData = Utils.findRequiredViewAsType(source, R.id.lv_every_data, "field 'lvEveryData'", ListView.class);
		target.payType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'payType'", TextView.class);
		// Here the id and the field name differ (tv_tryfenqi versus tryFenqi). The description
		// string carries the field name, which is what a failure message will show.
		view = Utils.findRequiredView(source, R.id.tv_tryfenqi, "field 'tryFenqi' and method 'onClick'");
		target.tryFenqi = Utils.castView(view, R.id.tv_tryfenqi, "field 'tryFenqi'", TextView.class);
		view2131298044 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlRent = Utils.findRequiredViewAsType(source, R.id.rl_rent, "field 'rlRent'", RelativeLayout.class);
		target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_more_detail, "field 'tv_more_detail' and method 'onClick'");
		target.tv_more_detail = Utils.castView(view, R.id.tv_more_detail, "field 'tv_more_detail'", TextView.class);
		view2131297842 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_customer, "field 'iv_customer' and method 'onClick'");
		target.iv_customer = Utils.castView(view, R.id.iv_customer, "field 'iv_customer'", ImageView.class);
		view2131296742 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_detail_wt, "field 'tvDetailWt' and method 'onClick'");
		target.tvDetailWt = Utils.castView(view, R.id.tv_detail_wt, "field 'tvDetailWt'", TextView.class);
		view2131297729 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// From here on, eight views are wired for clicks only. No target field is assigned, so the
		// description mentions just the method, and the private field is the sole reference to
		// each view. They are still required, so removing any of these ids from the layout makes
		// construction throw.
		view = Utils.findRequiredView(source, R.id.ll_dial_derectly, "method 'onClick'");
		view2131296883 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_bottom_share, "method 'onClick'");
		view2131296627 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_bottom_scale, "method 'onClick'");
		view2131296626 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_kanjia3, "method 'onClick'");
		view2131297800 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
		view2131296735 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_baozhuan, "method 'onClick'");
		view2131296733 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
		view2131296955 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Last listener. Its field is also the last one cleared in unbind, and any clickable view
		// added here needs a matching private field and a matching clear step there.
		view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onClick'");
		view2131296755 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Local copy, so the null check and every assignment after it use one reference that is
		// unaffected by this.target being reset at the end.
		T target = this.target;
		// A second call finds this.target already null and fails at once, before touching any
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling every field bound in the constructor drops the target's hold on the views. The
		// eight click-only views are absent from this list because the target never received them.
		target.vpBanner = null;
		target.ykVedio = null;
		target.tvIndicator = null;
		target.tvDistricts = null;
		target.tvTransPay = null;
		target.tvShopAddress = null;
		target.svDetails = null;
		target.tvOldTransPay = null;
		target.tvOldTrans = null;
		target.tvArea = null;
		target.vLine = null;
		target.tvCollect = null;
		target.tvDesc = null;
		target.root = null;
		target.tvShopCode = null;
		target.llBottom = null;
		target.ll_guesslike = null;
		target.rlTop = null;
		target.imgBack = null;
		target.imgShare = null;
		target.imgScale = null;
		target.ivDeal = null;
		target.listDealShop = null;
		target.tvTitle = null;
		target.tvTopTilte = null;
		target.llNoContent = null;
		target.tvMsg = null;
		target.llImg = null;
		target.fr_video = null;
		target.tvPriceMonth = null;
		target.tvPriceDay = null;
		target.ivMap = null;
		target.rlMap = null;
		target.tvAddressMore = null;
		target.tvShopperDes = null;
		target.tvMore = null;
		target.tvJXQ = null;
		target.rlRoot = null;
		target.rl_desc = null;
		target.ll_kanjia = null;
		target.ivChat = null;
		target.tvGJName = null;
		target.tvGJNum = null;
		target.tvGJName2 = null;
		target.tvGJTitle = null;
		target.tvGJNum2 = null;
		target.tvNotify = null;
		target.ivGuanjia = null;
		target.iv_play = null;
		target.ivGuanjia2 = null;
		target.rvTimeLine = null;
		target.wvReport = null;
		target.etKanjia3 = null;
		target.tv_zjfx = null;
		target.tv_zhuanrang = null;
		target.gvFacility = null;
		target.tvQus1 = null;
		target.tvShopid = null;
		target.tvQus2 = null;
		target.tvQus3 = null;
		target.llQus1 = null;
		target.llQus2 = null;
		target.llQus3 = null;
		target.llZujin = null;
		target.llHgz = null;
		target.tvCollectNum = null;
		target.ivMapFull = null;
		target.rlMapfull = null;
		target.rlDealBottom = null;
		target.llReportAll = null;
		target.ll_zj = null;
		target.llDealshow2 = null;
		target.llError = null;
		target.llCost = null;
		target.tvDealshow2 = null;
		target.tv_kanjia = null;
		target.tv_call = null;
		target.tvUnit = null;
		target.ivYindao = null;
		target.iv_kefu = null;
		target.ivTagZZ = null;
		target.wvLine = null;
		target.rvTag = null;
		target.lvEveryData = null;
		target.payType = null;
		target.tryFenqi = null;
		target.rlRent = null;
		target.llAddress = null;
		target.tv_more_detail = null;
		target.iv_customer = null;
		target.tvDetailWt = null;

		// Listeners are cleared through the private copies, which is why this step can follow the
		// nulling above. Each setOnClickListener(null) drops the anonymous listener and with it
		// the captured target. Each field is then nulled so this object holds no view.
		view2131297688.setOnClickListener(null);
		view2131297688 = null;
		view2131296625.setOnClickListener(null);
		view2131296625 = null;
		view2131296654.setOnClickListener(null);
		view2131296654 = null;
		view2131296651.setOnClickListener(null);
		view2131296651 = null;
		view2131296932.setOnClickListener(null);
		view2131296932 = null;
		view2131296763.setOnClickListener(null);
		view2131296763 = null;
		view2131297633.setOnClickListener(null);
		view2131297633 = null;
		view2131297798.setOnClickListener(null);
		view2131297798 = null;
		view2131296915.setOnClickListener(null);
		view2131296915 = null;
		view2131296736.setOnClickListener(null);
		view2131296736 = null;
		view2131297873.setOnClickListener(null);
		view2131297873 = null;
		view2131296773.setOnClickListener(null);
		view2131296773 = null;
		view2131298109.setOnClickListener(null);
		view2131298109 = null;
		view2131298108.setOnClickListener(null);
		view2131298108 = null;
		view2131296951.setOnClickListener(null);
		view2131296951 = null;
		view2131296952.setOnClickListener(null);
		view2131296952 = null;
		view2131296953.setOnClickListener(null);
		view2131296953 = null;
		view2131296765.setOnClickListener(null);
		view2131296765 = null;
		view2131296897.setOnClickListener(null);
		view2131296897 = null;
		view2131296800.setOnClickListener(null);
		view2131296800 = null;
		view2131298044.setOnClickListener(null);
		view2131298044 = null;
		view2131297842.setOnClickListener(null);
		view2131297842 = null;
		view2131296742.setOnClickListener(null);
		view2131296742 = null;
		view2131297729.setOnClickListener(null);
		view2131297729 = null;
		// These eight are the click-only views, and this is the only place their listeners are
		// removed.
		view2131296883.setOnClickListener(null);
		view2131296883 = null;
		view2131296627.setOnClickListener(null);
		view2131296627 = null;
		view2131296626.setOnClickListener(null);
		view2131296626 = null;
		view2131297800.setOnClickListener(null);
		view2131297800 = null;
		view2131296735.setOnClickListener(null);
		view2131296735 = null;
		view2131296733.setOnClickListener(null);
		view2131296733 = null;
		view2131296955.setOnClickListener(null);
		view2131296955 = null;
		view2131296755.setOnClickListener(null);
		view2131296755 = null;

		// Cleared last, after every use of the views; this null is what makes a repeat call throw
		// at the check above.
		this.target = null;
	}
}
