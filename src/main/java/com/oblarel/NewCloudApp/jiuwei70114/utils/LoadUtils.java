/*
 * Treats the user as logged in when the preference "TOKEN" holds a non-empty string; a missing key
 * reads as empty.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.utils.PrefrenceUtil;

public class LoadUtils {

    public static boolean isLoad(Context mContext) {
        String token = PrefrenceUtil.getInstance(mContext).getString("TOKEN", "");
        return !TextUtils.isEmpty(token);
    }
}
