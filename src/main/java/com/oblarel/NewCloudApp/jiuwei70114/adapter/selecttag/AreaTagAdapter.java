package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Preset size ranges of the area filter, for a FlowTagLayout in single-choice mode; tags as SimpleTagAdapter's.
 */
public class AreaTagAdapter extends SimpleTagAdapter<KeyValue> {

    public AreaTagAdapter(Context context) {
        super(context);
    }
}
