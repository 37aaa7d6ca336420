/*
 * A scroll listener watches forward scrolls, and when the last visible position reaches the
 * wrapped adapter's last item it sets the loading flag, calls onLoadMore and posts a footer
 * update. The flags mIsLoadingMore, mHasMore and mNoMoreEnable are shared by this view and its
 * inner AutoLoadAdapter, which decides from them whether the footer row is counted and what it
 * shows. notifyMoreFinish and setNoMoreEnable change those flags and then have the wrapper insert,
 * remove or rebind only the footer row, without a full refresh. In a grid or a staggered grid the
 * footer is stretched across all spans.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lp.library.listener.AdapterListener;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BaseLoadMoreAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BaseRecycleAdapter;

import java.util.List;

/**
 * RecyclerView that asks for the next page when the user scrolls to its last item.
 * <p>
 * The adapter given to setAdapter is wrapped in one that adds a footer row after the items:
 * "加载中..." while a page is loading and, when setNoMoreEnable(true) was called, "没有更多了"
 * once the last page is in. getAdapter() returns the wrapper; changes notified on the wrapped
 * adapter are passed on, positions unchanged. After onLoadMore the caller must report the result
 * with notifyMoreFinish(hasMore); no further load is asked for until then, nor after
 * notifyMoreFinish(false).
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * View type reported for the footer row; onCreateViewHolder treats any request for this type
     * as a footer, so the wrapped adapter's own view types must not use this value.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 7;

    private LoadMoreListener mLoadMoreListener;
    private AutoLoadAdapter mAutoLoadAdapter;
    /**
     * True from startLoadMore until notifyMoreFinish; while set, the scroll listener asks for
     * nothing and the footer shows the loading text.
     */
    private boolean mIsLoadingMore;
    /**
     * Cleared by notifyMoreFinish(false) and stays false until a later notifyMoreFinish(true), so
     * no further page is asked for in between.
     */
    private boolean mHasMore = true;
    /**
     * Matters only once mHasMore is false: with it off, the footer simply disappears after the
     * last page.
     */
    private boolean mNoMoreEnable;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only forward movement counts: a scroll back toward the start, or a callback with
                // no movement, does not start a load.
                if (dx <= 0 && dy <= 0) return;
                // Keeps the same page from being asked for twice, and stops requests after the
                // last page or while no listener or adapter is set.
                if (mLoadMoreListener == null || mIsLoadingMore || !mHasMore || mAutoLoadAdapter == null) return;
                int count = mAutoLoadAdapter.getInnerCount();
                // Example: with 20 items, last visible position 19 starts a load. An empty list
                // never triggers one, and NO_POSITION (-1) from an unsupported layout manager
                // cannot reach count - 1 once count is at least 1.
                if (count > 0 && getLastVisiblePosition() >= count - 1) {
                    startLoadMore();
                }
            }
        });
    }

    private void startLoadMore() {
        // The flag is set before onLoadMore runs, so a listener that calls notifyMoreFinish
        // synchronously leaves it cleared, and the posted footer update then shows that final
        // state.
        mIsLoadingMore = true;
        // Scroll callbacks can run inside a layout pass, where adapter changes are not allowed.
        post(new Runnable() {
            @Override
            public void run() {
                updateFooter();
            }
        });
        mLoadMoreListener.onLoadMore();
    }

    private int getLastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        // GridLayoutManager is a LinearLayoutManager, so grids are handled by this branch too.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span; the largest is the furthest
            // item on screen.
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Sets the layout manager; in a grid the footer takes the whole row.
     */
    public void switchLayoutManager(LayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup original = grid.getSpanSizeLookup();
            // The check keeps a lookup from being wrapped twice when the same grid manager is set
            // again.
            if (!(original instanceof FooterSpanSizeLookup)) {
                grid.setSpanSizeLookup(new FooterSpanSizeLookup(grid, original));
            }
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old wrapper stops listening to its inner adapter, so changes to an adapter no longer
        // shown are not forwarded into this list.
        if (mAutoLoadAdapter != null) {
            mAutoLoadAdapter.release();
            mAutoLoadAdapter = null;
        }
        // A pending load for the previous adapter is forgotten; mHasMore and mNoMoreEnable keep
        // their values.
        mIsLoadingMore = false;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mAutoLoadAdapter = new AutoLoadAdapter(adapter);
        super.setAdapter(mAutoLoadAdapter);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Whether the "没有更多了" footer shows once the last page is in.
     */
    public void setNoMoreEnable(boolean noMoreEnable) {
        mNoMoreEnable = noMoreEnable;
        // Applies at once: if the last page is already in, the no-more footer is inserted or
        // removed now.
        updateFooter();
    }

    /**
     * Ends the current load: hasMore true lets the next scroll to the end ask for another page,
     * false stops asking.
     */
    public void notifyMoreFinish(boolean hasMore) {
        mIsLoadingMore = false;
        mHasMore = hasMore;
        // RecyclerView throws if an adapter notifies it during a layout pass, so in that case the
        // footer change is posted. The flags are already updated, so the posted update reads the
        // new state.
        if (isComputingLayout()) {
            post(new Runnable() {
                @Override
                public void run() {
                    updateFooter();
                }
            });
        } else {
            updateFooter();
        }
    }

    /**
     * Removes the item at position through the wrapped adapter (AdapterListener, BaseRecycleAdapter
     * or BaseLoadMoreAdapter), which notifies the list itself.
     */
    public void remove(int position) {
        if (mAutoLoadAdapter == null) return;
        Adapter inner = mAutoLoadAdapter.mInner;
        // Positions are checked against the wrapped adapter's count, so the footer position or an
        // out-of-range index is ignored instead of passed on.
        if (position < 0 || position >= inner.getItemCount()) return;
        // An adapter of none of these types is left unchanged.
        if (inner instanceof AdapterListener) {
            ((AdapterListener) inner).remove(position);
        } else if (inner instanceof BaseRecycleAdapter) {
            ((BaseRecycleAdapter) inner).remove(position);
        } else if (inner instanceof BaseLoadMoreAdapter) {
            ((BaseLoadMoreAdapter) inner).remove(position);
        }
    }

    private void updateFooter() {
        if (mAutoLoadAdapter != null) {
            mAutoLoadAdapter.updateFooter();
        }
    }

    private boolean shouldShowFooter() {
        // No footer under an empty list, whatever the flags say. Otherwise loading shows it, after
        // the last page it shows only with setNoMoreEnable(true), and after notifyMoreFinish(true)
        // it is hidden.
        if (mAutoLoadAdapter == null || mAutoLoadAdapter.getInnerCount() == 0) return false;
        return mIsLoadingMore || (!mHasMore && mNoMoreEnable);
    }

    /**
     * Builds the footer row, 44dp high and full width. Child 0 is the progress bar and child 1 the
     * label; bindFooterView finds them by these indexes, so the order must stay.
     */
    private View createFooterView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        int height = dp(44);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progressBar = new ProgressBar(context);
        int size = dp(18);
        LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(size, size);
        pbParams.rightMargin = dp(8);
        footer.addView(progressBar, pbParams);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        footer.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    private void bindFooterView(View footer) {
        LinearLayout layout = (LinearLayout) footer;
        ProgressBar progressBar = (ProgressBar) layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        // The footer is shown only while loading or after the last page, so not loading here means
        // the no-more state.
        if (mIsLoadingMore) {
            progressBar.setVisibility(VISIBLE);
            textView.setText("加载中...");
        } else {
            progressBar.setVisibility(GONE);
            textView.setText("没有更多了");
        }
    }

    /**
     * Converts dp to pixels for this display and truncates; e.g. 44dp at density 2.75 gives 121px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Full row for the footer, the original lookup for everything else.
     */
    private class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup original;

        FooterSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup original) {
            this.grid = grid;
            this.original = original;
        }

        @Override
        public int getSpanSize(int position) {
            // Example: with 3 columns and a footer shown after 10 items, position 10 gets 3 spans
            // and takes its own row; every other position keeps its original size.
            if (mAutoLoadAdapter != null && mAutoLoadAdapter.isFooter(position)) {
                return grid.getSpanCount();
            }
            return original.getSpanSize(position);
        }
    }

    /**
     * Wraps the caller's adapter and appends the footer row.
     */
    @SuppressWarnings("unchecked")
    private class AutoLoadAdapter extends Adapter<ViewHolder> {

        /**
         * The caller's adapter; wrapper positions 0 to count - 1 map to it unchanged.
         */
        private final Adapter<ViewHolder> mInner;
        /**
         * Whether the footer is counted in getItemCount. updateFooter compares it with the flags
         * and notifies only the difference, so it must match what RecyclerView was last told.
         */
        private boolean mFooterShown;

        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full refresh recounts every row, so the footer flag can be reset to the flags'
                // value without an insert or remove notice.
                mFooterShown = shouldShowFooter();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The footer comes after all items, so inner positions equal wrapper positions and
                // range events pass through unchanged.
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Each moved item is forwarded as a single move, offset by i at both ends.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        AutoLoadAdapter(Adapter adapter) {
            mInner = adapter;
            // Stable ids follow the inner adapter. This has to happen here, before the wrapper is
            // registered with the RecyclerView, because setHasStableIds throws once an adapter has
            // observers.
            setHasStableIds(adapter.hasStableIds());
            mInner.registerAdapterDataObserver(mObserver);
            // shouldShowFooter reads mAutoLoadAdapter, which is still null while this constructor
            // runs, so the item count is taken from the adapter passed in.
            mFooterShown = shouldShowFooterFor(adapter);
        }

        private boolean shouldShowFooterFor(Adapter adapter) {
            // Same rule as shouldShowFooter, applied to an adapter not yet stored.
            return adapter.getItemCount() > 0 && (mIsLoadingMore || (!mHasMore && mNoMoreEnable));
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        int getInnerCount() {
            return mInner.getItemCount();
        }

        boolean isFooter(int position) {
            // Example: with 20 items and the footer shown, position 20 is the footer; with the
            // footer hidden, no position is.
            return mFooterShown && position == mInner.getItemCount();
        }

        /**
         * Shows, hides or rebinds the footer to match the current loading state.
         */
        void updateFooter() {
            // Example with 20 items: a load starting inserts the footer at 20;
            // notifyMoreFinish(true) removes it; notifyMoreFinish(false) with no-more enabled
            // keeps it and rebinds position 20 with the new text.
            boolean show = shouldShowFooter();
            int footerPosition = mInner.getItemCount();
            if (show && !mFooterShown) {
                mFooterShown = true;
                notifyItemInserted(footerPosition);
            } else if (!show && mFooterShown) {
                mFooterShown = false;
                notifyItemRemoved(footerPosition);
            } else if (show) {
                // Shown before and still shown: the state may have switched from loading to no
                // more, so the row is rebound.
                notifyItemChanged(footerPosition);
            }
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mFooterShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) return TYPE_FOOTER;
            return mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // Fixed id for the footer when stable ids are on; the inner adapter's ids must not use
            // this value.
            if (isFooter(position)) return Long.MIN_VALUE;
            return mInner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new FooterHolder(createFooterView(parent));
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer holders are recognised by class, not position, so the inner adapter never
            // receives them.
            if (holder instanceof FooterHolder) {
                bindFooterView(holder.itemView);
                return;
            }
            mInner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // A payload update of the footer rebinds it fully, since the footer has no partial
            // state.
            if (holder instanceof FooterHolder) {
                bindFooterView(holder.itemView);
                return;
            }
            mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof FooterHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // A staggered grid has no span lookup, so full width is set on the footer's layout
                // params when it is attached.
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                return;
            }
            mInner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            // The inner adapter only gets callbacks for holders it created itself.
            if (!(holder instanceof FooterHolder)) mInner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) mInner.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            // Returning false lets RecyclerView drop a footer that could not be recycled instead
            // of reusing it.
            if (holder instanceof FooterHolder) return false;
            return mInner.onFailedToRecycleView(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    private static class FooterHolder extends ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
