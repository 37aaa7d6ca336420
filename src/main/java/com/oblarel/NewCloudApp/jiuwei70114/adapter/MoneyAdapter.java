package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;

/**
 * Monthly-rent ranges of the price picker. A tap highlights the range and reports the MoneyBean
 * with flag 1; rows as KeyValuePickAdapter's.
 */
public class MoneyAdapter extends KeyValuePickAdapter<MoneyBean> {

    public MoneyAdapter(Context context) {
        super(context, R.layout.item_area_pop, 1);
    }
}
