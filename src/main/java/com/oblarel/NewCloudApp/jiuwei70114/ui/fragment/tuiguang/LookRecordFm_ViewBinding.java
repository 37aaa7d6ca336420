/*
 * Binds a LookRecordFm's record list, empty-state view and message text to views found in its
 * layout, the same three ids the other record fragments use. The constructor writes straight into
 * the fragment's fields; unbind clears them and the stored target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class LookRecordFm_ViewBinding<T extends LookRecordFm> implements Unbinder {
    protected T target;

    @UiThread
    public LookRecordFm_ViewBinding(T target, View source) {
        this.target = target;

        // The list view is cast to LoadMoreRecyclerView, so the layout must hold that widget at
        // rv_record or the lookup fails.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecycleView'", LoadMoreRecyclerView.class);
        target.mNotItemview = Utils.findRequiredView(source, R.id.in_noitem, "field 'mNotItemview'");
        target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycleView = null;
        target.mNotItemview = null;
        target.mMsgTv = null;

        // Clearing target last is what makes the null check above catch a second call.
        this.target = null;
    }
}
