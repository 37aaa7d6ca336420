package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.LoopBean;

/**
 * Ring-road column of the location picker. A tap highlights the loop and reports the LoopBean
 * with flag 1; rows as KeyValuePickAdapter's.
 */
public class LoopAdapter extends KeyValuePickAdapter<LoopBean> {

    public LoopAdapter(Context context) {
        super(context, R.layout.item_area_pop, 1);
    }
}
