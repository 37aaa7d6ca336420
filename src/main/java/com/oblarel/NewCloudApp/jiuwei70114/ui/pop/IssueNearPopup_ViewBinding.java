/*
 * Binds an IssueNearPopup to its layout. An indicator LinearLayout and a ViewPager are stored on
 * the target, and the root view passed as source forwards taps to target.onClick(v). unbind()
 * clears both fields, removes the root's listener and drops target, and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class IssueNearPopup_ViewBinding<T extends IssueNearPopup> implements Unbinder {
    protected T target;

    private View viewSource;

    @UiThread
    public IssueNearPopup_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemPopIndictorLayout = Utils.findRequiredViewAsType(source, R.id.item_pop_indictor_layout, "field 'itemPopIndictorLayout'", LinearLayout.class);
        target.itemPopVp = Utils.findRequiredViewAsType(source, R.id.item_pop_vp, "field 'itemPopVp'", ViewPager.class);
        // The listener goes on source rather than on a child, so taps on the root that the pager
        // or indicator do not consume arrive at onClick; viewSource keeps the root for unbind().
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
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

        target.itemPopIndictorLayout = null;
        target.itemPopVp = null;

        viewSource.setOnClickListener(null);
        viewSource = null;

        this.target = null;
    }
}
