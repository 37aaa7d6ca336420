/* Stand-in for the Umeng analytics SDK's MobclickAgent (not served here): sends nothing; it only
 * records the calls so tests can read them (getRecordedEvents, getResumedCount, clearRecorded). */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** One recorded onEvent call. */
    public static final class RecordedEvent {
        public final String eventId;
        public final Map<String, String> attributes;

        RecordedEvent(String eventId, Map<String, String> attributes) {
            this.eventId = eventId;
            this.attributes = attributes == null
                    ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(attributes));
        }

        @Override
        public String toString() {
            return attributes.isEmpty() ? eventId : eventId + attributes;
        }
    }

    private static final List<RecordedEvent> events = new ArrayList<>();
    private static int resumed;
    private static int paused;
    private static volatile boolean debugMode;
    private static volatile EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record(eventId, attributes);
    }

    private static void record(String eventId, Map<String, String> attributes) {
        synchronized (events) {
            events.add(new RecordedEvent(eventId, attributes));
        }
    }

    public static void onResume(Context context) {
        synchronized (events) {
            resumed++;
        }
    }

    public static void onPause(Context context) {
        synchronized (events) {
            paused++;
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    /** Test hook: the recorded onEvent calls, oldest first. */
    public static List<RecordedEvent> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Test hook: the ids of the recorded onEvent calls, oldest first. */
    public static List<String> getRecordedEventIds() {
        List<String> ids = new ArrayList<>();
        for (RecordedEvent e : getRecordedEvents()) {
            ids.add(e.eventId);
        }
        return ids;
    }

    /** Test hook: how many times onResume was called. */
    public static int getResumedCount() {
        synchronized (events) {
            return resumed;
        }
    }

    /** Test hook: how many times onPause was called. */
    public static int getPausedCount() {
        synchronized (events) {
            return paused;
        }
    }

    /** Test hook: forgets the recorded calls. */
    public static void clearRecorded() {
        synchronized (events) {
            events.clear();
            resumed = 0;
            paused = 0;
        }
    }
}
