/*
 * Base adapter that keeps a list of items for subclasses to render, plus a click listener they can
 * hand positions to. update either replaces or appends data and redraws every row. remove deletes
 * one row with item-level notifications.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lp.library.listener.PositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类
 * adapter
 */

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {
    //传递条目点击监听
    protected PositionListener positionListener;

    protected List<T> mDataSource = new ArrayList<>();
    protected Context context;

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public void update(List<T> mData, boolean isClear) {
        if (isClear) mDataSource.clear();//是否要清空数据
        if (mData != null && !mData.isEmpty()) mDataSource.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Marking the rows from this position changed makes later rows rebind, so the positions they
     * hold stay current.
     */
    public void remove(int positioin) {
        mDataSource.remove(positioin);
        notifyItemRemoved(positioin);
        notifyItemRangeChanged(positioin, getItemCount());
    }
}
