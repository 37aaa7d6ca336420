/*
 * Binds an IssueAreaPopup to its layout. A FlowTagLayout of area tags, start and end area inputs
 * and a clear icon are stored on the target. The clear icon and the tv_ok view both send taps to
 * target.onClick(v). unbind() nulls the four fields, detaches both listeners and clears target, so
 * it can run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class IssueAreaPopup_ViewBinding<T extends IssueAreaPopup> implements Unbinder {
    protected T target;

    private View ivClearClickView;
    private View tvOkClickView;

    @UiThread
    public IssueAreaPopup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", FlowTagLayout.class);
        // The two inputs and the tag layout get field bindings only; any reaction to typing or tag
        // selection has to be set up outside this binding.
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
        // tv_ok gets a listener but no target field, so tvOkClickView is the only reference
        // unbind() has to it.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flArea = null;
        target.etStartArea = null;
        target.etEndArea = null;
        target.ivClear = null;

        ivClearClickView.setOnClickListener(null);
        ivClearClickView = null;
        tvOkClickView.setOnClickListener(null);
        tvOkClickView = null;

        this.target = null;
    }
}
