/*
 * Adapter base that keeps its items in its own list and answers count, item and id from it, using
 * the position as the id. update either replaces or appends and notifies on every call, so the
 * attached list view redraws after each change. The listener is stored for subclasses to call from
 * their item views.
 */
package com.lp.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lp.library.listener.PositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView适配器基类：持有数据源、inflater，提供数据刷新。
 * 子类实现getView和onScroll（适配器同时可作为列表的滚动监听）。
 */
public abstract class BaseAbsAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {

  protected Context mContext;
  protected LayoutInflater mInflater;
  /**
   * The adapter's own list; update copies entries into it rather than keeping the caller's list.
   */
  protected List<T> mDataSource = new ArrayList<>();
  protected PositionListener listener;

  public BaseAbsAdapter(Context context) {
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
  }

  /**
   * 刷新数据
   *
   * @param list    新数据，为null时只按isClear处理
   * @param isClear true先清空原数据（刷新），false追加到末尾（加载更多）
   */
  public void update(List<T> list, boolean isClear) {
    if (isClear) {
      // A null list with isClear true empties the adapter; with false nothing changes, but the
      // view is still notified.
      mDataSource.clear();
    }
    if (list != null) {
      mDataSource.addAll(list);
    }
    notifyDataSetChanged();
  }

  /**
   * 替换全部数据
   */
  public void update(List<T> list) {
    update(list, true);
  }

  /**
   * 清空数据
   */
  public void clear() {
    mDataSource.clear();
    notifyDataSetChanged();
  }

  /**
   * 条目点击等回调
   */
  public void setListener(PositionListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return mDataSource.size();
  }

  @Override
  public T getItem(int position) {
    return mDataSource.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Positions shift when items are inserted or removed above, so an id does not stay with an
    // item.
    return position;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }
}
