/*
 * Receives title positions from the navigator through onPositionDataProvide and scroll progress
 * through onPageScrolled. Each scroll event places a rectangle between the current and next title,
 * interpolated by the scroll offset, and onDraw paints it. The line fills the bottom mLineHeight
 * pixels of this view, 3dp unless set. Its color is blended between the two pages' colors by
 * ArgbEvaluator.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core.IPagerIndicator;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom of the navigator under the selected title, sliding and stretching with the
 * pager. Mode MODE_MATCH_EDGE (0) makes it as wide as the title, MODE_WRAP_CONTENT (1) as wide as
 * the title's text. With several colors, the color blends from page to page (page i uses
 * colors[i % n]).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        // Default thickness is 3dp in pixels, e.g. 9px at density 3.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        // Any value other than MODE_WRAP_CONTENT falls back to MODE_MATCH_EDGE.
        mMode = mode == MODE_WRAP_CONTENT ? MODE_WRAP_CONTENT : MODE_MATCH_EDGE;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        // The varargs are copied into a new list. With null or no colors, the paint's color is
        // never changed.
        mColors = colors == null ? null : new ArrayList<>(Arrays.asList(colors));
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference; CommonNavigator refills that same list on each layout, so
        // later scroll events see fresh positions.
        mPositionDataList = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Positions are clamped into the list, so on the last page current and next are the same
        // title and the line stays put.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));

        if (mColors != null && !mColors.isEmpty()) {
            // Example with 3 colors at position 4 and offset 0.5: colors[1] is blended halfway
            // toward colors[2].
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }

        float leftX;
        float rightX;
        float nextLeftX;
        float nextRightX;
        if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            rightX = current.mContentRight;
            nextLeftX = next.mContentLeft;
            nextRightX = next.mContentRight;
        } else {
            leftX = current.mLeft;
            rightX = current.mRight;
            nextLeftX = next.mLeft;
            nextRightX = next.mRight;
        }
        // The edges move linearly and independently, so the line stretches when titles differ in
        // width; e.g. current 0..100, next 100..260 and offset 0.25 give 25..140.
        mLineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        mLineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        // The vertical placement uses the view's height at the time of the scroll event.
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The line follows onPageScrolled; the navigator places it after each layout.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first scroll event the rectangle is empty, so nothing is drawn.
        if (mLineRect.width() <= 0) return;
        canvas.drawRect(mLineRect, mPaint);
    }
}
