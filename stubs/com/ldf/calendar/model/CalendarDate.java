/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * a day of the calendar.
 */
package com.ldf.calendar.model;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarDate {
    /** The year, the month (1-12) and the day of the month. */
    public final int year, month, day;

    /**
     * Today.
     */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    public CalendarDate(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * This day moved by the given months and days.
     */
    public CalendarDate plus(int months, int days) {
        Calendar calendar = new GregorianCalendar(year, month - 1, day);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(calendar);
    }

    /**
     * The day of the week, Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
     */
    public int weekday() {
        return new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The key the callers use for a day: year-month-day, unpadded.
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
