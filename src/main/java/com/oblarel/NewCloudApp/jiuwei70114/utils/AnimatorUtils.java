/*
 * Expands and collapses a view by animating its layout height, telling an optional listener of the
 * start, each frame and the end. open and close both get their animator from createDropAnimator,
 * which writes every animated value into the view's LayoutParams, and then add their own start and
 * end handlers. Visibility is the state they share: open skips a view that is already VISIBLE, and
 * close leaves the view INVISIBLE, so a closed view can be opened again. Each method returns null
 * when there is nothing to do, and otherwise returns the started animator.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

public class AnimatorUtils {
    /**
     * State codes passed to the listener's start and end callbacks: close passes CLOSE and open
     * passes OPEN.
     */
    public final static int CLOSE = 0;
    public final static int OPEN = 1;

    public interface AnimalEndListener {

        void onAnimalEnd(View animationView, int state);

        void onAnimalStart(View animationView, int state);

        void onAnimal(View animationView, int mCurrentHeight, int mStart, int mEnd);
    }

    /**
     * A maxheight of -1 means the target height comes from measuring the content with getHightMax.
     * Any other value is the final height in pixels, and the animation always starts from 0.
     */
    public static ValueAnimator open(final View view, final AnimalEndListener mAnimalEndListener, final int maxheight) {
        if (view.getVisibility() == View.VISIBLE)
            return null;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, maxheight == -1 ? getHightMax(view) : maxheight, mAnimalEndListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimalEndListener != null)
                    mAnimalEndListener.onAnimalStart(view, OPEN);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimalEndListener != null)
                    mAnimalEndListener.onAnimalEnd(view, OPEN);
                // After animating to a measured height, the view goes back to WRAP_CONTENT so it
                // can still resize when its content changes. A fixed maxheight stays as the final
                // height.
                if (maxheight == -1) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        animator.start();
        Logger.d("animator-open");
        return animator;
    }

    public static ValueAnimator open(final View view, final AnimalEndListener mAnimalEndListener) {
        return open(view, mAnimalEndListener, -1);
    }

    public static int getHightMax(View view) {
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST with it lets the
        // view report its natural height with practically no limit on either axis.
        view.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    public static ValueAnimator close(final View view, final AnimalEndListener mAnimalEndListener) {
        // A height of 0 means the view is already collapsed or not laid out yet, so no animator is
        // made.
        int originalHeight = view.getHeight();
        if (originalHeight == 0)
            return null;
        ValueAnimator animator = createDropAnimator(view, originalHeight, 0, mAnimalEndListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimalEndListener != null)
                    mAnimalEndListener.onAnimalStart(view, CLOSE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The height is already 0 here, so INVISIBLE takes no space, and because the view
                // is no longer VISIBLE a later open will run.
                view.setVisibility(View.INVISIBLE);
                if (mAnimalEndListener != null)
                    mAnimalEndListener.onAnimalEnd(view, CLOSE);
            }
        });
        animator.start();
        return animator;
    }

    /**
     * No duration is set, so the ValueAnimator default applies. The animator is returned
     * unstarted, so callers can add listeners before starting it.
     */
    public static ValueAnimator createDropAnimator(final View view, final int start, final int end, final AnimalEndListener mAnimalEndListener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
                if (mAnimalEndListener != null)
                    mAnimalEndListener.onAnimal(view, value, start, end);
            }
        });
        Logger.d("animator-close");
        return animator;
    }
}
