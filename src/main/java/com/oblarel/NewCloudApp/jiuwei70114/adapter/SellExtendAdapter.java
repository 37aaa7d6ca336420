package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;

/**
 * Record table of the transfer service centre: time, type, customer and consultant of each
 * service done for the published shop; rows as RecordAdapter's.
 */
public class SellExtendAdapter extends RecordAdapter {

    public SellExtendAdapter(Context context) {
        super(context);
    }
}
