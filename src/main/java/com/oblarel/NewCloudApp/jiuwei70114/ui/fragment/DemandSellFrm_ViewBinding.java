/*
 * Finds a FlowTagLayout, an EditText and a TextView in the DemandSellFrm layout and assigns them
 * to its fields. No listeners are added, so unbind only nulls those three fields and clears
 * target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DemandSellFrm_ViewBinding<T extends DemandSellFrm> implements Unbinder {
    protected T target;

    @UiThread
    public DemandSellFrm_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of the three ids fails the constructor.
        target.flFacility = Utils.findRequiredViewAsType(source, R.id.fl_facility, "field 'flFacility'", FlowTagLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flFacility = null;
        target.etContent = null;
        target.tvLoad = null;

        this.target = null;
    }
}
