/*
 * Binds a FenqiPop to its layout. A phone input, an error label and two tappable views, commit and
 * close, are found by id and stored on the target, and both taps go to target.onViewClicked(v).
 * unbind() nulls the four fields, removes both listeners and clears target; calling it again
 * throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class FenqiPop_ViewBinding<T extends FenqiPop> implements Unbinder {
    protected T target;

    private View tvCommitClickView;
    private View ivCloseClickView;

    @UiThread
    public FenqiPop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // etPhone and tvError get no listener, so they need no saved click view; only the tappable
        // views do.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Commit and close share one handler that is passed the clicked view, so the
                // target has to branch on v to tell the two apart.
                target.onViewClicked(v);
            }
        });
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseClickView = view;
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


        target.etPhone = null;
        target.tvCommit = null;
        target.tvError = null;

        target.ivClose = null;


        // The saved click views are used here because target.tvCommit and target.ivClose are
        // already null at this point.
        tvCommitClickView.setOnClickListener(null);
        tvCommitClickView = null;
        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;


        this.target = null;
    }
}
