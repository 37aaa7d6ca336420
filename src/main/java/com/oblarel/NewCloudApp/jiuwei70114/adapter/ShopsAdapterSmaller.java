/*
 * Reuses everything ShopsAdapter does but inflates the smaller row layout and wraps it in the
 * parent's ShopHolder.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 主推商铺列表适配器  smaller 适配器
 */

public class ShopsAdapterSmaller extends ShopsAdapter {

    public ShopsAdapterSmaller(Context context) {
        super(context);
    }

    @Override
    public ShopsAdapter.ShopHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false gives the row the parent's layout parameters without
        // adding it; the RecyclerView attaches it later.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_frist_shops_smaller, viewGroup, false);
        return new ShopsAdapter.ShopHolder(v);
    }
}
