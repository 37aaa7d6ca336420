/*
 * Base for filter tabs: holds the tab view and has each subclass build its content in init.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.view.View;

public abstract class FilterAbsTab {

    protected abstract void init(Context context);

    public FilterAbsTab(View tab, Context mContext) {
        mTab = tab;
        init(mContext);
    }

    private View mTab;
    protected abstract int getTindex();

    public View getmTab() {
        return mTab;
    }
}
