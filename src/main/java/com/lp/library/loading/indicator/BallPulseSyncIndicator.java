/*
 * Draws three balls in a row and makes each bounce upward in turn. One ValueAnimator per ball
 * writes the current vertical offset into translateYFloats and requests a redraw, and draw
 * translates each ball by that offset. The bounce height and width-based radius are computed from
 * the size at the moment createAnimation runs.
 */
package com.lp.library.loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BallPulseSyncIndicator extends BaseIndicatorController {

    /**
     * Shared between the animator callbacks and draw; each ball sits at y 0 until its animator
     * first updates.
     */
    float[] translateYFloats = new float[]{0,0,0};

    @Override
    public void draw(Canvas canvas, Paint paint) {

        float circleSpacing = 4;
        // Three diameters plus two 4-pixel gaps fill the width. With width 64, radius is 56/6 ≈
        // 9.33 and x is 32 − (18.67 + 4) ≈ 9.33, so ball centres fall at about 9.33, 32 and 54.67.
        float radius = (getWidth() - circleSpacing * 2) / 6 ;
        float x = getWidth()/2-(radius*2+circleSpacing);
        for(int i = 0 ; i < 3 ;i++){
            canvas.save();
            float translateX = x + radius*2*i+circleSpacing*i;
            float translateY = translateYFloats[i];
            canvas.translate(translateX, translateY);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public void createAnimation() {
        float circleSpacing = 4;
        float radius = (getWidth() - circleSpacing * 2) / 6 ;
        int[] ballDelaysArray = new int[]{70,140,210};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each ball travels from the vertical centre up one diameter and back in 600 ms. The
            // 70, 140 and 210 ms start delays offset the balls into a wave.
            ValueAnimator animator = ValueAnimator.ofFloat(getHeight()/2, getHeight()/2-radius*2, getHeight()/2);
            animator.setDuration(600);
            animator.setRepeatCount(-1);
            animator.setStartDelay(ballDelaysArray[i]);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.start();
        }

    }

    @Override
    public void stopAnimation() {

    }

}
