/* Stand-in for the Baidu mobile stats SDK's StatService (not served here): sends nothing; it only
 * records the calls so tests can read them (getRecordedEvents, isStarted, clearRecorded). */
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {

    private static final List<String> events = new ArrayList<>();
    private static volatile boolean started;

    private StatService() {
    }

    public static void start(Context context) {
        started = true;
    }

    public static void onEvent(Context context, String eventId, String label) {
        synchronized (events) {
            events.add(eventId + (label == null ? "" : "|" + label));
        }
    }

    /** Test hook: whether start was called. */
    public static boolean isStarted() {
        return started;
    }

    /** Test hook: the recorded events as "eventId|label", oldest first. */
    public static List<String> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Test hook: forgets the recorded calls. */
    public static void clearRecorded() {
        synchronized (events) {
            events.clear();
        }
        started = false;
    }
}
