/*
 * Reports a call made within 500 ms of the last accepted call. The timestamp is static, so every
 * caller shares one window.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

public class ClickFilter {
	private static long lastClickTime;

	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (timeD < 500) {
			return true;
		}
		// Only accepted calls move the timestamp: calls at 0, 300 and 600 ms return false, true
		// and false.
		lastClickTime = time;
		return false;
	}
}
