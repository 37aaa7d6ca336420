/*
 * Binds a HotDialog to its layout. A confirm text view and a RelativeLayout container are fetched
 * by id and stored on the target, and each gets a debounced listener that calls target.onClick(v).
 * unbind() clears both fields, removes both listeners and drops target, and throws if run a second
 * time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class HotDialog_ViewBinding<T extends HotDialog> implements Unbinder {
    protected T target;

    private View btnOkClickView;
    private View rlHotClickView;

    @UiThread
    public HotDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The container itself is clickable, so taps inside rl_hot that no child consumes reach
        // onClick with v set to the container.
        view = Utils.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onClick'");
        target.rlHot = Utils.castView(view, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
        rlHotClickView = view;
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
        // A null target means unbind() already ran; the check fails fast before the nulled click
        // views would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.btnOk = null;
        target.rlHot = null;

        btnOkClickView.setOnClickListener(null);
        btnOkClickView = null;
        rlHotClickView.setOnClickListener(null);
        rlHotClickView = null;

        this.target = null;
    }
}
