package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * Binds the skip button and list for RecomShopsActivity. Taps on the button go to
 * onViewClicked.
 */
public class RecomShopsActivity_ViewBinding<T extends RecomShopsActivity> implements Unbinder {
    protected T target;

    private View tvRigthClickView;

    @UiThread
    public RecomShopsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        tvRigthClickView = view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRigth' and method 'onViewClicked'");
        target.tvRigth = Utils.castView(view, R.id.tv_rigth, "field 'tvRigth'", TextView.class);
        // The debouncing listener drops a second tap made while the first is still being handled,
        // so the screen is closed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    }

    /**
     * Clears both fields and the click listener. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvRigth = null;
        target.rv = null;

        tvRigthClickView.setOnClickListener(null);
        tvRigthClickView = null;

        this.target = null;
    }
}
