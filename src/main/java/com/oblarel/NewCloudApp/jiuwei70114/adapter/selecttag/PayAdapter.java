package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.adapter.AssignSelectAdapter;

/**
 * Parent column of the price picker. It holds the fixed tabs monthly rent and transfer fee, in that
 * order, and reports a tap as the tab index with flag 0.
 */
public class PayAdapter extends AssignSelectAdapter {
    private static final String[] TABS = {"月租金", "转让费"};

    public PayAdapter(Context context) {
        super(context, TABS);
    }
}
