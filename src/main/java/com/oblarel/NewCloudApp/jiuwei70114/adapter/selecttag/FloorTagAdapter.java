package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.FloorNumBean;

/**
 * Floor tags of the filter screens, for a FlowTagLayout in multi-choice mode; tags as SimpleTagAdapter's.
 */
public class FloorTagAdapter extends SimpleTagAdapter<FloorNumBean> {

    public FloorTagAdapter(Context context) {
        super(context);
    }
}
