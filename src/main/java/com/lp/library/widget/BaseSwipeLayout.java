/*
 * A pull-to-refresh container that leaves horizontal drags, and list scrolls not yet at the top,
 * to its children. It intercepts only when a pull could start a refresh. onInterceptTouchEvent
 * sums the gesture's x and y travel from ACTION_DOWN and declines once the x travel exceeds the y
 * travel. While refreshing, it always intercepts. Otherwise, if a list registered through
 * setChildListView is not at its very top, it declines; if not, it defers to SwipeRefreshLayout.
 */
package com.lp.library.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import jiuwei70114.newcloudapp.wta.com.lplibrary.R;

public class BaseSwipeLayout extends SwipeRefreshLayout {

    private Context context;

    /**
     * 支持下拉刷新的ListView, 可有可无
     */
    private View childListView;


    public BaseSwipeLayout(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    public BaseSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        // Sets the colors the refresh progress indicator cycles through, in this order.
        setColorSchemeResources(R.color.gplus_color_1, R.color.gplus_color_2, R.color.gplus_color_3);
    }


    /**
     * Accumulated horizontal and vertical distance of the current gesture
     */
    private float xDistance, yDistance;
    /**
     * Last touch position
     */
    private float lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The totals are reset at the start of each gesture so that earlier travel does
                // not bias the direction test.
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute steps are summed, so back-and-forth motion adds up: moving right 10 and
                // then left 10 gives an xDistance of 20.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);

                lastX = curX;
                lastY = curY;

                // 横向滑动不拦截
                if (xDistance > yDistance) {
                    // For example, xDistance 30 against yDistance 12 returns false, which leaves
                    // the gesture to a horizontally scrolling child.
                    return false;
                }
        }

        boolean b = false;
        // 如果正在刷新，那么点哪里都可以下拉刷新
        if (isRefreshing()) {
            // Intercepting here lets a gesture that starts anywhere be taken while the refresh
            // runs.
            return true;
        }

        // With no registered list, only SwipeRefreshLayout's own check applies.
        if (childListView != null && !checkChildListViewIsTop(childListView)) {
            b = false;
        } else {
            b = super.onInterceptTouchEvent(ev);
        }
        return b;
    }

    /**
     * 检查childListView 滑动是否至顶部
     */
    private boolean checkChildListViewIsTop(View childListView) {

        /**
         * result[0] 检查第一个可见item的位置是不是为0 result[1] 检查是否滑到头部
         */
        boolean[] result = new boolean[]{false, false};

        /**
         * 支持两种ListView, 常规的ListView和RecyclerView
         */
        if (childListView instanceof ListView) {

            ListView listView = (ListView) childListView;

            // 1. 如果子View不存在
            if (listView.getChildCount() == 0) {
                // An empty list counts as not at the top, so with an empty registered list pulls
                // are never intercepted unless a refresh is running.
                result[0] = false;
                result[1] = false;
            } else {
                // 1. 检查第一个可见item的位置是不是为0
                result[0] = listView.getFirstVisiblePosition() == 0;
                // 2. 滑到头部
                // 第0个item 距离top 是0
                View topChildView = listView.getChildAt(0);
                // Both checks are needed: item 0 can be visible but partly scrolled off, for
                // example with a top of -15, which gives false.
                result[1] = topChildView.getTop() == 0;
            }
        } else if (childListView instanceof RecyclerView) {

            RecyclerView recyclerView = (RecyclerView) childListView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // 仅支持LinearLayoutManager
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                // 一个子View都没有
                if (recyclerView.getChildCount() == 0) {
                    result[0] = false;
                    result[1] = false;
                } else {
                    //1. 检查第一个可见的item的位置是否为0
                    result[0] = linearLayoutManager.findFirstVisibleItemPosition() == 0;
                    //2. 滑到头部
                    View topChildView = recyclerView.getChildAt(0);
                    result[1] = topChildView.getTop() == 0;
                }
            }
        }

        // The list is at the top only when item 0 is first visible and its top edge sits at 0.
        if (result[0] && result[1]) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * The overloads limit registration to the two supported list types; passing null clears it and
     * restores the default check.
     */
    public void setChildListView(ListView childListView) {
        this.childListView = childListView;
    }

    public void setChildListView(RecyclerView childListView) {
        this.childListView = childListView;
    }
}
