/*
 * Fills the activity's view fields from the inflated layout, and routes clicks on the whole source
 * view to onViewClicks. findRequiredViewAsType fails at bind time if an id is missing or the view
 * has a different type. unbind reverses the work: it nulls every bound field, removes the click
 * listener and drops the target. Calling unbind a second time throws IllegalStateException, so it
 * must be called once, after which the fields can no longer be used.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopNeedExtraActivity_ViewBinding<T extends ShopNeedExtraActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View viewSource;

    @UiThread
    public ShopNeedExtraActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        target.mSubBt = Utils.findRequiredViewAsType(source, R.id
                .tv_shopissue_sub, "field 'mSubBt'", TextView.class);
        target.tvNeedCompanyText = Utils.findRequiredViewAsType(source, R.id
                .tv_need_company_text, "field 'tvNeedCompanyText'", TextView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id
                .switch_button, "field 'switchButton'", SwitchButton.class);
        target.tvNeedShoptypeText = Utils.findRequiredViewAsType(source, R.id
                .tv_need_shoptype_text, "field 'tvNeedShoptypeText'", TextView.class);
        target.mNeedAreaText = Utils.findRequiredViewAsType(source, R.id
                .tv_need_area_text, "field 'mNeedAreaText'", TextView.class);
        target.mNeedAreaOk = Utils.findRequiredViewAsType(source, R.id
                .tv_need_area_ok, "field 'mNeedAreaOk'", TextView.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id
                .act_shopned_editlayout, "field 'mEditLayout'", FrameLayout.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id
                .act_shopned_edit, "field 'mEdit'", EditText.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id
                .ll_root, "field 'llRoot'", LinearLayout.class);
        view = source;
        viewSource = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
        // previous one, so rapid taps reach onViewClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSubBt = null;
        target.tvNeedCompanyText = null;
        target.switchButton = null;
        target.tvNeedShoptypeText = null;
        target.mNeedAreaText = null;
        target.mNeedAreaOk = null;
        target.mEditLayout = null;
        target.mEdit = null;
        target.llRoot = null;

        viewSource.setOnClickListener(null);
        viewSource = null;

        this.target = null;
    }
}
