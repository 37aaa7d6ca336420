/*
 * ScrollView that forwards each scroll offset change to a single ScrollViewListener and also tells
 * it when the end of the content is reached. Both calls come from onScrollChanged, and only while
 * a listener is set.
 */
package com.lp.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView（用于随滚动改变标题栏透明度）
 */
public class AlphyScrollView extends ScrollView {

  /**
   * 滚动监听
   */
  public interface ScrollViewListener {
    /**
     * Called on every scroll change with the new and previous scroll offsets, in pixels.
     */
    void onScrollChanged(AlphyScrollView scrollView, int x, int y, int oldx, int oldy);

    /**
     * Called once each time the content is scrolled down to its end.
     */
    void onScrollToBottom();
  }

  private ScrollViewListener scrollViewListener;

  public AlphyScrollView(Context context) {
    super(context);
  }

  public AlphyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AlphyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }

  @Override
  protected void onScrollChanged(int x, int y, int oldx, int oldy) {
    super.onScrollChanged(x, y, oldx, oldy);
    if (scrollViewListener != null) {
      scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
      View child = getChildAt(0);
      // Fires only on the downward move that crosses the end. With content 2000 and view 800,
      // going from 1150 to 1200 brings the bottom from 1950 to 2000 and fires; further moves
      // starting at 1200 do not.
      if (child != null && y > oldy && y + getHeight() >= child.getMeasuredHeight() && oldy + getHeight() < child.getMeasuredHeight()) {
        scrollViewListener.onScrollToBottom();
      }
    }
  }
}
