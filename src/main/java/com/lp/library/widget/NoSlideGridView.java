package com.lp.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不能滑动的GridView：高度为全部内容的高度，用于嵌套在ScrollView中
 */
public class NoSlideGridView extends GridView {

  public NoSlideGridView(Context context) {
    super(context);
  }

  public NoSlideGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NoSlideGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST with the largest size a spec can hold makes the grid measure every row.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
