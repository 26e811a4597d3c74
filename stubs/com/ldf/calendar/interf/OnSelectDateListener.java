/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * hears taps on days.
 */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {

    /** A day was tapped and is now the selected one. */
    void onSelectDate(CalendarDate date);

    /** The tapped day lies in the month before (-1) or after (1) the one shown. */
    void onSelectOtherMonth(int offset);
}
