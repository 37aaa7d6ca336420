package com.lp.library.loading.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 加载动画指示器基类：在目标View上绘制图形，并通过属性动画驱动重绘。
 * 宿主View在onDraw中调用draw，可见时调用createAnimation，不可见或销毁时调用stopAnimation。
 */
public abstract class BaseIndicatorController {

  private View mTarget;

  public void setTarget(View target) {
    this.mTarget = target;
  }

  public View getTarget() {
    return mTarget;
  }

  /**
   * Width of the target view, 0 before a target is set.
   */
  public int getWidth() {
    return mTarget == null ? 0 : mTarget.getWidth();
  }

  /**
   * Height of the target view, 0 before a target is set.
   */
  public int getHeight() {
    return mTarget == null ? 0 : mTarget.getHeight();
  }

  /**
   * Redraws the target from any thread; animation callbacks call this after changing values.
   */
  public void postInvalidate() {
    if (mTarget != null) {
      mTarget.postInvalidate();
    }
  }

  /**
   * 绘制指示器
   *
   * @param canvas 目标View的画布
   * @param paint  画笔（颜色由宿主设置）
   */
  public abstract void draw(Canvas canvas, Paint paint);

  /**
   * 创建并启动动画
   */
  public abstract void createAnimation();

  /**
   * 停止动画
   */
  public abstract void stopAnimation();
}
