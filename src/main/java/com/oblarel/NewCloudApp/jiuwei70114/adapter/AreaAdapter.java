package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;

/**
 * Second column of the location picker: the areas of the city. A tap highlights the area and
 * reports the AreaBean with flag 1, so the popup can show its districts; rows as KeyValuePickAdapter's.
 */
public class AreaAdapter extends KeyValuePickAdapter<AreaBean> {

    public AreaAdapter(Context context) {
        super(context, R.layout.item_area_pop, 1);
    }
}
