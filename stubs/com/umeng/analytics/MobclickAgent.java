/* Stand-in for the Umeng analytics SDK's MobclickAgent (not served here): sends and records nothing. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }
}
