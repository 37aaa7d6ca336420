/*
 * A frame layout whose height is driven by an animated field: onMeasure forces the measured height
 * to that field, which starts at 0, so the content stays collapsed until showLayout runs.
 * showLayout and hideLayout each start a ValueAnimator that writes a new height every frame and
 * requests layout, so the view grows or shrinks as the layout passes follow. When either animation
 * ends, the registered end listener, if any, is told.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimalLayout extends FrameLayout {

    private int durationIn = 500;
    private int durationOut = 500;

    /**
     * Current animated height in pixels; onMeasure applies it as an exact height, so it alone
     * decides how tall the view is.
     */
    private int height;

    private int heightMax;


    public AnimalLayout(Context context) {
        super(context);
    }

    public AnimalLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void showLayout() {
        // Animates from 0 up to the content's natural height at the current width, e.g. 0 to 300 px over 500 ms.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Reads the unconstrained measurement just taken, which is the content's natural height;
        // the next layout pass overwrites it with the animated height.
        heightMax = getMeasuredHeight();
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, heightMax);
        valueAnimator.setDuration(durationIn);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                height = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        valueAnimator.addListener(new AnimalListener());
        valueAnimator.start();
    }

    public void hideLayout() {
        // Starts from the height measured in the last layout pass, which is the height currently
        // shown, and animates it down to 0.
        heightMax = getMeasuredHeight();
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(heightMax, 0);
        valueAnimator.setDuration(durationOut);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                height = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        valueAnimator.addListener(new AnimalListener());
        valueAnimator.start();
    }

    private AnimalEndListener mAnimalEndListener;

    public void setAnimalEndListener(AnimalEndListener animalEndListener) {
        mAnimalEndListener = animalEndListener;
    }

    class AnimalListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs after both show and hide animations; ValueAnimator also calls onAnimationEnd
            // after a cancel.
            if (mAnimalEndListener != null) {
                mAnimalEndListener.onAnimalEnd();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    interface AnimalEndListener {
        void onAnimalEnd();
    }
}
