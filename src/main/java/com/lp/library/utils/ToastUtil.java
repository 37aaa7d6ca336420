/*
 * Shows short toasts, either in the platform's default look or with an inflated custom layout
 * whose message view receives the text. Every method is static, and the private constructor keeps
 * the class from being instantiated.
 */
package com.lp.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import jiuwei70114.newcloudapp.wta.com.lplibrary.R;

/**
 * Toast的封装
 */
public class ToastUtil {

    private ToastUtil() {

    }

    /**
     * 普通的toast
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示字符串Toast
     */
    public static void show(Context context, String message) {

        // An empty or null message, or a null context, shows nothing.
        if (TextUtils.isEmpty(message) || null == context) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示自定义布局的Toast
     */
    public static void show(Context context, String message,int gravity) {

        if (TextUtils.isEmpty(message) || null == context) {
            return;
        }
        Toast toast = new Toast(context);
        // The offsets are in pixels from the gravity edge: no horizontal shift and 300 vertically,
        // so with BOTTOM the toast sits 300 pixels above the bottom.
        toast.setGravity(gravity, 0, 300);

        // With a null parent, the root layout parameters in the layout file are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view,null);
        TextView tv = (TextView) view.findViewById(R.id.tv_message_toast);
        tv.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


}
