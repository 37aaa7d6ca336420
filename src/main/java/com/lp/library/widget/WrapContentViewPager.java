/*
 * ViewPager whose wrap_content or unbounded height becomes the tallest currently attached page
 * plus vertical padding, worked out in onMeasure before the pager's own measuring.
 */
package com.lp.library.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度自适应的ViewPager：高度取所有已加载页面中最高的一个（ViewPager本身不支持wrap_content）
 */
public class WrapContentViewPager extends ViewPager {

  public WrapContentViewPager(Context context) {
    super(context);
  }

  public WrapContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    // An exact height from the layout is kept; only wrap_content or unbounded heights are
    // computed from the pages.
    if (mode != MeasureSpec.EXACTLY) {
      int height = 0;
      // Pages get the pager's width minus horizontal padding and an unbounded height, so each
      // reports its full content height.
      int childWidthSpec = MeasureSpec.makeMeasureSpec(
          Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
          MeasureSpec.getMode(widthMeasureSpec));
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int childHeight = child.getMeasuredHeight();
        if (childHeight > height) {
          height = childHeight;
        }
      }
      height += getPaddingTop() + getPaddingBottom();
      // For example, pages of 200 and 350 with 10 padding top and bottom want 370; under an
      // AT_MOST of 300 the pager is 300.
      if (mode == MeasureSpec.AT_MOST) {
        height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
      }
      // Passing an exact height makes ViewPager use it instead of filling the space the parent
      // allows.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
