/*
 * Starts the given activity class from the given context, copying the bundle's extras into the
 * intent only when the bundle is not null; each call replaces the static intent.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {
    private static Intent mIntent = null;
    /**
     * 打开页面
     *
     * @param context 上下文
     * @param clazz   需要打开的activity
     */
    public static void startIntent(Context context, Class<?> clazz, Bundle bundle) {
        mIntent = new Intent(context, clazz);
        if (bundle!=null){
            mIntent.putExtras(bundle);
        }
        context.startActivity(mIntent);
    }

}
