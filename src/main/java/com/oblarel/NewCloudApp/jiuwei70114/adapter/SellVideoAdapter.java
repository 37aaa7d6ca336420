package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

/**
 * Success-story videos on the first "transfer my shop" screen; rows and taps as BuyVideoAdapter's.
 */
public class SellVideoAdapter extends BuyVideoAdapter {
    public SellVideoAdapter(Context context) {
        super(context);
    }
}
