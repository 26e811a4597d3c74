// A replacement for the calendar library's day (ncalendar): only the field the app reads.
package com.necer.entity;

/**
 * A day with its lunar date.
 */
public class CalendarDate {
    public Lunar lunar;
}
