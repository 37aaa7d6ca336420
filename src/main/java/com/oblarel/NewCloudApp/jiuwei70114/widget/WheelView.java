/*
 * The position is one float, offset, with row 0 in the middle at 0; drawing, the selecting report
 * and the final pick all come from rounding offset / itemHeight. A drag moves offset directly; on
 * release a Scroller takes over and computeScroll, driven by invalidation, copies its position
 * back each frame. scrollMode holds the phase: a finished fling is followed by a settle, and only
 * a finished settle updates selected and calls endSelect. moveTo stops all motion and sets offset,
 * selected and lastReported together.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel of KeyValue items (their value is shown). The middle row, between the two
 * divider lines, is the selection. Dragging or flinging scrolls it; on release it settles on the
 * nearest row and reports endSelect. While moving it reports selecting each time another row
 * reaches the middle. setData, update and setDefault change the wheel silently. A tap without
 * movement is a click and goes to the OnWvClickListener (and any OnClickListener).
 */
public class WheelView extends View {

    private static final int MODE_IDLE = 0;
    private static final int MODE_FLING = 1;
    private static final int MODE_SETTLE = 2;

    /**
     * Rows shown at once; odd, so one row sits in the middle.
     */
    protected int visibleCount = 5;

    private final List<KeyValue> data = new ArrayList<>();
    /**
     * Index at rest; during motion it lags offset until a settle ends.
     */
    private int selected;
    /**
     * Scroll distance in px; offset / itemHeight is the row in the middle.
     */
    private float offset;
    /**
     * Last row passed to selecting, so each row is reported once as it reaches the middle; moveTo
     * resets it to the new selection.
     */
    private int lastReported = -1;

    private float itemHeight;
    private float textSizeSelected;
    private float textSizeNormal;
    private int colorSelected = Color.parseColor("#333333");
    private int colorNormal = Color.parseColor("#999999");
    private int colorLine = Color.parseColor("#e5e5e5");
    private Paint textPaint;
    private Paint linePaint;

    private Scroller scroller;
    private int scrollMode = MODE_IDLE;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;

    private View interceptView;
    private OnSelectListener onSelectListener;
    private OnWvClickListener onWvClickListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSizeSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        textSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(colorLine);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(List<? extends KeyValue> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        moveTo(0);
    }

    /**
     * Replaces the items, keeping the selected index when it is still in range (else the first).
     */
    public void update(List<? extends KeyValue> list) {
        int keep = selected;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // keep is taken before the clear; for example selected 4 with a new list of 3 falls back
        // to row 0, not to the last row.
        moveTo(keep < data.size() ? keep : 0);
    }

