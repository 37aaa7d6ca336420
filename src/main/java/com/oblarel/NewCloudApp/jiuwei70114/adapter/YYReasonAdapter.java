package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SimpleTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Reason tags of the reason pop-up, for a FlowTagLayout in multi-choice mode; tags as SimpleTagAdapter's.
 */
public class YYReasonAdapter extends SimpleTagAdapter<KeyValue> {

    public YYReasonAdapter(Context context) {
        super(context);
    }
}
