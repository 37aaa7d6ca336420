/*
 * Links NeedCollectFrm's listSellCollect field to its view and later releases it. The constructor
 * finds list_sell_collect in the source view and fails if it is missing or of another type. unbind
 * clears the field and the target reference, so a second unbind throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class NeedCollectFrm_ViewBinding<T extends NeedCollectFrm> implements Unbinder {
    protected T target;

    @UiThread
    public NeedCollectFrm_ViewBinding(T target, View source) {
        this.target = target;

        target.listSellCollect = Utils.findRequiredViewAsType(source, R.id.list_sell_collect, "field 'listSellCollect'", LoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listSellCollect = null;

        this.target = null;
    }
}
