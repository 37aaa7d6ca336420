/* Stand-in for the Umeng push SDK's Huawei channel registrar (not served here): there is no vendor
 * push service, so register only records that it was called. */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    private static volatile boolean registered;

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        registered = true;
    }

    /** Test hook: whether register was called. */
    public static boolean isRegistered() {
        return registered;
    }
}
