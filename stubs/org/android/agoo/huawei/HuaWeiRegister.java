/* Stand-in for the Umeng push SDK's Huawei channel registrar (not served here): there is no vendor
 * push service, so register does nothing. */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
    }
}
