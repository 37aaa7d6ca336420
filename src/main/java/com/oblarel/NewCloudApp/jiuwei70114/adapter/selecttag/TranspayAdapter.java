package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.adapter.KeyValuePickAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;

/**
 * Transfer-fee ranges of the price picker. A tap highlights the range and reports the
 * TranspayBean with flag 1; rows as KeyValuePickAdapter's.
 */
public class TranspayAdapter extends KeyValuePickAdapter<TranspayBean> {

    public TranspayAdapter(Context context) {
        super(context, R.layout.item_area_pop, 1);
    }
}
