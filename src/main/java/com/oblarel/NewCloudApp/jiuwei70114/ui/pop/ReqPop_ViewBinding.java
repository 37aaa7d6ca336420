/*
 * Connects ReqPop's three view fields to views in the inflated layout and routes clicks on both
 * buttons to onViewClicked. The constructor looks up each view in source and fails if a required
 * one is missing or has the wrong type. It keeps the two clickable views so unbind can detach
 * their listeners. unbind clears everything and may be called only once.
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

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ReqPop_ViewBinding<T extends ReqPop> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener from the cancel view.
     */
    private View view2131297679;

    private View view2131297883;

    @UiThread
    public ReqPop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted description appears in the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131297679 = view;
        // The debouncing listener drops clicks that arrive in quick succession before it forwards
        // one to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etReq = Utils.findRequiredViewAsType(source, R.id.et_req, "field 'etReq'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of touching views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCancle = null;
        target.tvOk = null;
        target.etReq = null;

        // Removing the listeners drops the references their anonymous classes hold to target.
        view2131297679.setOnClickListener(null);
        view2131297679 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        this.target = null;
    }
}
