/*
 * Connects MyPiPeiActivity's annotated fields to views found under a source view, and sends clicks
 * on seven of them to onViewClicked. The constructor looks up each view by id and casts it into
 * the target's field. It also keeps every clickable view in a field of its own, so unbind can
 * remove its listener later. unbind clears the ten target fields and the seven listeners, then
 * drops the target, so calling it again throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class MyPiPeiActivity_ViewBinding<T extends MyPiPeiActivity> implements Unbinder {
    protected T target;
    /**
     * Each of these seven holds a view that was given a click listener. They are kept only so
     * unbind can detach the listeners.
     */
    private View view2131297207;
    private View view2131297172;
    private View view2131297169;
    private View view2131297206;
    private View view2131297156;
    private View view2131297628;
    private View view2131296877;

    @UiThread
    public MyPiPeiActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rb_yy, "field 'rbYy' and method 'onViewClicked'");
        target.rbYy = Utils.castView(view, R.id.rb_yy, "field 'rbYy'", RadioButton.class);
        view2131297207 = view;
        // Taps are debounced before they reach onViewClicked, which then switches on the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_kp, "field 'rbKp' and method 'onViewClicked'");
        target.rbKp = Utils.castView(view, R.id.rb_kp, "field 'rbKp'", RadioButton.class);
        view2131297172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_fk, "field 'rbFk' and method 'onViewClicked'");
        target.rbFk = Utils.castView(view, R.id.rb_fk, "field 'rbFk'", RadioButton.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_yx, "field 'rbYx' and method 'onViewClicked'");
        target.rbYx = Utils.castView(view, R.id.rb_yx, "field 'rbYx'", RadioButton.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
        target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_1999, "field 'tv1999' and method 'onViewClicked'");
        target.tv1999 = Utils.castView(view, R.id.tv_1999, "field 'tv1999'", TextView.class);
        view2131297628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llNoVip and tvNoVip are only looked up; they get no listener.
        target.llNoVip = Utils.findRequiredViewAsType(source, R.id.ll_novip, "field 'llNoVip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_contack, "field 'll_contack' and method 'onViewClicked'");
        target.ll_contack = Utils.castView(view, R.id.ll_contack, "field 'll_contack'", LinearLayout.class);
        view2131296877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoVip = Utils.findRequiredViewAsType(source, R.id.tv_novip, "field 'tvNoVip'", TextView.class);
    }

    /**
     * The check on target makes every call after the first throw, so unbind must run exactly once.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity drop its references to the bound views.
        target.rv = null;
        target.rbYy = null;
        target.rbKp = null;
        target.rbFk = null;
        target.rbYx = null;
        target.rbAll = null;
        target.tv1999 = null;
        target.llNoVip = null;
        target.ll_contack = null;
        target.tvNoVip = null;
        // Each stored view loses its listener before its field is cleared, so later taps no longer
        // reach the target.
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131296877.setOnClickListener(null);
        view2131296877 = null;
        // Clearing target last is what the check at the top of this method relies on.
        this.target = null;
    }
}
