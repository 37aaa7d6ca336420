/*
 * Binds an IssueSeasonPop to its layout. Three option labels, tv_des_0 to tv_des_2, and a cancel
 * label are stored on the target, and all four forward taps to the single target.onViewClicked(v).
 * unbind() nulls the four fields, detaches each listener through its saved click view and clears
 * target; a repeated call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class IssueSeasonPop_ViewBinding<T extends IssueSeasonPop> implements Unbinder {
    protected T target;

    private View tvDes0ClickView;
    private View tvDes1ClickView;
    private View tvDes2ClickView;
    private View tvCancleClickView;

    @UiThread
    public IssueSeasonPop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup both finds and casts. Construction stops at the first missing or mistyped
        // id, and any views bound before it stay assigned on the target.
        view = Utils.findRequiredView(source, R.id.tv_des_0, "field 'tvDes0' and method 'onViewClicked'");
        target.tvDes0 = Utils.castView(view, R.id.tv_des_0, "field 'tvDes0'", TextView.class);
        tvDes0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four labels share this handler, so the target tells option 0, 1, 2 and
                // cancel apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_des_1, "field 'tvDes1' and method 'onViewClicked'");
        target.tvDes1 = Utils.castView(view, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
        tvDes1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_des_2, "field 'tvDes2' and method 'onViewClicked'");
        target.tvDes2 = Utils.castView(view, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
        tvDes2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvDes0 = null;

        target.tvDes1 = null;

        target.tvDes2 = null;

        target.tvCancle = null;


        // The four removals mirror the four setOnClickListener calls above; another clickable
        // label would need both a saved click view and a matching release here.
        tvDes0ClickView.setOnClickListener(null);
        tvDes0ClickView = null;
        tvDes1ClickView.setOnClickListener(null);
        tvDes1ClickView = null;
        tvDes2ClickView.setOnClickListener(null);
        tvDes2ClickView = null;
        tvCancleClickView.setOnClickListener(null);
        tvCancleClickView = null;


        this.target = null;
    }
}
