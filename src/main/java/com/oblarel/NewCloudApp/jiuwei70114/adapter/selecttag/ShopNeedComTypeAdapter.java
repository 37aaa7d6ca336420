package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Shop-type and industry tags of the demand pop-ups, for a FlowTagLayout; tags as SimpleTagAdapter's.
 */
public class ShopNeedComTypeAdapter extends SimpleTagAdapter<KeyValue> {

    public ShopNeedComTypeAdapter(Context context) {
        super(context);
    }
}
