/*
 * Wires a DetailItemPop to its layout. The constructor looks up six required child views of source
 * by id, stores them in the target's fields, and routes taps on the close icon to
 * target.onViewClicked(). unbind() reverses this by nulling those fields and detaching the
 * listener. The constructor runs on the UI thread and must finish before the target touches its
 * views. unbind() may run at most once, since a second call finds target null and throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DetailItemPop_ViewBinding<T extends DetailItemPop> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind() can still remove the click listener from this view after
     * target.ivQuit has been set to null.
     */
    private View ivQuitClickView;

    @UiThread
    public DetailItemPop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id in source makes the lookup throw rather than leave the field null, so the
        // layout and these fields must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
        target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
        ivQuitClickView = view;
        // The debouncing listener ignores taps that arrive before the first one has been handled,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lvItems = Utils.findRequiredViewAsType(source, R.id.lv_items, "field 'lvItems'", ListView.class);
        target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
        target.tvPsDes = Utils.findRequiredViewAsType(source, R.id.tv_ps_des, "field 'tvPsDes'", TextView.class);
        target.llPs = Utils.findRequiredViewAsType(source, R.id.ll_ps, "field 'llPs'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.ivQuit = null;
        target.lvItems = null;
        target.tvPs = null;
        target.tvPsDes = null;
        target.llPs = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds on to the popup.
        ivQuitClickView.setOnClickListener(null);
        ivQuitClickView = null;

        this.target = null;
    }
}
