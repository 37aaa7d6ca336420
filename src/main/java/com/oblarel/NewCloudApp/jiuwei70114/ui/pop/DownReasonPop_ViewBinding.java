/*
 * Binds a DownReasonPop's views from a source view hierarchy. The constructor looks up three
 * required views by id and stores them in the target's fields. It also routes clicks on the cancel
 * text to the target's onViewClicked. unbind undoes this by nulling the fields and removing the
 * click listener, and it works once per binding: a second call finds the target already null and
 * throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DownReasonPop_ViewBinding<T extends DownReasonPop> implements Unbinder {

    protected T target;
    private View tvCancleView;

    @UiThread
    public DownReasonPop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", NoSlideListView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // Kept so unbind can still reach the view and remove its listener after the target's field
        // has been nulled.
        tvCancleView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards them to the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvList = null;
        target.tvCancle = null;
        target.tvTitle = null;

        tvCancleView.setOnClickListener(null);
        tvCancleView = null;

        this.target = null;
    }
}
