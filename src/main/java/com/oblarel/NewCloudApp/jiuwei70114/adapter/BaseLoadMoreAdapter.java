/*
 * Base adapter for lists that load further pages. Subclasses render items from the shared
 * mDataSource list. update merges each page into that list and then tells the attached
 * LoadMoreRecyclerView whether more pages remain.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @descperation 加载更多
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter {
    //传递条目点击监听
    protected PositionListener positionListener;

    protected List<T> mDataSource = new ArrayList<>();
    protected Context context;
    protected final LoadMoreRecyclerView recyclerView;

    public BaseLoadMoreAdapter(LoadMoreRecyclerView rv, Context context) {
        recyclerView = rv;
        this.context = context;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * A refresh clears the old items first. A null or empty page adds nothing, but the view is
     * still redrawn and the has-more flag is still reported.
     */
    public void update(List<T> datas, boolean isRefresh, boolean isHasMore) {
        if (isRefresh) mDataSource.clear();
        if (datas != null && !datas.isEmpty()) mDataSource.addAll(datas);
        notifyDataSetChanged();
        notifyData(isHasMore);
    }

    public List<T> getDataSource() {
        return mDataSource;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * Notifies through the recycler view's current adapter. Marking the range from this position
     * changed lets later rows rebind with their shifted positions. An out-of-range index throws
     * from List.remove.
     */
    public void remove(int positioin) {
        mDataSource.remove(positioin);
        recyclerView.getAdapter().notifyItemRemoved(positioin);
        recyclerView.getAdapter().notifyItemRangeChanged(positioin,
                recyclerView.getAdapter().getItemCount());
    }

    public void notifyData(boolean hasMoreData) {
        recyclerView.notifyMoreFinish(hasMoreData);
    }

    /**
     * Reports to the list view that no more data remains.
     */
    public void notifyData() {
        notifyData(false);
    }
}
