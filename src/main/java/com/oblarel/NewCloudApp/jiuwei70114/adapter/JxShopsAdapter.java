package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

/**
 * 精选商铺列表适配器. Same rows as ShopsAdapter in the list mode; the screen listens through this
 * class's own OnPositionListener type.
 */
public class JxShopsAdapter extends ShopsAdapter {

    public JxShopsAdapter(Context context) {
        super(context);
    }

    public interface OnPositionListener extends ShopsAdapter.OnPositionListener {
    }
}
