package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Load-more list for comment threads: same behaviour as LoadMoreRecyclerView, but the
 * "没有更多了" footer is on from the start, so the reader sees where the thread ends.
 */
public class MoreRecyclerView extends LoadMoreRecyclerView {

    public MoreRecyclerView(Context context) {
        super(context);
        setNoMoreEnable(true);
    }

    public MoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoMoreEnable(true);
    }

    public MoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNoMoreEnable(true);
    }
}
