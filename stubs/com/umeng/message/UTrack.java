/* Stand-in for the Umeng push SDK's UTrack (not served here): sends nothing; it records the messages
 * whose click was tracked (getTrackedClicks). */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {

    private static UTrack instance;
    private final List<UMessage> clicks = new ArrayList<>();

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage message) {
        synchronized (clicks) {
            clicks.add(message);
        }
    }

    /** Test hook: the messages passed to trackMsgClick, oldest first. */
    public List<UMessage> getTrackedClicks() {
        synchronized (clicks) {
            return new ArrayList<>(clicks);
        }
    }
}
