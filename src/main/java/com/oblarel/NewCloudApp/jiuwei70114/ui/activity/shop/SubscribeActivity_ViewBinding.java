/*
 * Connects SubscribeActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each view by id inside source and casts it to the field's type. For the
 * four clickable views it attaches a debouncing listener that forwards every click to
 * target.onViewClicked. The clickable views are also kept in their own fields, so that unbind can
 * detach the listeners, null every target field and the target itself, and refuse a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SubscribeActivity_ViewBinding<T extends SubscribeActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listeners; the chained assignments below set both the
     * field and the local view at once.
     */
    private View etDistrictClickView;
    private View etAreaClickView;
    private View etMoneyClickView;
    private View tvSaveClickView;

    @UiThread
    public SubscribeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, so a layout missing any of
        // these views fails here at bind time, with this description in the message.
        etDistrictClickView = view = Utils.findRequiredView(source, R.id.et_district, "field 'etDistrict' and method 'onViewClicked'");
        target.etDistrict = Utils.castView(view, R.id.et_district, "field 'etDistrict'", EditText.class);
        // The debouncing listener ignores further clicks until the main thread has run its
        // re-enable step, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDistrict = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
        etAreaClickView = view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
        target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        etMoneyClickView = view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onViewClicked'");
        target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        tvSaveClickView = view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first call, so a second call fails loudly instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etDistrict = null;
        target.llDistrict = null;
        target.etArea = null;
        target.llArea = null;
        target.etMoney = null;
        target.llMoney = null;
        target.tvSave = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture target.
        etDistrictClickView.setOnClickListener(null);
        etDistrictClickView = null;
        etAreaClickView.setOnClickListener(null);
        etAreaClickView = null;
        etMoneyClickView.setOnClickListener(null);
        etMoneyClickView = null;
        tvSaveClickView.setOnClickListener(null);
        tvSaveClickView = null;

        this.target = null;
    }
}
