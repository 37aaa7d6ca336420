/* Stand-in for the Umeng push SDK's Meizu channel registrar (not served here): there is no vendor
 * push service, so register does nothing. */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
