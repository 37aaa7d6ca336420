/*
 * Rate-limits actions with one static timestamp shared by all callers; true means the action may
 * go ahead.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

public class ClickUtils {
    private static long lastClickTime;
    public static boolean isNotFast(int millisInFuture) {//传过来的是要禁用的时间，小于禁用时间则返回false
        long currentTime = System.currentTimeMillis();
        // The test is strict: with 1000, a call exactly 1000 ms after the last accepted one still
        // returns false.
        if ((currentTime - lastClickTime) > millisInFuture) {//过了禁用时间
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
