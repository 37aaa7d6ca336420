package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

/**
 * Third column of the location picker: the districts of the chosen area. A tap highlights the
 * district and reports the DistrictBean with flag 2; rows as KeyValuePickAdapter's.
 */
public class DistrictAdapter extends KeyValuePickAdapter<DistrictBean> {

    public DistrictAdapter(Context context) {
        super(context, R.layout.item_assign_pop_white, 2);
    }
}
