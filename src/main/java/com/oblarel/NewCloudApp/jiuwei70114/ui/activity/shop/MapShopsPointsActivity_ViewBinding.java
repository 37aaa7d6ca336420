/*
 * Binds the views of a MapShopsPointsActivity layout to the activity's fields and sends clicks on
 * nine of them to the activity's single onViewClicked method, then undoes this in unbind. The
 * constructor looks up each view by resource id under the given source view and casts it to its
 * field's type. For each clickable view it also keeps the View in a private field so that unbind
 * can later detach its listener. unbind is meant to run once after construction: it nulls every
 * bound field on the target, clears the listeners, and throws if called again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DrawView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

/**
 * The constructor writes straight into the target's fields, so those fields must be accessible
 * from this package. The bound type T may be the activity or a subclass of it.
 */
public class MapShopsPointsActivity_ViewBinding<T extends MapShopsPointsActivity> implements Unbinder {
    /**
     * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These nine references exist only so unbind can remove the click listeners; the activity
     * never reads them.
     */
    private View qxButtonView;
    private View listButtonView;
    private View sxButtonView;
    private View areaButtonView;
    private View mapSxButtonView;
    private View priceButtonView;
    private View moreButtonView;
    private View qxCountButtonView;
    private View yinDaoButtonView;

    @UiThread
    public MapShopsPointsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mapView'", MapView.class);
        // One local is reused for each clickable view: look it up, cast it into the target field,
        // remember it, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bt_qx, "field 'tvQX' and method 'onViewClicked'");
        target.tvQX = Utils.castView(view, R.id.tv_bt_qx, "field 'tvQX'", TextView.class);
        this.qxButtonView = view;
        // Every listener forwards the clicked view p0 to the same onViewClicked, so that method
        // must tell the nine buttons apart by the view it receives. The debouncing base class
        // drops a second click that arrives while one is still being dispatched.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vpShops = Utils.findRequiredViewAsType(source, R.id.vp_shops, "field 'vpShops'", ScrollViewPager.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_left_right, "field 'rlBottom'", RelativeLayout.class);
        target.vLeft = Utils.findRequiredView(source, R.id.v_list_left, "field 'vLeft'");
        target.vRight = Utils.findRequiredView(source, R.id.v_list_right, "field 'vRight'");
        // The field name and the id differ here (iv_right is bound to img_tel); the id alone
        // decides which view is bound.
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'iv_right'", ImageView.class);
        target.llListSX = Utils.findRequiredViewAsType(source, R.id.ll_list_sx, "field 'llListSX'", LinearLayout.class);
        // The view with id lv must really be a LoadMoreRecyclerView, or the cast check fails at
        // bind time.
        target.rv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'rv'", LoadMoreRecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sll, "field 'mScrollLayout'", ScrollListLayout.class);
        target.cbMyLoc = Utils.findRequiredViewAsType(source, R.id.cb_myloc, "field 'cbMyLoc'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_bt_list, "field 'tvBtList' and method 'onViewClicked'");
        target.tvBtList = Utils.castView(view, R.id.tv_bt_list, "field 'tvBtList'", TextView.class);
        this.listButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bt_sx, "field 'tvBtSx' and method 'onViewClicked'");
        target.tvBtSx = Utils.castView(view, R.id.tv_bt_sx, "field 'tvBtSx'", TextView.class);
        this.sxButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBts = Utils.findRequiredViewAsType(source, R.id.rl_bts, "field 'rlBts'", RelativeLayout.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        // Unlike fl_area, fl_price and fl_more, the fl_district frame gets no listener here, so
        // taps on it never reach onViewClicked through this binding.
        target.flDistrict = Utils.findRequiredViewAsType(source, R.id.fl_district, "field 'flDistrict'", FrameLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        // Here the FrameLayout container takes the click, while tv_area above is bound only as a
        // plain field. fl_price and fl_more below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.fl_area, "field 'flArea' and method 'onViewClicked'");
        target.flArea = Utils.castView(view, R.id.fl_area, "field 'flArea'", FrameLayout.class);
        this.areaButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_map_sx, "field 'tvMapSX' and method 'onViewClicked'");
        target.tvMapSX = Utils.castView(view, R.id.tv_map_sx, "field 'tvMapSX'", TextView.class);
        this.mapSxButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_price, "field 'flPrice' and method 'onViewClicked'");
        target.flPrice = Utils.castView(view, R.id.fl_price, "field 'flPrice'", FrameLayout.class);
        this.priceButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onViewClicked'");
        target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
        this.moreButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawView = Utils.findRequiredViewAsType(source, R.id.dv, "field 'drawView'", DrawView.class);
        view = Utils.findRequiredView(source, R.id.tv_qx_count, "field 'tvQxCount' and method 'onViewClicked'");
        target.tvQxCount = Utils.castView(view, R.id.tv_qx_count, "field 'tvQxCount'", TextView.class);
        this.qxCountButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbDes = Utils.findRequiredViewAsType(source, R.id.rb_des, "field 'rbDes'", RemindBar.class);
        view = Utils.findRequiredView(source, R.id.iv_yindao, "field 'ivYinDao' and method 'onViewClicked'");
        target.ivYinDao = Utils.castView(view, R.id.iv_yindao, "field 'ivYinDao'", ImageView.class);
        this.yinDaoButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass that overrides unbind has to call this implementation so these fields and
     * listeners are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be collected while the activity object lives on.
        // Afterwards, activity code that touches any of these fields gets null.
        target.mapView = null;
        target.tvQX = null;
        target.vpShops = null;
        target.rlBottom = null;
        target.vLeft = null;
        target.vRight = null;
        target.iv_right = null;
        target.llListSX = null;
        target.rv = null;
        target.mScrollLayout = null;
        target.cbMyLoc = null;
        target.tvBtList = null;
        target.tvBtSx = null;
        target.rlBts = null;
        target.tvDistrict = null;
        target.flDistrict = null;
        target.tvArea = null;
        target.flArea = null;
        target.tvPrice = null;
        target.tvMapSX = null;
        target.flPrice = null;
        target.tvMore = null;
        target.flMore = null;
        target.drawView = null;
        target.tvQxCount = null;
        target.rbDes = null;
        target.ivYinDao = null;

        // Each listener is an anonymous class that captures target, so clearing it removes the
        // view's path back to the activity. This must happen before the reference is nulled, or
        // the listener could no longer be reached.
        this.qxButtonView.setOnClickListener(null);
        this.qxButtonView = null;
        this.listButtonView.setOnClickListener(null);
        this.listButtonView = null;
        this.sxButtonView.setOnClickListener(null);
        this.sxButtonView = null;
        this.areaButtonView.setOnClickListener(null);
        this.areaButtonView = null;
        this.mapSxButtonView.setOnClickListener(null);
        this.mapSxButtonView = null;
        this.priceButtonView.setOnClickListener(null);
        this.priceButtonView = null;
        this.moreButtonView.setOnClickListener(null);
        this.moreButtonView = null;
        this.qxCountButtonView.setOnClickListener(null);
        this.qxCountButtonView = null;
        this.yinDaoButtonView.setOnClickListener(null);
        this.yinDaoButtonView = null;

        // Cleared last, after all views and listeners are released, which marks the binding as
        // unbound for the check at the top.
        this.target = null;
    }
}
