package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Preset rent budgets of the cost pop-up, for a FlowTagLayout in single-choice mode; tags as SimpleTagAdapter's.
 */
public class IssueCostAdaper extends SimpleTagAdapter<KeyValue> {

    public IssueCostAdaper(Context context) {
        super(context);
    }
}