    /**
     * Selects the row at index without animation and without calling the listener. Out-of-range
     * indexes are ignored.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= data.size()) return;
        moveTo(index);
    }

    private void moveTo(int index) {
        // Finishing the scroller and going idle together keep computeScroll from moving offset or
        // calling endSelect after this snap.
        scroller.forceFinished(true);
        scrollMode = MODE_IDLE;
        selected = Math.max(0, index);
        offset = selected * itemHeight;
        lastReported = selected;
        invalidate();
    }

    public KeyValue getSelectedBean() {
        if (data.isEmpty()) return null;
        return data.get(Math.min(selected, data.size() - 1));
    }

    public String getSelectedText() {
        KeyValue bean = getSelectedBean();
        return bean == null || bean.getValue() == null ? "" : bean.getValue();
    }

    public int getListSize() {
        return data.size();
    }

    /**
     * The scrolling container the wheel sits in; it is kept from stealing the wheel's drags.
     */
    public void setInterceptView(View interceptView) {
        this.interceptView = interceptView;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnWvClickListener(OnWvClickListener onWvClickListener) {
        this.onWvClickListener = onWvClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three rows' width and visibleCount rows' height plus padding; resolveSize lets
        // an EXACTLY or AT_MOST spec override it.
        int desiredWidth = (int) (itemHeight * 3);
        int desiredHeight = (int) (itemHeight * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        if (data.isEmpty()) return;

        // Only rows near the middle one are considered: with 5 visible, range is 3, so rows
        // middle-3 to middle+3, clipped to the list.
        int middle = Math.round(offset / itemHeight);
        int range = visibleCount / 2 + 1;
        // Distance at which a row is fully in the edge style: with 5 visible, (2.5 + 0.5) = 3
        // rows' height.
        float maxDistance = (visibleCount / 2f + 0.5f) * itemHeight;
        for (int i = Math.max(0, middle - range); i <= Math.min(data.size() - 1, middle + range); i++) {
            // Row i's center: row 0 sits in the middle when offset is 0, and a larger offset moves
            // every row up.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > maxDistance) continue;
            // ratio runs from 1 in the middle to 0 at maxDistance. With 5 visible, a row one away
            // gets 1 - 1/3 = 2/3, so text of 14 + 3 * 2/3 = 16 sp and alpha 80 + 175 * 2/3,
            // truncated to 196.
            float ratio = 1f - distance / maxDistance;
            boolean inMiddle = distance < half;
            textPaint.setTextSize(textSizeNormal + (textSizeSelected - textSizeNormal) * ratio);
            textPaint.setColor(inMiddle ? colorSelected : colorNormal);
            // Must come after setColor, which replaces the alpha as well.
            textPaint.setAlpha((int) (80 + 175 * ratio));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centers the glyphs vertically on y: ascent is negative, so the baseline moves down
            // by half the text's height.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            String text = data.get(i).getValue();
            canvas.drawText(text == null ? "" : text, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at once from the parent and any interceptView, and stops a
                // running fling or settle so the finger catches the wheel where it is, possibly
                // between rows.
                disallowParentIntercept(true);
                scroller.forceFinished(true);
                scrollMode = MODE_IDLE;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag begins only after moving more than the touch slop from downY; smaller
                // movement still ends as a tap.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && !data.isEmpty()) {
                    // Finger down means offset down: moving 10 px down lowers offset by 10 and
                    // brings earlier rows toward the middle.
                    offset -= (y - lastY);
                    float max = (data.size() - 1) * itemHeight;
                    // Allows half a row of overscroll at each end; with 10 rows of 40 px, offset
                    // stays within -20 to 380.
                    offset = Math.max(-itemHeight / 2f, Math.min(max + itemHeight / 2f, offset));
                    reportSelecting();
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A tap clicks, then settles to snap back a position left by stopping motion at
                // ACTION_DOWN, so endSelect also follows a tap.
                if (!dragging) {
                    performClick();
                    settle();
                } else {
                    // Velocity is in px per second, capped at the system maximum, and negated
                    // below because offset runs opposite to the finger.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity && !data.isEmpty()) {
                        scrollMode = MODE_FLING;
                        // The fling's end is limited to row 0 through the last row, not the drag's
                        // half-row overscroll; when it ends, computeScroll starts a settle.
                        scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0,
                                0, (int) ((data.size() - 1) * itemHeight));
                        ViewCompat.postInvalidateOnAnimation(this);
                    } else {
                        settle();
                    }
                }
                releaseTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                releaseTouch();
                break;
            default:
                break;
        }
        return true;
    }

    private void releaseTouch() {
        disallowParentIntercept(false);
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
        if (interceptView instanceof ViewGroup) {
            ((ViewGroup) interceptView).requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean performClick() {
        // super runs any OnClickListener; the wheel listener then runs too, and handled is true if
        // either did.
        boolean handled = super.performClick();
        if (onWvClickListener != null) {
            onWvClickListener.onWvClick(this);
            handled = true;
        }
        return handled;
    }

    private int nearestIndex() {
        if (data.isEmpty()) return 0;
        // For example, offset 70 with 40 px rows gives round(1.75) = 2; overscroll -20 gives
        // round(-0.5) = 0; 380 with 10 rows gives 10, clamped to 9.
        int index = Math.round(offset / itemHeight);
        return Math.max(0, Math.min(data.size() - 1, index));
    }

    /**
     * Scrolls to the nearest row; endSelect follows when it arrives.
     */
    private void settle() {
        if (data.isEmpty()) {
            scrollMode = MODE_IDLE;
            return;
        }
        int target = nearestIndex();
        // dy is truncated to whole pixels, so the scroller may stop just short of the row;
        // computeScroll sets the exact offset when it finishes.
        int dy = (int) (target * itemHeight - offset);
        scrollMode = MODE_SETTLE;
        scroller.startScroll(0, (int) offset, 0, dy, 200);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (scrollMode == MODE_IDLE) return;
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            reportSelecting();
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // A fling ends wherever its speed ran out, usually between rows, so a settle follows
        // before the selection is fixed.
        if (scrollMode == MODE_FLING) {
            settle();
            return;
        }
        scrollMode = MODE_IDLE;
        // Snaps exactly onto the row so selected and offset agree; endSelect fires once per
        // settle, and not at all for an empty list.
        selected = nearestIndex();
        offset = selected * itemHeight;
        invalidate();
        if (onSelectListener != null && !data.isEmpty()) {
            onSelectListener.endSelect(selected, data.get(selected));
        }
    }

    private void reportSelecting() {
        int index = nearestIndex();
        // Only a change of row is reported; lastReported is updated even with no listener, so
        // setting one later does not replay earlier rows.
        if (index != lastReported && !data.isEmpty()) {
            lastReported = index;
            if (onSelectListener != null) {
                onSelectListener.selecting(index, data.get(index));
            }
        }
    }

    public interface OnSelectListener {
        /**
         * The wheel came to rest on row id.
         */
        void endSelect(int id, KeyValue text);

        /**
         * Row id passed the middle while the wheel moves.
         */
        void selecting(int id, KeyValue text);
    }

    public interface OnWvClickListener {
        void onWvClick(WheelView view);
    }
}
