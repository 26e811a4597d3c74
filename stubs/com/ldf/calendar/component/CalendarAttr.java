/*
 * Part of the calendar library replacement (see CalendarViewAdapter.java): its modes and week starts.
 */
package com.ldf.calendar.component;

public class CalendarAttr {

    /** Whole months, or the one week of the selected day. */
    public enum CalendarType { MONTH, WEEK }

    /** The first day of a week row. */
    public enum WeekArrayType { Sunday, Monday }
}
