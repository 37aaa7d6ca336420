/*
 * Reuses the parent's five-bar drawing and pulses each bar's vertical scale from 1 down to 0.4 and
 * back every 1000 ms. Each animator writes into the inherited scaleYFloats and requests a redraw.
 */
package com.lp.library.loading.indicator;

import android.animation.ValueAnimator;

public class LineScalePulseOutRapidIndicator extends LineScaleIndicator {

    @Override
    public void createAnimation() {
        // The delays are symmetric, 400/200/0/200/400 ms, so the centre bar leads and both outer
        // pairs follow.
        long[] delays = {400, 200, 0, 200, 400};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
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
