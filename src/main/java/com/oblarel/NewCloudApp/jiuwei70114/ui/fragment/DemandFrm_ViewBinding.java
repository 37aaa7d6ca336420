/*
 * Binds the buy and sell image views of a DemandFrm to its rbBuy and rbSell fields and sends their
 * debounced clicks to target.onClick. Both views are kept in private fields. unbind nulls the
 * fragment fields, removes both listeners and clears target, and throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DemandFrm_ViewBinding<T extends DemandFrm> implements Unbinder {
    protected T target;
    /**
     * These private fields hold the two clickable views so unbind can remove their listeners after
     * the fragment's fields are nulled.
     */
    private View view2131297159;
    private View view2131297188;

    @UiThread
    public DemandFrm_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_buy, "field 'rbBuy' and method 'onClick'");
        target.rbBuy = Utils.castView(view, R.id.rb_buy, "field 'rbBuy'", ImageView.class);
        view2131297159 = view;
        // Both views call the same onClick and pass the clicked view, so the handler must tell buy
        // from sell by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_sell, "field 'rbSell' and method 'onClick'");
        target.rbSell = Utils.castView(view, R.id.rb_sell, "field 'rbSell'", ImageView.class);
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeat call fails here instead of calling
        // setOnClickListener on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbBuy = null;
        target.rbSell = null;

        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;

        this.target = null;
    }
}
