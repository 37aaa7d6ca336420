package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    /**
     * 显示软件盘
     */
    public static void showSoftInput(Activity activity) {
        // Requests the keyboard for the focused view, so it stays shown if already visible.
        InputMethodManager imManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftInput(Activity activity) {
        // Hides the keyboard for the activity's window, whether or not it is currently shown.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

}
