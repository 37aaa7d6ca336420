package com.lp.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不能滑动的ListView：高度为全部条目的高度，用于嵌套在ScrollView中
 */
public class NoSlideListView extends ListView {

  public NoSlideListView(Context context) {
    super(context);
  }

  public NoSlideListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NoSlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST with the largest size a spec can hold makes the list measure every item.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
