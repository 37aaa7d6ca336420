/*
 * Binds the views of an AssignmentFrm layout to the fragment's fields and sends their clicks to
 * its handlers. The constructor finds each view by resource id under the given root and casts it
 * to the field's type. For each clickable view it adds a DebouncingOnClickListener that calls
 * target.onClick or target.onViewClicked, and it keeps that view in a private field. unbind later
 * uses those fields to remove the listeners, nulls every fragment field and clears target. A
 * second unbind therefore throws IllegalStateException, so each instance is bound once and unbound
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

/**
 * The type parameter lets a subclass of AssignmentFrm reuse this binding while still reaching its
 * fields and handlers.
 */
public class AssignmentFrm_ViewBinding<T extends AssignmentFrm> implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, so null here means the bindings have
     * already been cleared.
     */
    protected T target;
    /**
     * These private fields hold every view that got a click listener, so unbind can detach the
     * listeners after it has nulled the fragment's own fields. The img_type view has no fragment
     * field, so its private field is its only reference here.
     */
    private View view2131296554;
    private View view2131296550;
    private View view2131296565;
    private View view2131296563;
    private View view2131296518;
    private View view2131297966;
    private View view2131296628;
    private View view2131298008;
    private View view2131296790;
    private View view2131296754;
    private View view2131296784;
    private View view2131297811;
    private View view2131296658;

    @UiThread
    public AssignmentFrm_ViewBinding(final T target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", LoadMoreRecyclerSubView.class);
        // One local is reused for every clickable view. The view is found once, cast into the
        // field and then given the listener, so the field and the listener share the same
        // instance.
        View view;
        view = Utils.findRequiredView(source, R.id.fl_district, "field 'flDistrict' and method 'onClick'");
        target.flDistrict = Utils.castView(view, R.id.fl_district, "field 'flDistrict'", FrameLayout.class);
        view2131296554 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a rapid double tap on this filter reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All onClick views share this one handler and pass the clicked view, so the
                // fragment must tell them apart by the view's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_area, "field 'flArea' and method 'onClick'");
        target.flArea = Utils.castView(view, R.id.fl_area, "field 'flArea'", FrameLayout.class);
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_price, "field 'flPrice' and method 'onClick'");
        target.flPrice = Utils.castView(view, R.id.fl_price, "field 'flPrice'", FrameLayout.class);
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onClick'");
        target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These text views and containers are display-only: they are plain required lookups with
        // no listener and no private reference.
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llTypes = Utils.findRequiredViewAsType(source, R.id.ll_types, "field 'llTypes'", LinearLayout.class);
        target.llSXTop = Utils.findRequiredViewAsType(source, R.id.ll_sx_top, "field 'llSXTop'", LinearLayout.class);
        target.llSX = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSX'", LinearLayout.class);
        target.tagcontainerLayout = Utils.findRequiredViewAsType(source, R.id.tagcontainerLayout, "field 'tagcontainerLayout'", TagContainerLayout.class);
        // line is taken as a plain View with no cast, so any view type with the id v_line is
        // accepted.
        target.line = Utils.findRequiredView(source, R.id.v_line, "field 'line'");
        // etSearch is an EditText, yet a tap on it goes to onClick like the filter buttons.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llNocontent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNocontent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'rvSearchShop' and method 'onClick'");
        target.rvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'rvSearchShop'", TextView.class);
        view2131297966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cancle, "field 'img_cancle' and method 'onClick'");
        target.img_cancle = Utils.castView(view, R.id.img_cancle, "field 'img_cancle'", ImageView.class);
        view2131296628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvSxSave, ivTop, ivHistory and ivSort go to onViewClicked instead of onClick, so changes
        // to their behaviour belong in that handler.
        view = Utils.findRequiredView(source, R.id.tv_sx_save, "field 'tvSxSave' and method 'onViewClicked'");
        target.tvSxSave = Utils.castView(view, R.id.tv_sx_save, "field 'tvSxSave'", TextView.class);
        view2131298008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onViewClicked'");
        target.ivHistory = Utils.castView(view, R.id.iv_history, "field 'ivHistory'", ImageView.class);
        view2131296754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
        target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.remindBar = Utils.findRequiredViewAsType(source, R.id.remindBar, "field 'remindBar'", RemindBar.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view2131297811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // img_type is bound only for its click. No fragment field receives it, which is why it is
        // absent from the field nulling in unbind.
        view = Utils.findRequiredView(source, R.id.img_type, "method 'onClick'");
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call. After the first call target is null, so calling again
        // throws instead of dereferencing the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding onto views after its view hierarchy
        // is gone.
        target.swipeLayout = null;
        target.rvShop = null;
        target.flDistrict = null;
        target.flArea = null;
        target.flPrice = null;
        target.flMore = null;
        target.tvDistrict = null;
        target.tvArea = null;
        target.tvPrice = null;
        target.tvMore = null;
        target.llTypes = null;
        target.llSXTop = null;
        target.llSX = null;
        target.tagcontainerLayout = null;
        target.line = null;
        target.etSearch = null;
        target.llNocontent = null;
        target.rvSearchShop = null;
        target.img_cancle = null;
        target.tvSxSave = null;
        target.ivTop = null;
        target.ivHistory = null;
        target.ivSort = null;
        target.remindBar = null;
        target.tvLocation = null;

        // Each listener captures target, so leaving one on a view would keep the fragment
        // reachable through that view. The listener is removed first and only then is the
        // reference dropped.
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131297966.setOnClickListener(null);
        view2131297966 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
        view2131298008.setOnClickListener(null);
        view2131298008 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296754.setOnClickListener(null);
        view2131296754 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;

        // This must come last, since it is what makes the guard above reject a repeat call.
        this.target = null;
    }
}
