/* Stand-in for the Umeng push SDK's Xiaomi channel registrar (not served here): there is no vendor
 * push service, so register does nothing. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
