/*
 * Binds an IssueCostPopup to its layout. A FlowTagLayout of cost tags, start and end inputs, a
 * clear icon, cancel and confirm labels, a tv_zdy label and a RadioGroup with two money-type
 * buttons are stored on the target. Only the clear icon and the confirm label get listeners, and
 * both call target.onClick(v). unbind() nulls all ten fields, removes the two listeners and clears
 * target; a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class IssueCostPopup_ViewBinding<T extends IssueCostPopup> implements Unbinder {
    protected T target;

    private View ivClearClickView;
    private View tvOkClickView;

    @UiThread
    public IssueCostPopup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.flCost = Utils.findRequiredViewAsType(source, R.id.fl_cost, "field 'flCost'", FlowTagLayout.class);
        // These inputs use the ids et_start_area and et_end_area, the same ids IssueAreaPopup
        // binds; each lookup searches only this popup's source.
        target.etStartArea = Utils.findRequiredViewAsType(source, R.id.et_start_area, "field 'etStartArea'", EditText.class);
        target.etEndArea = Utils.findRequiredViewAsType(source, R.id.et_end_area, "field 'etEndArea'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvQuit is bound as a field but given no listener here, so a tap on it reaches no handler
        // from this binding.
        target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
        // Both radio buttons and their group are bound separately; this binding sets no listener
        // for selection changes.
        target.rbMoneyType1 = Utils.findRequiredViewAsType(source, R.id.rb_moneyType_1, "field 'rbMoneyType1'", RadioButton.class);
        target.rbMoneyType2 = Utils.findRequiredViewAsType(source, R.id.rb_moneyType_2, "field 'rbMoneyType2'", RadioButton.class);
        target.rgMoneyType = Utils.findRequiredViewAsType(source, R.id.rg_money_type, "field 'rgMoneyType'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flCost = null;
        target.etStartArea = null;
        target.etEndArea = null;
        target.ivClear = null;
        target.tvQuit = null;
        target.tvOk = null;
        target.tvZdy = null;
        target.rbMoneyType1 = null;
        target.rbMoneyType2 = null;
        target.rgMoneyType = null;

        // Only two click views were saved, matching the two listeners set in the constructor.
        ivClearClickView.setOnClickListener(null);
        ivClearClickView = null;
        tvOkClickView.setOnClickListener(null);
        tvOkClickView = null;

        this.target = null;
    }
}
