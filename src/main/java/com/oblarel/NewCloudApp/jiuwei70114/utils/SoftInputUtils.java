package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    /**
     * 显示软件盘
     */
    public static void showSoftInput(Activity activity) {
        // toggleSoftInput flips the current state, so calling this while the keyboard is showing
        // hides it.
        InputMethodManager imManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftInput(Activity activity) {
        // This also toggles, so the result depends on whether the keyboard is currently shown.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
