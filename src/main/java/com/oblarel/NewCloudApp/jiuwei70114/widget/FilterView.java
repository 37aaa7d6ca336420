package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dimming cover laid over content that must not be used while a panel is open: it tints what is
 * behind it and swallows the touches meant for it.
 */
public class FilterView extends View {

    private final int filterColor = Color.argb(0x66, 0, 0, 0);

    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(filterColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
