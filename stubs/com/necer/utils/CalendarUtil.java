// A replacement for the calendar library's date utilities (ncalendar): the lunar date of a day,
// worked out by android.icu.util.ChineseCalendar.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    /**
     * The day with its lunar date.
     */
    public static CalendarDate getCalendarDate(LocalDate date) {
        // Needs API level 24 for android.icu, unlike ncalendar.
        ChineseCalendar calendar = new ChineseCalendar(date.toDate());
        CalendarDate day = new CalendarDate();
        day.lunar = new Lunar();
        day.lunar.lunarMonthStr = (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + "正二三四五六七八九十冬腊".charAt(calendar.get(ChineseCalendar.MONTH)) + "月";
        return day;
    }
}
