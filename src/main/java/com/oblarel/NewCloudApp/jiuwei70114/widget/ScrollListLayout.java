/*
 * Extends ScrollLayout with two controls over touch handling. When a child list is registered, is
 * not at its top, and the layout's status is CLOSED, interception is refused so the list keeps the
 * gesture. setScrollEnable(false) makes the layout never intercept and consume the touches that
 * reach it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class ScrollListLayout extends ScrollLayout {

    private View childListView;
    private boolean isScrollEnable = true;

    public ScrollListLayout(Context context) {
        super(context);
    }

    public ScrollListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked before the enable switch, so this refusal holds either way.
        if(childListView != null && !checkChildListViewIsTop(childListView) && getCurrentStatus() == Status.CLOSED){
            return false;
        }
        if(!isScrollEnable)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled consumes the event without passing it to ScrollLayout's
        // handling.
        if(!isScrollEnable)
            return true;
        return super.onTouchEvent(event);
    }

    public void setChildListView(ListView childListView){
        this.childListView = childListView;
    }
    public void setChildListView(RecyclerView childListView) {
        this.childListView = childListView;
    }
    /**
     * At top means the first visible position is 0 and that row's top edge is at 0; e.g. position
     * 0 with top -15 is partly scrolled and gives false. An empty list and any other view or
     * layout-manager type also give false, so in CLOSED status interception is refused.
     */
    private boolean checkChildListViewIsTop(View childListView) {
        if (childListView instanceof ListView) {
            ListView listView = (ListView) childListView;
            if (listView.getChildCount() == 0) {
                return false;
            }
            return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() == 0;
        } else if (childListView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childListView;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) manager;
                if (recyclerView.getChildCount() == 0) {
                    return false;
                }
                return lm.findFirstVisibleItemPosition() == 0 && recyclerView.getChildAt(0).getTop() == 0;
            }
        }
        return false;
    }

    public boolean isScrollEnable() {
        return isScrollEnable;
    }

    public void setScrollEnable(boolean scrollEnable) {
        isScrollEnable = scrollEnable;
    }
}
