/*
 * Turns a two-child frame into a swipe-to-reveal row: child 0 is a floor layer holding the delete
 * button, and child 1 is the content that slides left over it. start() must run once both children
 * exist. It wires the content click, the drag callback and the horizontal-drag hook; until then
 * the drag helper is null and touch handling cannot run. Drags are clamped between 0 and -mRange.
 * On release the row opens or closes with an animated slide that computeScroll drives frame by
 * frame, and the shared SlideDelViewHelper closes the previously opened row when caching is on.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SlideDelFrameLayout extends FrameLayout implements GestureDetector.OnGestureListener {

    private View mFloorView;
    private View mSlideView;
    //移动的范围
    private int mRange = 225;
    GestureDetector mGestureDetector;

    private float lastx;
    private double start;
    private SlideDelViewHelper.Builder builer;
    private float dx;
    private float dy;
    private TextView mDelBt;
    private SlideClickListener mSlideClickListener;
    private SlideDelListener mSlideDelListener;

    public SlideDelFrameLayout(Context context) {
        super(context);

    }

    public SlideDelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlideClickListener(SlideClickListener listener) {
        mSlideClickListener = listener;
    }

    public void setSlideDelListener(SlideDelListener delListener) {
        mSlideDelListener = delListener;
    }


    /**
     * Runs once the inflated layout is built, before bindView adds the content view, so the delete
     * button has to come from the layout itself.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mDelBt = findViewById(R.id.tv_slide_del);
        mDelBt.setWidth(mRange);
        mDelBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners fire: the row's own listener first, then the builder's.
                if (mSlideDelListener != null) {
                    mSlideDelListener.onItemDelete();
                }
                // The listener a caller gave the builder that bound this view.
                if (builer != null && builer.getListener() != null) {
                    builer.getListener().onDel();
                }
            }
        });
    }

    /**
     * Falls back to a lookup when called before onFinishInflate has stored the button.
     */
    public View getDelBt() {
        if (mDelBt != null) {
            return mDelBt;
        } else {
            return findViewById(R.id.tv_slide_del);
        }
    }

    public View getSlideView() {
        return mSlideView;
    }

    /**
     * If either child is missing or builder is null, nothing is wired and builer stays unset.
     */
    public void start(final SlideDelViewHelper.Builder builder){
        mFloorView = getChildAt(0);
        mSlideView = getChildAt(1);

        if (mFloorView != null && mSlideView != null && builder != null){
            builer = builder;
            mSlideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**1. 先判断右侧面板有无打开，有则关闭右侧面板并拦截事件*/
                    if (checkCache(null)) return;

                    /**2. 再判断是否监听完善，则进行相应事件回调*/

                    if (mSlideClickListener != null){
                        mSlideClickListener.onItemClick();
                    }
                }
            });
            mGestureDetector = new GestureDetector(getContext(), this);
            mDragHelper = SlideDelDragHelper.create(this, new SlideDelDragHelper.Callback() {
                @Override
                public int getViewHorizontalDragRange(View child) {
                    // The callback reports a drag range only for the content view, and
                    // tryCaptureView accepts only that view.
                    return mSlideView == child ? child.getWidth() : 0;
                }

                @Override
                public int getViewVerticalDragRange(View child) {
                    return mSlideView == child ? child.getHeight() : 0;
                }

                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    return child == mSlideView;
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    if (child == mFloorView) {
                        // 底层视图不做限制
                    } else if(child == mSlideView) {

                        // With the default right-side button, left is clamped to [-mRange, 0], so
                        // -300 becomes -225 and 40 becomes 0; after setLeft(true) no clamp
                        // applies.
                        if (builder.isRight) {
                            if (left > 0) {
                                return 0;
                            } else if (left < -mRange) {
                                return -mRange;
                            }

                        }

                    }

                    return left;
                }

                @Override
                public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {

                }

                @Override
                public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                    // An edge drag captures the content view with the same pointer.
                    mDragHelper.captureChildView(mSlideView, pointerId);
                }

                @Override
                public void onViewReleased(View releasedChild, float xvel, float yvel) {
                    // A release with no horizontal speed beyond the halfway mark (-112.5 for
                    // mRange 225) toggles the row, closing it if it is already open. A leftward
                    // fling opens the row; a rightward fling, or a still release short of halfway,
                    // closes it.
                    if (xvel == 0 && mSlideView.getLeft() < -mRange * 0.5f) {
                        if (isOpen){
                            slideClose();
                        } else {
                            slide();
                        }
                    } else if (xvel < 0) {
                        slide();
                    } else {
                        slideClose();
                    }
                }
            });

            mDragHelper.setHListener(new SlideDelDragHelper.hListener() {
                @Override
                public void isH() {
                    // Once the helper reports a horizontal drag, ancestors are told not to
                    // intercept, so a scrolling parent does not take over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            });
        }



    }

    /**
     * isOpen changes as soon as the animation starts, not when it ends.
     */
    public void slideClose() {
        mDragHelper.smoothSlideViewTo(mSlideView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(SlideDelFrameLayout.this);
        isOpen = false;
    }

    public void slide(){

        // Registers this row with the shared helper first, which closes whichever cached row was
        // open before.
        checkCache(SlideDelFrameLayout.this);
        mDragHelper.smoothSlideViewTo(mSlideView, -mRange, 0);
        ViewCompat.postInvalidateOnAnimation(SlideDelFrameLayout.this);
        isOpen = true;

    }

    /**
     * Passing null closes any open cached row and clears the cache. The result is true only when a
     * row was closed, which lets the content click swallow that tap. Without a builder, or with
     * caching off, it returns false.
     */
    private boolean checkCache(SlideDelFrameLayout slideDel){

        if(builer != null && builer.enableCache){

            return builer.getHelper().cacheItem(slideDel);
        }
        return false;
    }

    private SlideDelDragHelper mDragHelper;

    /**
     * Records the touch-down X and lets the drag helper decide whether to take the gesture away
     * from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            start = ev.getX();
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming to this view.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Angle of the scroll step from horizontal: a distanceX of 3 and a distanceY of 4 give
        // about 53 degrees, above 45, so the step counts as mostly vertical and its distances are
        // stored.
        double degree = 180 * Math.atan2(Math.abs(distanceY), Math.abs(distanceX)) / Math.PI;
        if (degree > 45) {
            this.dx = distanceX;
            this.dy = distanceY;
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }



    public interface SlideClickListener {

        public void onItemClick();

    }
    public interface SlideDelListener{
        void onItemDelete();
    }

    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Sets only the flag; the content view is not moved.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
