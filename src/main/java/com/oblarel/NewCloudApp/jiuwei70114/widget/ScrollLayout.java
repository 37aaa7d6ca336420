package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * Full-screen bottom sheet over a map. Its content is pushed down by a top offset and rests in one
 * of three states:
 * <ul>
 * <li>CLOSED: content top at minOffset, the sheet fully pulled up;</li>
 * <li>OPENED: content top at maxOffset (default half the height);</li>
 * <li>EXIT: only exitOffset pixels of the content show at the bottom.</li>
 * </ul>
 * The user drags the content up and down; on release it settles on the next state in the
 * direction of the drag. Touches above the content go to the views behind. The background stays
 * in place (callers fade it with the progress): progress is 0 at CLOSED, 1 at OPENED and grows to
 * 2 towards EXIT.
 * <p>
 * Attributes (all optional): minOffset, maxOffset, exitOffset (dimensions), isSupportExit
 * (boolean, default true) and mode (the initial state: open, close or exit; default exit).
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    private static final int DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;

    private int minOffset = 0;
    /**
     * -1 means half of the height.
     */
    private int maxOffset = -1;
    private int exitOffset = 0;
    private boolean isSupportExit = true;

    private Status currentStatus = Status.EXIT;
    private Status targetStatus;
    private boolean draggable;
    private boolean dragging;
    private float downY;
    private float downX;
    private float lastY;
    private OnScrollChangedListener onScrollChangedListener;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollLayout);
            minOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_minOffset, minOffset);
            maxOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_maxOffset, maxOffset);
            exitOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_exitOffset, exitOffset);
            isSupportExit = a.getBoolean(R.styleable.ScrollLayout_isSupportExit, isSupportExit);
            int mode = a.getInt(R.styleable.ScrollLayout_mode, 2);
            currentStatus = mode == 0 ? Status.OPENED : mode == 1 ? Status.CLOSED : Status.EXIT;
            a.recycle();
        }
        if (!isSupportExit && currentStatus == Status.EXIT) {
            currentStatus = Status.OPENED;
        }
        // The callers fade the background with the progress, so there must be one.
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
            getBackground().setAlpha(0);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Content top, in pixels, when CLOSED.
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
        if (scroller.isFinished() && !dragging) {
            jumpTo(currentStatus, false);
        }
    }

    public void scrollToOpen() {
        smoothTo(Status.OPENED);
    }

    public void scrollToExit() {
        smoothTo(isSupportExit ? Status.EXIT : Status.OPENED);
    }

    public void setToClosed() {
        jumpTo(Status.CLOSED, true);
    }

    public void setToExit() {
        jumpTo(isSupportExit ? Status.EXIT : Status.OPENED, true);
    }

    private int topFor(Status status) {
        int height = getHeight();
        switch (status) {
            case CLOSED:
                return minOffset;
            case OPENED:
                return getMaxOffset();
            default:
                return Math.max(getMaxOffset(), height - exitOffset);
        }
    }

    private int getMaxOffset() {
        int max = maxOffset >= 0 ? maxOffset : getHeight() / 2;
        return Math.max(minOffset, max);
    }

    private int getExitTop() {
        return isSupportExit ? topFor(Status.EXIT) : getMaxOffset();
    }

    private int currentTop() {
        return -getScrollY();
    }

    private void jumpTo(Status status, boolean notify) {
        scroller.forceFinished(true);
        targetStatus = null;
        scrollTo(0, -topFor(status));
        boolean changed = currentStatus != status;
        currentStatus = status;
        reportProgress();
        if (notify && changed && onScrollChangedListener != null) {
            onScrollChangedListener.onScrollFinished(status);
        }
    }

    private void smoothTo(Status status) {
        int from = currentTop();
        int to = topFor(status);
        scroller.forceFinished(true);
        targetStatus = status;
        if (from == to) {
            finishScroll();
            return;
        }
        scroller.startScroll(0, -from, 0, -(to - from), DURATION);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void finishScroll() {
        Status status = targetStatus;
        targetStatus = null;
        if (status == null) return;
        currentStatus = status;
        reportProgress();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollFinished(status);
        }
    }

    @Override
    public void computeScroll() {
        if (targetStatus == null) return;
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            reportProgress();
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            finishScroll();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!dragging) {
            if (targetStatus != null) {
                jumpTo(targetStatus, true);
            } else {
                jumpTo(currentStatus, false);
            }
        }
    }

    private void reportProgress() {
        if (onScrollChangedListener == null) return;
        int top = currentTop();
        int max = getMaxOffset();
        float progress;
        if (top <= max) {
            progress = max == minOffset ? 1f : (top - minOffset) / (float) (max - minOffset);
        } else {
            int exitTop = getExitTop();
            progress = exitTop == max ? 1f : 1f + (top - max) / (float) (exitTop - max);
        }
        onScrollChangedListener.onScrollProgressChanged(progress);
        onScrollChangedListener.onChildScroll(top);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch starting above the content belongs to the views behind the sheet.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < currentTop()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                draggable = true;
                dragging = false;
                if (!scroller.isFinished()) {
                    // Catch the sheet while it settles.
                    scroller.forceFinished(true);
                    targetStatus = null;
                    dragging = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!draggable) return false;
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) return false;
                // Pulling up a fully pulled-up sheet, or down a sheet that cannot go lower, is
                // left to the content (e.g. a list scrolling).
                if (dy < 0 && currentTop() <= minOffset) {
                    draggable = false;
                    return false;
                }
                if (dy > 0 && currentTop() >= getExitTop()) {
                    draggable = false;
                    return false;
                }
                dragging = true;
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggable = false;
                dragging = false;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                return event.getY() >= currentTop();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int delta = (int) (event.getY() - lastY);
                    int top = currentTop() + delta;
                    top = Math.max(minOffset, Math.min(getExitTop(), top));
                    scrollTo(0, -top);
                    reportProgress();
                    lastY += delta;
                } else {
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    settleAfterDrag(velocityTracker.getYVelocity());
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    /**
     * Picks the resting state: a fling goes one state in its direction; a slow release goes to the
     * nearest state.
     */
    private void settleAfterDrag(float velocity) {
        int top = currentTop();
        int max = getMaxOffset();
        Status target;
        if (Math.abs(velocity) > minFlingVelocity) {
            if (velocity < 0) {
                target = top > max ? Status.OPENED : Status.CLOSED;
            } else {
                target = top < max ? Status.OPENED : (isSupportExit ? Status.EXIT : Status.OPENED);
            }
        } else {
            Status[] all = isSupportExit
                    ? new Status[]{Status.CLOSED, Status.OPENED, Status.EXIT}
                    : new Status[]{Status.CLOSED, Status.OPENED};
            target = Status.OPENED;
            int best = Integer.MAX_VALUE;
            for (Status s : all) {
                int d = Math.abs(topFor(s) - top);
                if (d < best) {
                    best = d;
                    target = s;
                }
            }
        }
        smoothTo(target);
    }

    public interface OnScrollChangedListener {
        /**
         * 0 when CLOSED, 1 when OPENED, between 1 and 2 on the way to EXIT.
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /**
         * The content's current top offset in pixels.
         */
        void onChildScroll(int top);
    }
}
