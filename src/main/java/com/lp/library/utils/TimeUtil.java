/*
 * Converts millisecond timestamps to calendar fields using a Calendar in the device's default time
 * zone and locale.
 */
package com.lp.library.utils;

import java.util.Calendar;

/**
 * 时间工具
 */
public class TimeUtil {

  private TimeUtil() {
  }

  /**
   * 毫秒时间戳对应的当月日期（1-31），按本地时区计算
   */
  public static int LongtoDay(long time) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(time);
    return calendar.get(Calendar.DAY_OF_MONTH);
  }
}
