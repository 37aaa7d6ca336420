/*
 * Connects PricePopup's annotated fields to views found by ID in the inflated layout, and routes
 * taps on trans_ok to PricePopup.onClick through a debouncing listener. Each lookup is required,
 * so a missing or wrongly typed view fails during construction rather than on first use. unbind
 * reverses this once: it nulls the fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PricePopup_ViewBinding<T extends PricePopup> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the target's transOk field is cleared.
     */
    private View transOkView;

    @UiThread
    public PricePopup_ViewBinding(final T target, View source) {
        this.target = target;

        target.listParentType = Utils.findRequiredViewAsType(source, R.id.list_parent_type, "field 'listParentType'", NoSlideListView.class);
        target.listMonthPay = Utils.findRequiredViewAsType(source, R.id.list_month_pay, "field 'listMonthPay'", NoSlideListView.class);
        target.listTransPay = Utils.findRequiredViewAsType(source, R.id.list_trans_pay, "field 'listTransPay'", NoSlideListView.class);
        target.etStartTrans = Utils.findRequiredViewAsType(source, R.id.et_start_trans, "field 'etStartTrans'", EditText.class);
        target.etEndTrans = Utils.findRequiredViewAsType(source, R.id.et_end_trans, "field 'etEndTrans'", EditText.class);
        View view;
        // A single lookup feeds both the transOk field and the click handler.
        view = Utils.findRequiredView(source, R.id.trans_ok, "field 'transOk' and method 'onClick'");
        target.transOk = Utils.castView(view, R.id.trans_ok, "field 'transOk'", TextView.class);
        transOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.listParentType = null;
        target.listMonthPay = null;
        target.listTransPay = null;
        target.etStartTrans = null;
        target.etEndTrans = null;
        target.transOk = null;

        transOkView.setOnClickListener(null);
        transOkView = null;


        // Clearing target is what makes a later unbind throw.
        this.target = null;
    }
}
