// A replacement for the calendar library's date utilities (ncalendar): the lunar date of a day,
// worked out by android.icu.util.ChineseCalendar.
package com.necer.g;

import android.icu.util.ChineseCalendar;

import com.necer.b.b_2;

import org.joda.time.LocalDate;

/**
 * A day with its lunar date.
 */
public class c_2 {
    public b_2 b;

    public static c_2 a(LocalDate date) {
        ChineseCalendar calendar = new ChineseCalendar(date.toDate());
        c_2 day = new c_2();
        day.b = new b_2();
        day.b.g = (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + "正二三四五六七八九十冬腊".charAt(calendar.get(ChineseCalendar.MONTH)) + "月";
        return day;
    }
}
