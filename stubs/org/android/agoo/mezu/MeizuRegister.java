/* Stand-in for the Umeng push SDK's Meizu channel registrar (not served here): there is no vendor
 * push service, so register only records that it was called. */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    private static volatile boolean registered;

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        registered = true;
    }

    /** Test hook: whether register was called. */
    public static boolean isRegistered() {
        return registered;
    }
}
