/*
 * Binds an ErrorPopup to its layout. The cancel and confirm text views and an error list are
 * fetched from source by id and stored on the target. Both text views forward clicks to the single
 * target.onClick(v). unbind() clears the three fields and both listeners, then marks the binding
 * spent so a repeat call throws.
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

public class ErrorPopup_ViewBinding<T extends ErrorPopup> implements Unbinder {
    protected T target;

    private View tvQuitClickView;
    private View tvOkClickView;

    @UiThread
    public ErrorPopup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        tvQuitClickView = view;
        // Both buttons share onClick, which receives the clicked view, so the target tells them
        // apart by v rather than by which listener fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is typed as NoSlideListView; if the layout holds another class at lv_error, the
        // lookup throws instead of casting.
        target.lvError = Utils.findRequiredViewAsType(source, R.id.lv_error, "field 'lvError'", NoSlideListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvQuit = null;
        target.tvOk = null;
        target.lvError = null;

        // Listeners are removed through the saved views because target.tvQuit and target.tvOk were
        // nulled above.
        tvQuitClickView.setOnClickListener(null);
        tvQuitClickView = null;
        tvOkClickView.setOnClickListener(null);
        tvOkClickView = null;

        this.target = null;
    }
}
