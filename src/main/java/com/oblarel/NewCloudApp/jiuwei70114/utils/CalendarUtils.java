/*
 * Writes events into the device calendar through the CalendarContract content provider.
 * addCalendarEvent first calls obtainCalendarId, which takes the first calendar on the device or,
 * if there is none, has createCalendar insert a local one. It then inserts the event row and a
 * reminder row, which is tied to the event by the id at the end of the returned event URI.
 * queryCalendarEvent is separate and checks by exact title, so a caller can look for an existing
 * event before adding one. Every provider failure, including a missing permission, is caught and
 * logged, and then turns into false or -1.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.Date;
import java.util.TimeZone;

/**
 * Writes viewing appointments into the device calendar. Needs the calendar permissions; without
 * them (or without any calendar provider) the methods return false instead of throwing.
 */
public class CalendarUtils {

    /**
     * The account name and type go into both the calendar row and the insert URI's query
     * parameters in createCalendar, so the two places must stay the same.
     */
    private static final String TAG = "CalendarUtils";
    private static final String ACCOUNT_NAME = "shop_calendar";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDAR_NAME = "看铺日程";
    /**
     * Minutes before the start at which the reminder fires.
     */
    private static final int REMIND_MINUTES = 60;

    private CalendarUtils() {
    }

    /**
     * True when an event with exactly this title is already in the calendar.
     */
    public static boolean queryCalendarEvent(Context context, String title) {
        // A null title can't be bound as a selection argument, so it is answered false before any
        // query runs.
        if (context == null || title == null) return false;
        Cursor cursor = null;
        try {
            // The title is passed as a bound argument, not joined into the SQL, so its quotes or
            // other characters are not read as SQL. Rows the provider marks as deleted but still
            // keeps are left out.
            cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " = 0",
                    new String[]{title}, null);
            // One or more matching rows means true. A null cursor, which the provider can return,
            // counts as no match.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            // A SecurityException from a missing read permission lands here as well and gives
            // false.
            Log.e(TAG, "query event failed", e);
            return false;
        } finally {
            // The cursor is closed in finally, so the early returns in try and catch also release
            // it.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Adds an event with a reminder an hour before. A null end means one hour after start; an
     * all-day event spans whole days. Returns whether the event was written.
     */
    public static boolean addCalendarEvent(Context context, String title, String location, String description,
                                           Date start, Date end, boolean allDay) {
        // A null start has no time to take, so nothing is written.
        if (context == null || start == null) return false;
        long calendarId = obtainCalendarId(context);
        // -1 comes back from obtainCalendarId or createCalendar when neither found nor created a
        // calendar.
        if (calendarId < 0) return false;
        long startMillis = start.getTime();
        // The L makes the product a long: 3,600,000 ms. For example, a start at 10:00 with a null
        // end gives an end at 11:00.
        long endMillis = end != null ? end.getTime() : startMillis + 60 * 60 * 1000L;
        // An end before the start is pulled up to the start, which leaves a zero-length event.
        if (endMillis < startMillis) endMillis = startMillis;
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires all-day events to be stored in UTC. Timed events use the
            // device's current zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE,
                    allDay ? "UTC" : TimeZone.getDefault().getID());
            // A null URI means the provider refused the row, and then no reminder is attempted.
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) return false;

            ContentValues reminder = new ContentValues();
            // The new event's row id is the last path segment of its URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The result of the reminder insert is not checked, so true only tells that the event
            // row was written.
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "add event failed", e);
            return false;
        }
    }

    /**
     * The first existing calendar, or a local one created for the app; -1 on failure.
     */
    private static long obtainCalendarId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            // The first row is used whatever account it belongs to. An empty result, where
            // moveToFirst is false, falls through to createCalendar.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "query calendars failed", e);
            // A failed query returns -1 at once and does not try to create a calendar.
            return -1;
        } finally {
            if (cursor != null) cursor.close();
        }
        // Reached only when the query gave a null or empty cursor.
        return createCalendar(context);
    }

    private static long createCalendar(Context context) {
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
            values.put(CalendarContract.Calendars.VISIBLE, 1);
            values.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFFE22222);
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
            // The provider accepts new calendar rows only from a sync adapter, so the URI carries
            // CALLER_IS_SYNCADAPTER together with the account it acts for.
            Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                    .build();
            Uri result = context.getContentResolver().insert(uri, values);
            // The id of the new calendar is the last path segment of the returned URI. A null
            // result gives -1.
            return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
        } catch (Exception e) {
            Log.e(TAG, "create calendar failed", e);
            return -1;
        }
    }
}
