package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView whose own scrolling can be switched off (taps still reach the rows). Inside a
 * ScrollView, where the height is unspecified, it measures all its rows so none is cut off.
 */
public class ScrollListView extends ListView {

    private boolean isScrollEnable = true;

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollEnable(boolean scrollEnable) {
        isScrollEnable = scrollEnable;
    }

    public boolean isScrollEnable() {
        return isScrollEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isScrollEnable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Dropping the moves keeps the list still; down and up still make a tap.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
