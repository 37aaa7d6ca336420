package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Property-type tags of the filter screens, for a FlowTagLayout in multi-choice mode; tags as SimpleTagAdapter's.
 */
public class PropertyTagAdapter extends SimpleTagAdapter<KeyValue> {

    public PropertyTagAdapter(Context context) {
        super(context);
    }
}
