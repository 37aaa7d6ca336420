/*
 * Draws one 120-degree arc and rotates the whole target view endlessly so the arc spins.
 */
package com.lp.library.loading.indicator;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float degrees = 120;
        // Canvas angles start at three o'clock and run clockwise, so the arc spans −60 to 60
        // degrees on the right side of the oval.
        float startAngle = -60 ;
        RectF arcRectF = new RectF(0,0,getWidth(),getHeight());
        canvas.drawArc(arcRectF, startAngle, degrees, false, paint);
    }

    @Override
    public void createAnimation() {

        // Keyframes 0, 180 and 360 give one full turn per 600 ms. With no interpolator set, the
        // default accelerate-decelerate easing applies to each turn.
        ObjectAnimator animation = ObjectAnimator.ofFloat(getTarget(),
                "rotation", new float[]{0f,180f,360f});
        animation.setDuration(600);
        animation.setRepeatCount(-1);
        animation.start();
    }

    @Override
    public void stopAnimation() {

    }

}
