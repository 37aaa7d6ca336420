/*
 * Attaches click handling to three text views in an ExtendPopup's layout without storing any view
 * on the target. tv_tel, tv_attention and tv_visit each forward taps to target.onClick(v). Because
 * the target holds no references to these views, the three saved click views are the binding's
 * only way to detach the listeners in unbind(), which may be called at most once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ExtendPopup_ViewBinding<T extends ExtendPopup> implements Unbinder {
    protected T target;

    /**
     * These three fields are the sole handles on the tappable views; nothing is written to target.
     */
    private View tvTelClickView;
    private View tvAttentionClickView;
    private View tvVisitClickView;

    @UiThread
    public ExtendPopup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup still throws when the id is absent, even though only a listener, not a field,
        // depends on it.
        view = Utils.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
        tvTelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onClick'");
        tvAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit, "method 'onClick'");
        tvVisitClickView = view;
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
        // There are no target fields to clear here, so unbind() only removes listeners and drops
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        tvTelClickView.setOnClickListener(null);
        tvTelClickView = null;
        tvAttentionClickView.setOnClickListener(null);
        tvAttentionClickView = null;
        tvVisitClickView.setOnClickListener(null);
        tvVisitClickView = null;

        this.target = null;
    }
}
