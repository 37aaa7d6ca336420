/*
 * Binds a VideosActivity's views from a source view hierarchy and wires up its clicks. The
 * constructor looks up each required view by ID and stores it in the target's fields. Clicks on
 * the empty-content layout and on the search icon go to target.onClick through debouncing
 * listeners. unbind then nulls those fields and detaches both listeners, and it may run only once
 * per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class VideosActivity_ViewBinding<T extends VideosActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still remove the listener from the no-content layout after
     * target.llNoContent has been nulled.
     */
    private View view2131296932;
    private View view2131296780;

    @UiThread
    public VideosActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvComplement = Utils.findRequiredViewAsType(source, R.id.rv_complement, "field 'rvComplement'", LoadMoreRecyclerView.class);
        // One lookup serves both the field and the click listener, so the view is found once and
        // then cast to LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent' and method 'onClick'");
        target.llNoContent = Utils.castView(view, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
        target.rgTypes = Utils.findRequiredViewAsType(source, R.id.rg_types, "field 'rgTypes'", RadioGroup.class);
        target.hvType = Utils.findRequiredViewAsType(source, R.id.hv_type, "field 'hvType'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view2131296780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws here, instead of dereferencing view
        // references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvComplement = null;
        target.llNoContent = null;
        target.swipeLayout = null;
        target.rgTypes = null;
        target.hvType = null;

        view2131296932.setOnClickListener(null);
        view2131296932 = null;
        view2131296780.setOnClickListener(null);
        view2131296780 = null;

        this.target = null;
    }
}
