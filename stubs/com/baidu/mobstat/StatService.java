/* Stand-in for the Baidu mobile stats SDK's StatService (not served here): sends and records nothing. */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    private StatService() {
    }

    public static void start(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
