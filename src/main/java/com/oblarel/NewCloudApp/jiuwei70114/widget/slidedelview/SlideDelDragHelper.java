/*
 * Wraps a ViewDragHelper built on the given parent and forwards the callbacks it overrides to the
 * caller's Callback, apart from the vertical drag range, which is fixed at 0. Both touch entry
 * points first run the event through classify, which keeps one gesture's direction from
 * ACTION_DOWN to ACTION_UP or CANCEL and withholds events from the helper once the gesture is
 * vertical. The other public methods pass straight to the helper; as with ViewDragHelper itself, a
 * slide started by smoothSlideViewTo advances only while the parent keeps calling
 * continueSettling.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drag helper for the swipe-to-delete rows: a ViewDragHelper that only takes horizontal gestures.
 * <p>
 * Each gesture is classified once it passes the touch slop. A mostly vertical gesture is not
 * touched (the list around the row scrolls); a horizontal one is handed to the drag helper and
 * reported once through hListener.isH(), so the row can stop its parent from intercepting.
 */
public class SlideDelDragHelper {

    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_VERTICAL = 2;

    private final ViewDragHelper mHelper;
    private final int mTouchSlop;
    private hListener mHListener;
    private int mDirection = DIRECTION_NONE;
    private float mDownX;
    private float mDownY;

    /**
     * Sensitivity 1.0f keeps ViewDragHelper's default touch slop, which classify then uses as
     * well.
     */
    private SlideDelDragHelper(ViewGroup forParent, final Callback cb) {
        mHelper = ViewDragHelper.create(forParent, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return cb.tryCaptureView(child, pointerId);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                cb.onViewDragStateChanged(state);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                cb.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                cb.onViewCaptured(capturedChild, activePointerId);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                cb.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                cb.onEdgeTouched(edgeFlags, pointerId);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                cb.onEdgeDragStarted(edgeFlags, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return cb.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // Vertical gestures never reach the helper, so only the horizontal slop counts.
                return 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return cb.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return cb.clampViewPositionVertical(child, top, dy);
            }
        });
        // Read from the helper so that classify and the helper start a drag at the same distance.
        mTouchSlop = mHelper.getTouchSlop();
    }

    public static SlideDelDragHelper create(ViewGroup forParent, Callback cb) {
        return new SlideDelDragHelper(forParent, cb);
    }

    public void setHListener(hListener listener) {
        mHListener = listener;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        // A vertical gesture makes this return false, which leaves the events to the children.
        if (!classify(ev)) {
            return false;
        }
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        if (!classify(ev)) {
            return;
        }
        mHelper.processTouchEvent(ev);
    }

    /**
     * Tracks the gesture direction; false means the event must not reach the drag helper.
     */
    private boolean classify(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts unclassified; DOWN always reaches the helper so it can
                // record where the pointer started.
                mDirection = DIRECTION_NONE;
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDirection == DIRECTION_NONE) {
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(ev.getY() - mDownY);
                    // Horizontal needs more than the slop sideways and more sideways than down.
                    // With slop 8, dx 12 and dy 5 is horizontal; dx 12 and dy 12 is vertical
                    // because dy passes the slop; dx 6 and dy 4 stays undecided.
                    if (dx > mTouchSlop && dx > dy) {
                        mDirection = DIRECTION_HORIZONTAL;
                        if (mHListener != null) {
                            // Fires once per gesture, since the direction is only set while it is
                            // still NONE.
                            mHListener.isH();
                        }
                    } else if (dy > mTouchSlop) {
                        mDirection = DIRECTION_VERTICAL;
                        // Cancel drops any capture or drag the helper began before the gesture was
                        // known to be vertical.
                        mHelper.cancel();
                    }
                }
                // Undecided moves still reach the helper, which applies its own slop.
                return mDirection != DIRECTION_VERTICAL;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up or cancel of a vertical gesture is withheld and the helper is cancelled
                // instead; the direction then resets for the next gesture.
                boolean pass = mDirection != DIRECTION_VERTICAL;
                mDirection = DIRECTION_NONE;
                if (!pass) {
                    mHelper.cancel();
                }
                return pass;
            default:
                // Other actions, such as extra pointers, follow the current direction.
                return mDirection != DIRECTION_VERTICAL;
        }
    }

    /**
     * Capture and settle calls skip classify, so they work whatever the gesture's direction.
     */
    public void captureChildView(View childView, int activePointerId) {
        mHelper.captureChildView(childView, activePointerId);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return mHelper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return mHelper.continueSettling(deferCallbacks);
    }

    /**
     * Called once per gesture when it turns out to be horizontal.
     */
    public interface hListener {
        void isH();
    }

    /**
     * Same callbacks as ViewDragHelper.Callback.
     */
    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onEdgeTouched(int edgeFlags, int pointerId) {
        }

        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        /**
         * A clamp of 0 pins the dragged view at left 0, so a subclass must override this for any
         * sideways motion.
         */
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }
}
