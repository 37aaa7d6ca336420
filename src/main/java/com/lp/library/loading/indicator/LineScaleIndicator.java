package com.lp.library.loading.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 五根竖条依次缩放的加载指示器；子类只需改写createAnimation以改变节奏
 */
public class LineScaleIndicator extends BaseIndicatorController {

  public static final float SCALE = 1.0f;

  /**
   * Vertical scale of each of the five bars, 1 meaning full height. Written by the animators and
   * read in draw.
   */
  float[] scaleYFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE};

  private final List<Animator> animators = new ArrayList<>();

  @Override
  public void draw(Canvas canvas, Paint paint) {
    // Five bars and their gaps share the width equally: each of the eleven slots is width / 11,
    // bars sit in the odd slots.
    float translateX = getWidth() / 11f;
    float translateY = getHeight() / 2f;
    for (int i = 0; i < 5; i++) {
      canvas.save();
      canvas.translate((2 + i * 2) * translateX - translateX / 2, translateY);
      canvas.scale(SCALE, scaleYFloats[i]);
      RectF rectF = new RectF(-translateX / 2, -getHeight() / 2.5f, translateX / 2, getHeight() / 2.5f);
      canvas.drawRoundRect(rectF, 5, 5, paint);
      canvas.restore();
    }
  }

  @Override
  public void createAnimation() {
    // Bars shrink to 40% in turn from left to right, 120 ms apart.
    long[] delays = new long[]{120, 240, 360, 480, 600};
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
      animators.add(scaleAnim);
    }
  }

  /**
   * Cancels the animators started by this class's createAnimation and shows the bars at full
   * height.
   */
  @Override
  public void stopAnimation() {
    for (Animator animator : animators) {
      animator.cancel();
    }
    animators.clear();
    for (int i = 0; i < scaleYFloats.length; i++) {
      scaleYFloats[i] = SCALE;
    }
    postInvalidate();
  }
}
