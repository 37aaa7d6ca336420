package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.NearBean;

/**
 * Distance column of the location picker. A tap highlights the range and reports the NearBean
 * with flag 1; rows as KeyValuePickAdapter's.
 */
public class NearAdapter extends KeyValuePickAdapter<NearBean> {

    public NearAdapter(Context context) {
        super(context, R.layout.item_area_pop, 1);
    }
}
