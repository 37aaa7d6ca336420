/*
 * A transparent overlay that records a one-finger stroke. On down it starts a fresh Path and point
 * list, on each move it adds a line segment and a point, and it redraws each time. On up it adds
 * the last point, copies the list, clears the stroke, and passes the copy to the listener. Cancel
 * clears the stroke and does not call the listener. Points are view pixel coordinates in touch
 * order.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei70114.bean.PointXY;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent overlay for drawing a lasso on the map with one finger. The stroke is shown while
 * drawing; when the finger lifts, the points (view pixels, in drawing order) go to
 * DrawListner.onDrawFinish and the stroke is cleared. All touches are consumed while visible.
 */
public class DrawView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<PointXY> points = new ArrayList<>();
    /**
     * This may be null, and then a finished stroke is simply thrown away.
     */
    private DrawListner drawListner;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#EEA526"));
        // The stroke is 2 dp wide, converted to pixels for the current screen density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    public DrawListner getDrawListner() {
        return drawListner;
    }

    public void setDrawListner(DrawListner drawListner) {
        this.drawListner = drawListner;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            // A new touch throws away any stroke left from before.
            case MotionEvent.ACTION_DOWN:
                path.reset();
                points.clear();
                path.moveTo(x, y);
                points.add(new PointXY(x, y));
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                points.add(new PointXY(x, y));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                points.add(new PointXY(x, y));
                // The copy stays whole after points is cleared on the next line, so the listener
                // owns a list the view won't change.
                List<PointXY> result = new ArrayList<>(points);
                path.reset();
                points.clear();
                invalidate();
                // The listener is called after the overlay is cleared, so anything it draws from
                // the points is not covered by the old stroke.
                if (drawListner != null) {
                    drawListner.onDrawFinish(result);
                }
                break;
            // A cancelled gesture, for example one a parent took over, gives no callback.
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                points.clear();
                invalidate();
                break;
            // Extra-finger down and up events land here and are ignored. getX and getY read the
            // first pointer only.
            default:
                break;
        }
        // Returning true for every event consumes all touches, so views below get none while the
        // overlay is shown.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public interface DrawListner {
        void onDrawFinish(List<PointXY> pointList);
    }
}
