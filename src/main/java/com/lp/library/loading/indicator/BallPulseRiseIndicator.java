/*
 * Draws five balls, two in an upper row and three in a lower row. It spins the whole target view
 * endlessly around its X axis, while the balls keep fixed positions on the canvas.
 */
package com.lp.library.loading.indicator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

public class BallPulseRiseIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // With a 100 by 100 view, radius is 10 and y is 20. The upper balls sit at x 25 and 75,
        // and the lower balls at x 10, 50 and 90 with y 80, so the outer lower balls touch the
        // side edges.
        float radius = getWidth() / 10;
        float x = getWidth() / 4;
        float y = radius * 2;
        canvas.drawCircle(x, y, radius, paint);
        canvas.drawCircle(getWidth() *3/ 4, y, radius, paint);
        canvas.drawCircle(radius, getHeight()-y, radius, paint);
        canvas.drawCircle(getWidth()/2, getHeight()-y, radius, paint);
        canvas.drawCircle(getWidth() - radius , getHeight()-y, radius, paint);
    }

    @Override
    public void createAnimation() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("rotationX", 0f, 360f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getTarget(), holder);
        animator.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE; the linear interpolator keeps the turn speed constant at
        // one full turn per 1500 ms.
        animator.setRepeatCount(-1);
        animator.setDuration(1500);
        animator.start();
    }

    @Override
    public void stopAnimation() {

    }

}
