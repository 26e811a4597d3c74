/*
 * Part of the calendar library replacement (see CalendarViewAdapter.java): its modes and week starts.
 */
package com.ldf.calendar.component;

public class a {

    /** Whole months, or the one week of the selected day. */
    public enum a_2 { MONTH, WEEK }

    /** The first day of a week row. */
    public enum b_2 { Sunday, Monday }
}
