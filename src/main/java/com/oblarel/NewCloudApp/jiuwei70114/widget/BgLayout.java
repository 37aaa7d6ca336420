/*
 * A linear layout that paints a white four-sided shape behind its children over one third of its
 * width. onLayout recomputes the four corner points from the size and the selected type (left,
 * centre or right third), and onDraw fills the path through them. setType changes the third and
 * requests a new layout so the points are rebuilt.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lp.library.utils.ScreenSizeUtils;

public class BgLayout extends LinearLayout {

    /**
     * Inward slant, in dp, of the shape's slanted top corners.
     */
    private static final int DISTANCE = 15;

    private Point ltPoint;
    private Point lbPoint;

    private Point rtPiont;
    private Point rbPoint;

    private int mHeight;
    private int mWidth;

    private Paint mPaint;

    public BgLayout(Context context) {
        super(context);
        init();
    }

    public BgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int margin = -ScreenSizeUtils.dp2px(getContext(), 1);
        // Right and bottom become the view's width and height in its own coordinates.
        right = right - left;
        bottom = bottom - top;
        left = margin;//左上角向外扩展1dp
        top = margin;
        mWidth = right - left;
        mHeight = bottom - top;
        int distance = ScreenSizeUtils.dp2px(getContext(), DISTANCE);

        // Example at density 1 with a 300 px wide view: mWidth is 301 and a third is 100, so LEFT
        // spans -1 to 99 with its top right corner at 84, CENTER spans 99 to 200 with top corners
        // at 114 and 185, and RIGHT spans 200 to 300 with its top left corner at 215.
        int switchType = mWidth / 3;
        // Only these three values move the points; any other type keeps the corners from the
        // previous layout, or all zeros before the first one.
        if (type == LEFT) {
            right = left + switchType;
            ltPoint.set(left, top);
            lbPoint.set(left, bottom);
            rtPiont.set(right - distance, top);
            rbPoint.set(right , bottom);
        } else if (type == CENTER) {
            left = left + switchType;
            right = right - switchType;
            ltPoint.set(left + distance , top);
            lbPoint.set(left , bottom);
            rtPiont.set(right - distance  , top);
            rbPoint.set(right , bottom);
        } else if (type == RIGHT) {
            left = right - switchType;
            ltPoint.set(left + distance  , top);
            lbPoint.set(left , bottom);
            rtPiont.set(right, top);
            rbPoint.set(right , bottom);
        }

    }

    private void init() {

        ltPoint = new Point();
        lbPoint = new Point();

        rtPiont = new Point();
        rbPoint = new Point();

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);

    }

    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;

    int type = LEFT;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        Path path = new Path();
        // The path runs top left, top right, bottom right, bottom left and closes back, so the
        // fill is a trapezoid whose slanted sides depend on type.
        path.moveTo(ltPoint.x, ltPoint.y);
        path.lineTo(rtPiont.x, rtPiont.y);
        path.lineTo(rbPoint.x, rbPoint.y);
        path.lineTo(lbPoint.x, lbPoint.y);
        path.close();
        canvas.drawPath(path, mPaint);
        canvas.restore();
    }

    public void setType(int type) {
        this.type = type;
        requestLayout();
    }
}
