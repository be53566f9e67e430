/*
 * Writes schedules as events of the phone's first calendar and removes them again by schedule id.
 * addCalendarEvent finds the calendar, inserts the event and then a reminder row tied to the new
 * event's id; updateCalendarEvent is a delete followed by an add; deleteCalendarEvent matches the
 * UID_2445 column. Every call goes straight to the calendar content provider on the calling
 * thread.
 */
package com.normelia.module.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.normelia.module.schedule.params.InsertScheduleParam;

import java.util.TimeZone;

/**
 * Copies schedules into the phone's calendar. Each event carries the schedule's id as its
 * UID_2445, so that a later update or delete finds it. Without a calendar on the phone nothing is
 * written. Needs the calendar permissions; callers catch what the provider throws.
 */
public class CalendarReminderUtils {

    /** The first calendar of the phone, or -1. */
    private static long calendarId(Context context) {
        // Only the _ID column is read, with no selection or order, so the first row in the
        // provider's own order wins; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    public static void addCalendarEvent(Context context, InsertScheduleParam param, String id) {
        long calendarId = calendarId(context);
        // Returns before any write when there is no calendar or no schedule.
        if (calendarId < 0 || param == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, param.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, param.getContent());
        // Both times come from TimeUtil.string2long; an end that isn't after the start falls back
        // to the start, giving an event of zero length.
        long start = TimeUtil.string2long(param.getStartTimeStr());
        long end = TimeUtil.string2long(param.getEndTimeStr());
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end > start ? end : start);
        values.put(CalendarContract.Events.ALL_DAY, param.isAllDay() ? 1 : 0);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // The schedule id stored here is the key deleteCalendarEvent matches on.
        values.put(CalendarContract.Events.UID_2445, id);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        android.net.Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        if (event != null) {
            ContentValues reminder = new ContentValues();
            // The new event's row id is the last path segment of the Uri that insert returned.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(event.getLastPathSegment()));
            // One alert 15 minutes before the start.
            reminder.put(CalendarContract.Reminders.MINUTES, 15);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        }
    }

    /** Replaces the events of the schedule id with the new one. */
    public static void updateCalendarEvent(Context context, InsertScheduleParam param, String id) {
        // Delete comes first so one event per schedule remains; if the add then returns early, the
        // schedule is left with no event.
        deleteCalendarEvent(context, id);
        addCalendarEvent(context, param, id);
    }

    public static void deleteCalendarEvent(Context context, String id) {
        if (id == null) {
            return;
        }
        // Removes every event carrying that UID, in any calendar.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.UID_2445 + "=?", new String[]{id});
    }
}
