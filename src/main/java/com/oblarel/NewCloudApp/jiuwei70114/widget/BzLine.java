/*
 * Draws a filled, smoothed curve of integer values with time labels beneath and a vertical thumb
 * line that the user drags or an animator sweeps. notifyInfo supplies values and labels, onMeasure
 * records the width, and onDraw rebuilds the point list mPts from both through getPzPath. Touch
 * and the auto animation move thumbLineX along those points, and changeAnchor turns it into
 * thumbLineIndex, whose value is shown at the top. Because mPts is first created while drawing,
 * touch handling and startAutoAnim need one draw first. The fill is red left of the thumb and
 * light gray right of it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.lp.library.utils.ScreenSizeUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.Point;

import java.util.ArrayList;
import java.util.List;

public class BzLine extends View {
    private Point controlPoint1, controlPoint2;// 第一个点和第二个点的控制点
    /**
     * Static and reset by notifyInfo; each BzLine keeps the count it had when its info was
     * created, and the info arrays hold M_VIEW_WIGHT + 1 entries.
     */
    public static int M_VIEW_WIGHT = 8;
    public final static int M_VIEW_HEIGHT = 220;
    public final static int M_VIEW_TEXT_TOP = 52;
    public final static int M_VIEW_TEXT_BOTTOM = 60;
    public final static int M_VIEW_LEFT_MARGIN = 20;

    /**
     * Set until the first path build, which then parks the thumb on the first data point;
     * notifyInfo sets it again when the old index no longer fits the new data.
     */
    private boolean isFirstPoint = true;
    private boolean isExtraXPosition = true;
    private boolean isAniming = false;

    /**
     * Index into mFlows of the data point the thumb has passed; it chooses the value shown in the
     * top title.
     */
    private int thumbLineIndex = 0;
    /**
     * Horizontal thumb position in pixels, kept between the first and last entries of mPts by
     * touch and animation.
     */
    private float thumbLineX = 0;
    /**
     * Number of gaps between data points; there are mPointCount + 1 values, and it is taken from
     * M_VIEW_WIGHT when an info is created.
     */
    private int mPointCount = M_VIEW_WIGHT;

    private int screenWidth;
    private int screenHeight;

    private int mMeasuredWidth;
    float mDownTouchX;

    BzInfo mInfo;
    Rect mTopTextRect = new Rect();
    Rect mTopRightRect = new Rect();
    /**
     * Rebuilt on every draw: one point per value, plus a final point on the baseline when
     * isExtraXPosition is set.
     */
    private List<Point> mPts;
    private final String topText = "通行指数 : ";
    private ValueAnimator valueAnimator1;
    private BzMode mMode;
    private IndexListener mIndexListener;
    private int lastIndex = 0;
    private BzAnimListener mAnimListener;

    /**
     * 温度模式
     */
    public enum BzMode {
        TEMPERATURE_h, TEMPERATURE_l
    }

    public class BzInfo {
        public int[] mFlows = new int[M_VIEW_WIGHT + 1];
        public String[] mTexts = new String[M_VIEW_WIGHT + 1];
        /**
         * Paint slots: 0 red fill, 1 gray text reused for labels and rules, 2 light gray fill, 3
         * clearing paint, 4 large red value text.
         */
        public Paint[] mPaints = new Paint[5];
    }

    /**
     * 可以配置的线条信息
     */
    public static class Builder {
        private Context context;
        private BzMode mode = BzMode.TEMPERATURE_h;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a view with the chosen mode, which defaults to TEMPERATURE_h; confinTempperInfo
         * returns the builder unchanged.
         */
        public BzLine create() {
            return new BzLine(context, mode);
        }

        public Builder configMode(BzMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder confinTempperInfo() {
            return this;
        }
    }

    public BzLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BzLine(Context context, BzMode mode) {
        super(context);
        mMode = mode;
        init(context);
    }

    private void init(Context context) {
        screenWidth = ScreenSizeUtils.getScreenWidth(context);
        screenHeight = ScreenSizeUtils.getScreenHeight(context);
        controlPoint1 = new Point();
        controlPoint2 = new Point();
        mInfo = CreateInfo();
    }

    /**
     * 更新通行指数
     */
    public void notifyInfo(int[] mFlows) {
        // Replaces only the values: labels and mPointCount stay, so the array needs at least
        // mPointCount + 1 entries because getPzPath reads that many.
        mInfo.mFlows = mFlows;
        requestLayout();
        invalidate();
    }

    /**
     * 更新通行指数
     */
    public void notifyInfo(int[] mFlows, String[] mTexts) {
        // Resizes the shared point count from the new array: 13 values give 12 gaps, and
        // CreateInfo then allocates 13-entry arrays and sets mPointCount to 12 before they are
        // swapped for the given arrays.
        BzLine.M_VIEW_WIGHT = mFlows.length - 1;
        mInfo = CreateInfo();
        mInfo.mFlows = mFlows;
        mInfo.mTexts = mTexts;
        // If the thumb's old index lies past the new last point, e.g. index 10 with only 6 values,
        // the thumb restarts from the first point on the next draw.
        if (thumbLineIndex > mPointCount) {
            thumbLineIndex = 0;
            isFirstPoint = true;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Fills every slot with placeholder value 1 and label "%" so the view can draw before real
     * data arrives, and creates fresh paints.
     */
    private BzInfo CreateInfo() {
        BzInfo mInfo = new BzInfo();
        mPointCount = M_VIEW_WIGHT;

        for (int i = 0; i < (M_VIEW_WIGHT + 1); i++) {
            mInfo.mFlows[i] = 1;
            mInfo.mTexts[i] = "%";
        }

        Paint paint_1 = new Paint();//贝塞尔曲线填充
        Paint paint_3 = new Paint();//灰色
        Paint paint_5 = new Paint();//浅灰色
        Paint paint_6 = new Paint();
        Paint paint_end = new Paint();//清除
        paint_1.setStyle(Paint.Style.FILL);
        paint_1.setAntiAlias(true);
        paint_1.setColor(Color.parseColor("#af251b"));

        paint_3.setColor(Color.parseColor("#999999"));
        paint_3.setAntiAlias(true);
        paint_3.setTextSize(25);

        paint_6.setColor(Color.parseColor("#af251b"));
        paint_6.setAntiAlias(true);
        paint_6.setTextSize(36);

        paint_5.setStyle(Paint.Style.FILL);
        paint_5.setAntiAlias(true);
        paint_5.setColor(Color.parseColor("#DCDCDC"));

        paint_end.setStyle(Paint.Style.FILL);
        paint_end.setAntiAlias(true);
        paint_end.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mInfo.mPaints[0] = paint_1;
        mInfo.mPaints[1] = paint_3;
        mInfo.mPaints[2] = paint_5;
        mInfo.mPaints[3] = paint_end;
        mInfo.mPaints[4] = paint_6;
        return mInfo;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * Width is the exact size when given, otherwise 200 px capped by any AT_MOST limit; the result
     * is kept for path layout and the layer bounds.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 200;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        mMeasuredWidth = result;
        return result;
    }

    private int measureHeight(int measureSpec) {
        return M_VIEW_HEIGHT;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // The red fill goes straight to the canvas; then a layer gets the same path in light gray
        // and a clearing rectangle from x 0 to the thumb, so red shows through left of the thumb
        // and gray stays to its right.
        Path pzPath = getPzPath(mInfo);//贝塞尔曲线轨迹
        canvas.drawPath(pzPath, mInfo.mPaints[0]);//填充色
        canvas.saveLayer(new RectF(0, 0, mMeasuredWidth, M_VIEW_HEIGHT), mInfo.mPaints[0], Canvas.ALL_SAVE_FLAG);// 缓存
        canvas.drawPath(pzPath, mInfo.mPaints[2]);//浅灰色
        canvas.drawRect(0, 0, thumbLineX, M_VIEW_HEIGHT, mInfo.mPaints[3]);//清除滑块左侧区域
        Paint paint_3 = mInfo.mPaints[1];
        paint_3.setColor(Color.parseColor("#333333"));//底部线条
        // Horizontal rules run from x 20 to the last entry of mPts, which is the extra baseline
        // point when isExtraXPosition is set.
        canvas.drawLine(20, 161, mPts.get(mPts.size() - 1).x, 161, paint_3);//底部线条
        canvas.drawLine(20, M_VIEW_TEXT_TOP, mPts.get(mPts.size() - 1).x, M_VIEW_TEXT_TOP, paint_3);//顶部线条

        // The thumb line spans from the curve's baseline at y 160 up to the top rule at y 52.
        canvas.drawLine(thumbLineX, M_VIEW_TEXT_TOP + 108, thumbLineX, M_VIEW_TEXT_TOP, mInfo.mPaints[0]);
        for (int i = 0; i < (mPointCount + 1); i++) {
            paint_3.setColor(Color.parseColor("#333333"));
            paint_3.setTextSize(25);
            canvas.drawText(mInfo.mTexts[i], mPts.get(i).x, M_VIEW_TEXT_TOP + 143, paint_3);//下方显示时间
            paint_3.setColor(Color.parseColor("#999999"));
            paint_3.setTextSize(30);
            paint_3.getTextBounds(topText, 0, topText.length(), mTopTextRect);//获取矩形大小
            // The value comes from thumbLineIndex, not the loop index, and is prefixed with four
            // spaces to set it apart from the title.
            String val_s = "    " + mInfo.mFlows[thumbLineIndex];
            mInfo.mPaints[4].getTextBounds(val_s, 0, val_s.length(), mTopRightRect);//获取矩形大小
            // Title and value start at the thumb when they fit before the last point; otherwise
            // they are right-aligned to it. With thumb 150, title width 110, value width 60 and
            // last x 180, 320 exceeds 180, so the title starts at 10 and the value at 120.
            if (thumbLineX + mTopTextRect.right + mTopRightRect.right < mPts.get(mPts.size() - 1).x) {
                canvas.drawText(topText, thumbLineX, 40,
                        paint_3);//上方标题
                canvas.drawText(val_s, thumbLineX + mTopTextRect.right, 40,
                        mInfo.mPaints[4]);//上方标题
            } else {
                canvas.drawText(topText, mPts.get(mPts.size() - 1).x - mTopTextRect.right - mTopRightRect.right, 40,
                        paint_3);//上方标题
                canvas.drawText(val_s, mPts.get(mPts.size() - 1).x - mTopRightRect.right, 40,
                        mInfo.mPaints[4]);//上方标题
            }

            canvas.drawText("时", mPts.get(mPts.size() - 1).x - 5, M_VIEW_TEXT_TOP + 143,
                    paint_3);
        }


    }

    private Path getPzPath(BzInfo mInfo) {

        int[] mFlows = mInfo.mFlows;

        mPts = new ArrayList<>();
        // Vertical scale: the largest value plus 30 maps to 108 px. A largest value of 70 gives
        // 100, so a value of 50 rises 54 px and sits at y 220 - (52 + 54) = 114.
        int max_h = mFlows[0];
        for (int i : mFlows) {
            if (i > max_h) {
                max_h = i;
            }
        }
        max_h += 30;
        float yRatio_h = (float) 108 / max_h;

        float xRatio;
        if (isExtraXPosition) {
            // Integer division spaces the points evenly and leaves two spare slots: width 200 with
            // 8 gaps gives (200 - 20) / 10 = 18, so points fall at x 18, 36, ... 162 and the extra
            // point at 180.
            xRatio = (mMeasuredWidth - M_VIEW_LEFT_MARGIN) / (mPointCount + 2);
        } else {
            xRatio = (mMeasuredWidth - M_VIEW_LEFT_MARGIN) / mPointCount;
        }

        for (int i = 1; i <= (mPointCount + 1); ++i) {
            Point point = null;
            point = new Point(xRatio * i, M_VIEW_HEIGHT
                    - (M_VIEW_TEXT_TOP + mFlows[i - 1] * yRatio_h));
            mPts.add(point);
        }

        if (isFirstPoint) {
            isFirstPoint = false;
            thumbLineX = mPts.get(0).x;
        }

        int i = 0;
        Path path = new Path();
        if (isExtraXPosition) {
            // The curve starts on the baseline at the left margin and the extra point ends it
            // there, so the fill, which closes the open path implicitly, sits on the baseline.
            path.moveTo(M_VIEW_LEFT_MARGIN, M_VIEW_TEXT_TOP + 108);
            Point lastPoint = new Point(xRatio * (mPointCount + 2), M_VIEW_TEXT_TOP + 108);
            mPts.add(lastPoint);
        } else {
            path.moveTo(M_VIEW_LEFT_MARGIN, mPts.get(0).y);
        }

        while (i < mPts.size() - 1) {
            Point p1 = mPts.get(i);
            Point p2 = mPts.get(i + 1);
            float wt = (p1.x + p2.x) / 2;
            float pointY1 = p1.y;
            float pointY2 = p2.y;

            // Both control points share the segment's middle x and each keeps its own end's y, so
            // the curve leaves and enters every point horizontally and never rises past either
            // end's value.
            controlPoint1.y = p1.y;
            controlPoint1.x = wt;

            controlPoint2.y = p2.y;
            controlPoint2.x = wt;
            path.cubicTo(controlPoint1.x, controlPoint1.y,
                    controlPoint2.x, controlPoint2.y, p2.x, p2.y);
            i++;
        }
        return path;
    }

    public void setAnimListener(BzAnimListener listener) {
        this.mAnimListener = listener;
    }

    public void setIndexChangeListener(IndexListener listener) {
        this.mIndexListener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onPause() {
        // Pauses only after the animator has produced a frame, since isAniming is set in the
        // update callback, and then reports the pause to the listener.
        if (isAniming) {
            valueAnimator1.pause();
            if (mAnimListener != null)
                mAnimListener.onAnimPause();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onResart() {
        if (valueAnimator1 != null && valueAnimator1.isPaused()
                && isAniming) {
            valueAnimator1.resume();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void startAutoAnim() {
        //AutoAnim
        if (valueAnimator1 != null && valueAnimator1.isPaused()) {
            // A paused sweep continues from where it stopped instead of restarting.
            onResart();
            return;
        }
        // A thumb already at the end rewinds to the first point so the sweep can run again.
        if (thumbLineX == mPts.get(mPts.size() - 1).x) {
            thumbLineX = mPts.get(0).x;
            thumbLineIndex = 0;
        }
        final int totalTime = 10 * 1000;
        // Duration shrinks with the thumb's index: 10 entries in mPts give per = 10000 / 10 - 1 =
        // 999, so starting at index 4 runs 10000 - 3996 = 6004 ms.
        int per = totalTime / mPts.size() - 1;
        int duration = totalTime - thumbLineIndex * per;
        // A running animator is cancelled first; its end callback then clears isAniming and
        // notifies onAnimEnd.
        if (valueAnimator1 != null) {
            valueAnimator1.cancel();
        }
        valueAnimator1 = ValueAnimator.ofFloat(thumbLineX,
                mPts.get(mPts.size() - 1).x);
        valueAnimator1.setInterpolator(new LinearInterpolator());
        valueAnimator1.setDuration(duration);

        valueAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator1
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float Xvalue = (float) animation.getAnimatedValue();
                        isAniming = true;
                        if (mAnimListener != null)
                            mAnimListener.onAniming();
                        thumbLineX = Xvalue;
                        changeAnchor();
                        postInvalidate();
                    }
                });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAniming = false;
                if (mAnimListener != null)
                    mAnimListener.onAnimEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        valueAnimator1.start();

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag discards a paused sweep, so a later startAutoAnim starts fresh from the
                // dragged position rather than resuming the old one.
                if (valueAnimator1 != null && valueAnimator1.isPaused()) {
                    valueAnimator1.cancel();
                }
                float moveX = event.getX() - mDownTouchX;
                // mDownTouchX stays fixed for the whole gesture, so each move event adds a
                // fortieth of the total drag from the down point; holding 80 px to its right adds
                // 2 px per event.
                float finalValue = moveX / 40;
                thumbLineX += finalValue;
                if (thumbLineX <= mPts.get(0).x) {
                    thumbLineX = mPts.get(0).x;
                }
                if (thumbLineX >= mPts.get(mPts.size() - 1).x) {
                    thumbLineX = mPts.get(mPts.size() - 1).x;
                }
                changeAnchor();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void changeAnchor() {
        if (isExtraXPosition) {
            // Picks the highest data index whose x lies strictly left of the thumb and skips the
            // last entry of mPts. Points at 18 to 162 in steps of 18 with the thumb at 100 give
            // index 4; a thumb exactly on the first point leaves the index unchanged.
            for (int i = 0; i < mPts.size() - 1; i++) {
                if (thumbLineX > mPts.get(i).x) {
                    thumbLineIndex = i;
                }
            }
            // The listener hears only changes, tracked through lastIndex.
            if (lastIndex != thumbLineIndex) {
                if (mIndexListener != null)
                    mIndexListener.onIndexChange(thumbLineIndex);
                lastIndex = thumbLineIndex;
            }
        } else {
            for (int i = 0; i < mPts.size() - 1; i++) {
                if (thumbLineX > mPts.get(i).x) {
                    thumbLineIndex = i;
                }
            }
        }

    }

    public interface IndexListener {
        void onIndexChange(int index);
    }

    /**
     * onAniming fires on every animation frame, onAnimEnd when the sweep ends or is cancelled, and
     * onAnimPause from onPause.
     */
    public interface BzAnimListener {
        void onAniming();

        void onAnimEnd();

        void onAnimPause();
    }

}
