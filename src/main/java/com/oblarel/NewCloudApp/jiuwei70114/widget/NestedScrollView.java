/*
 * A ScrollView that intercepts a touch only when the drag is mostly vertical and it can still
 * scroll in that direction, leaving horizontal drags to child views. ACTION_DOWN records the start
 * point and resets flag; ACTION_MOVE decides flag; the result combines flag with ScrollView's own
 * decision.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    private float lastY;
    private float lastX;
    private boolean flag;

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                lastX = e.getX();
                flag = false;
                break;
            case MotionEvent.ACTION_UP:
                flag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = e.getY();
                float nowX = e.getX();
                // lastX and lastY change only on ACTION_DOWN, so distances are measured from where
                // the touch began.
                float disY = lastY - nowY;
                float disX = lastX - nowX;
                // Horizontal or diagonal movement leaves flag unchanged.
                if(Math.abs(disX) >= Math.abs(disY)){
                    break;
                }
                // A positive disY means the finger moved up; e.g. lastY 300 and nowY 250 give disY
                // 50, so it asks whether content can scroll further down.
                if(disY > 0){
                    flag = canScrollVertically(1); //向上
                }else if(disY < 0){
                    flag = canScrollVertically(-1);//向下
                }
                break;
        }
        // When the release string is "4.4.4" both ScrollView and flag must agree; on any other
        // release either one is enough.
        if(Build.VERSION.RELEASE.equals("4.4.4"))
            return super.onInterceptTouchEvent(e) && flag;
        else
            return super.onInterceptTouchEvent(e) || flag;
    }
}
