/*
 * Builds its view tree from the adapter in init, which runs on setAdapter, on adapter data
 * changes, on notifyDataSetChanged and when attached to a MagicIndicator. The title row and the
 * indicator are siblings in one content frame, so title positions measured in onLayout are in the
 * indicator's own coordinates. Each layout refreshes that shared position list and hands it to the
 * indicator. Page events then flow in through onPageScrolled, onPageSelected and
 * onPageScrollStateChanged: they move the indicator, switch title colors and, outside adjust mode,
 * scroll the row.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper.PositionData;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper.ScrollState;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title.IMeasurablePagerTitleView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator with a row of titles and an indicator under them, both from a CommonNavigatorAdapter.
 * <p>
 * In adjust mode the titles share the width equally and nothing scrolls; otherwise each title
 * takes its own width and the row scrolls so the selected title sits at scrollPivotX (0..1) of
 * the width. An optional thin line runs along the bottom (setmBottomLineVisible).
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Null in adjust mode; onPageScrolled skips scrolling then.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;

    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private boolean mBottomLineVisible;
    /**
     * Selected page; kept across rebuilds and clamped into the new title count.
     */
    private int mCurrentIndex;
    /**
     * While not idle, layout passes leave placing the indicator to the pager's scroll events.
     */
    private int mScrollState = ScrollState.SCROLL_STATE_IDLE;
    /**
     * Filled in onLayout, shared with the indicator by reference, and cleared on each rebuild.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any change the adapter reports rebuilds everything.
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // The old adapter no longer triggers rebuilds of this navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read only by init, so it takes effect at the next rebuild; set it before setAdapter or
        // attaching.
        mAdjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        // Fraction of the width where the selected title's center should sit: 0 is the left edge,
        // 0.5 the middle, 1 the right edge.
        mScrollPivotX = scrollPivotX;
    }

    public void setmBottomLineVisible(boolean bottomLineVisible) {
        // Also read only by init.
        mBottomLineVisible = bottomLineVisible;
    }

    /**
     * Rebuilds the titles and the indicator from the adapter.
     */
    private void init() {
        // Everything is dropped first, so a rebuild with a null adapter leaves an empty navigator.
        removeAllViews();
        mScrollView = null;
        mTitleContainer = null;
        mIndicator = null;
        mPositionDataList.clear();
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Fill viewport stretches the content to the navigator's width when the titles are
            // narrower, so the bottom line and indicator still span the whole width.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        if (mBottomLineVisible) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#e5e5e5"));
            // The density is truncated before halving, with at least 1 pixel: density 3.0 gives
            // 1px, 4.0 gives 2px, 1.0 gives 1px.
            LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.max(1, (int) getResources().getDisplayMetrics().density / 2));
            lineParams.gravity = Gravity.BOTTOM;
            // Added before the titles and indicator, so those draw above it.
            content.addView(line, lineParams);
        }

        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            // Titles that are not Views are skipped, so child indexes can then differ from adapter
            // indexes.
            if (titleView instanceof View) {
                // Adjust mode gives every title width 0 and weight 1, so n titles split the width
                // equally; otherwise each takes its own width, and the row may be wider than the
                // screen.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }

        mIndicator = mAdapter.getIndicator(context);
        // Added after the titles and at full size, so it draws over them and shares the content
        // frame's coordinates.
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Example: selected 5 when the adapter now has 3 titles gives 2; with none it gives 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        updateTitleStates();
        // Positions are unknown until layout; onLayout hands them to the indicator and, if the
        // pager is idle, places it.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Rebuilt on every layout pass, since title sizes and positions can change whenever the
        // titles are laid out again.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollState == ScrollState.SCROLL_STATE_IDLE) {
            // With the pager idle, the indicator and scroll snap to the selected page; during a
            // scroll the pager's own events place them.
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Titles that can measure their text give its box; others give their full bounds, so
            // MODE_WRAP_CONTENT then matches the title width.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void updateTitleStates() {
        if (mTitleContainer == null) return;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) continue;
            if (i == mCurrentIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        // Leave and enter are reported only during a transition, for the pair position and
        // position + 1, and the direction flag is passed as true.
        if (count > 0 && positionOffset > 0) {
            IPagerTitleView leaving = titleAt(position);
            IPagerTitleView entering = titleAt(position + 1);
            if (leaving != null) leaving.onLeave(position, count, positionOffset, true);
            if (entering != null) entering.onEnter(position + 1, count, positionOffset, true);
        }
        if (mScrollView != null && !mPositionDataList.isEmpty()) {
            int last = mPositionDataList.size() - 1;
            PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
            PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
            // Example: width 400, pivot 0.5, current center 500, next center 650, offset 0.4 give
            // targets 300 and 450 and a scroll to 360. HorizontalScrollView clamps the value to
            // its scroll range, so titles near either end stop at the edge.
            float scrollTo = current.horizontalCenter() - getWidth() * mScrollPivotX;
            float nextScrollTo = next.horizontalCenter() - getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) return;
        // Stored even before the first layout, so the next onLayout places the indicator on this
        // page.
        mCurrentIndex = position;
        updateTitleStates();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // A jump without scrolling (no onPageScrolled follows) still moves the indicator.
        if (mScrollState == ScrollState.SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so that onLayout and onPageSelected know whether the pager's scroll events will
        // position the indicator.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Rebuilt on attach, so settings such as adjust mode that were changed before attaching
        // take effect.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds from the adapter, the same as when the adapter reports a change.
        init();
    }
}
