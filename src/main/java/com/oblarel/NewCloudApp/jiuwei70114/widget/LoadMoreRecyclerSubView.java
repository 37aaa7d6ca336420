/*
 * Recycler view that reports vertical finger movement to a listener while still passing every
 * touch event on to normal dispatch.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.orhanobut.logger.Logger;

public class LoadMoreRecyclerSubView extends LoadMoreRecyclerView {

    private MoveListner moveListner;

    public LoadMoreRecyclerSubView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    float y1;
    float y2;
    boolean isAnimal;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.d("MotionEvent:" + ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Screen-relative y is used, so the deltas do not change when this view itself moves.
            y1 = ev.getRawY();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            y2 = ev.getRawY();
            // Delta since the previous event, as y1 moves to y2 after each move: down at 500, then
            // moves to 480 and 470 give -20 and -10; negative means the finger went up.
            float dur = y2 - y1;
            Logger.d("MotionEvent---y2--" + y2);
            Logger.d("MotionEvent---y1--" + y1);
            if (moveListner != null) {
                isAnimal = moveListner.onMove(dur);
            }
            y1 = y2;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setMoveListner(MoveListner moveListner) {
        this.moveListner = moveListner;
    }

    public interface MoveListner {
        boolean onMove(float dur);
    }
}
