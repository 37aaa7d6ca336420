package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Facility tags of the filter screens, for a FlowTagLayout in multi-choice mode; tags as SimpleTagAdapter's.
 */
public class EquipmentTagAdapter extends SimpleTagAdapter<KeyValue> {

    public EquipmentTagAdapter(Context context) {
        super(context);
    }
}
