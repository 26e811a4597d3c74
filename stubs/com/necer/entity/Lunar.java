// A replacement for the calendar library's lunar date (ncalendar): only the field the app reads.
package com.necer.entity;

/**
 * A day's date in the Chinese lunar calendar.
 */
public class Lunar {
    /** The lunar month's name, for example "正月", "闰六月" or "腊月". */
    public String lunarMonthStr;
}
