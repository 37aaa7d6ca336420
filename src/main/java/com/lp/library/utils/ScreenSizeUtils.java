/*
 * Reads screen size and converts dp to pixels from the display metrics of the given context's
 * resources.
 */
package com.lp.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenSizeUtils {

  private ScreenSizeUtils() {
  }

  /**
   * 屏幕宽度，单位px
   */
  public static int getScreenWidth(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.widthPixels;
  }

  /**
   * 屏幕高度，单位px（不含系统导航栏）
   */
  public static int getScreenHeight(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.heightPixels;
  }

  /**
   * dp转px，四舍五入，例如密度3时10dp为30px
   */
  public static int dp2px(Context context, float dp) {
    float density = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to nearest: 1.5dp at density 1.5 is 2.25 and gives 2,
    // while 1.7dp is 2.55 and gives 3.
    return (int) (dp * density + 0.5f);
  }
}
