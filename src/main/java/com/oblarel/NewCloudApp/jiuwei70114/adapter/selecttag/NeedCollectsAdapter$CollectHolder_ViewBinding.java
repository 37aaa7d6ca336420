/*
 * Attaches the views of one collected-demand row to a CollectHolder and later detaches them. The
 * constructor looks up seven views by id in the row's root view and stores them in the holder's
 * public fields: tv_del as a CheckBox and the other six as TextViews. unbind clears those same
 * fields and drops the holder reference. The constructor must run before unbind, and unbind may
 * succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NeedCollectsAdapter$CollectHolder_ViewBinding<T extends NeedCollectsAdapter.CollectHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NeedCollectsAdapter$CollectHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the requested class; the quoted field name is used in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_need_name, "field 'tvTitle'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_need_area_text, "field 'tvArea'", TextView.class);
        target.rent = Utils.findRequiredViewAsType(source, R.id.tv_need_rent_text, "field 'rent'", TextView.class);
        target.fee = Utils.findRequiredViewAsType(source, R.id.tv_shop_fee, "field 'fee'", TextView.class);
        target.want = Utils.findRequiredViewAsType(source, R.id.tv_need_want_text, "field 'want'", TextView.class);
        target.data = Utils.findRequiredViewAsType(source, R.id.tv_need_date, "field 'data'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, so callers must not unbind
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvArea = null;
        target.rent = null;
        target.fee = null;
        target.want = null;
        target.data = null;
        target.tvDel = null;

        // Nulling target here is what makes the guard above reject a repeat call.
        this.target = null;
    }
}
