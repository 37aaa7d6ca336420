/*
 * Reuses the parent's five-bar drawing and pulses each bar's vertical scale from 1 down to 0.3 and
 * back every 900 ms. Each animator writes into the inherited scaleYFloats and requests a redraw.
 */
package com.lp.library.loading.indicator;

import android.animation.ValueAnimator;

public class LineScalePulseOutIndicator extends LineScaleIndicator {

    @Override
    public void createAnimation() {
        // The delays are symmetric, so the middle bar starts first and the pulse spreads outward
        // to both ends.
        long[] delays = {500, 250, 0, 250, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(900);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
        }
    }

}
