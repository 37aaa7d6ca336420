/*
 * Wires NeedSellFristActivity to its layout: the constructor finds each view under the source
 * root, stores it in the activity's matching field and routes clicks on four views to
 * onViewClicked. unbind reverses that work and may run only once, since it clears target and
 * throws on a second call. The constructor must run before the activity touches any bound field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

/**
 * The type parameter lets the same binding serve a subclass of the activity.
 */
public class NeedSellFristActivity_ViewBinding<T extends NeedSellFristActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here as well as in the activity, so unbind can remove their
     * listeners after the activity's fields have been nulled.
     */
    private View viewTvLoad1;
    private View viewTvLoad2;
    private View viewLlCall;
    private View viewImgClear;

    @UiThread
    public NeedSellFristActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails at once if the id is missing or the view has a different type; the quoted text
        // names the field in the error.
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.tvFore = Utils.findRequiredViewAsType(source, R.id.tv_fore, "field 'tvFore'", TextView.class);
        target.dlShopNum = Utils.findRequiredViewAsType(source, R.id.dl_shop_num, "field 'dlShopNum'", DigitLayout.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
        target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_phone_1, "field 'etPhone1'", EditText.class);
        // Found and cast in two steps because this one view is needed both as a field and as the
        // holder of the click listener.
        viewTvLoad1 = Utils.findRequiredView(source, R.id.tv_load_1, "field 'tvLoad1' and method 'onViewClicked'");
        target.tvLoad1 = Utils.castView(viewTvLoad1, R.id.tv_load_1, "field 'tvLoad1'", TextView.class);

        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not open two dialogs.
        viewTvLoad1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lvVideo = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lvVideo'", NoSlideListView.class);
        target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'etPhone2'", EditText.class);
        viewTvLoad2 = Utils.findRequiredView(source, R.id.tv_load_2, "field 'tvLoad2' and method 'onViewClicked'");
        target.tvLoad2 = Utils.castView(viewTvLoad2, R.id.tv_load_2, "field 'tvLoad2'", TextView.class);

        viewTvLoad2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewLlCall = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
        target.llCall = Utils.castView(viewLlCall, R.id.ll_call, "field 'llCall'", LinearLayout.class);

        viewLlCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        // The img_clear view is stored in the activity field ivRight, and its clicks go to the
        // same onViewClicked switch.
        viewImgClear = Utils.findRequiredView(source, R.id.img_clear, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(viewImgClear, R.id.img_clear, "field 'ivRight'", ImageView.class);

        viewImgClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here, because the last step below clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views.
        target.tvPeopleNum = null;
        target.tvFore = null;
        target.dlShopNum = null;
        target.tvEnd = null;
        target.tvDayNum = null;
        target.etPhone1 = null;
        target.tvLoad1 = null;
        target.lvVideo = null;
        target.etPhone2 = null;
        target.tvLoad2 = null;
        target.llCall = null;
        target.ivRight = null;

        // Each listener is removed before its reference is dropped, so a late click cannot reach
        // onViewClicked.
        viewTvLoad1.setOnClickListener(null);
        viewTvLoad1 = null;

        viewTvLoad2.setOnClickListener(null);
        viewTvLoad2 = null;

        viewLlCall.setOnClickListener(null);
        viewLlCall = null;


        viewImgClear.setOnClickListener(null);
        viewImgClear = null;


        // Clearing target marks the bindings as released and triggers the guard above on any later
        // call.
        this.target = null;
    }
}
