package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SimpleTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;

/**
 * Facility tags (open flame, licence, ...) of the publish screens, for a FlowTagLayout; tags as SimpleTagAdapter's.
 */
public class TagsAdapter extends SimpleTagAdapter<EquipmentBean> {

    public TagsAdapter(Context context) {
        super(context);
    }
}
