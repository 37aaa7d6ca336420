/*
 * Checks whether a string is an 11-digit mobile number starting with 1.
 */
package com.lp.library.utils;

import android.text.TextUtils;

public class RegexUtil {
    /**
     * 判断是否是手机号
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else {
            // The second digit must be 2-9, so 13812345678 matches and 11812345678 does not.
            return mobile.matches("^1[2-9]\\d{9}$");
        }
    }
}
