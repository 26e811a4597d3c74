/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * a day of the calendar.
 */
package b.d.a.c;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class a {
    /** The year, the month (1-12) and the day of the month. */
    public final int a_4, b_4, c;

    /**
     * Today.
     */
    public a() {
        this(Calendar.getInstance());
    }

    public a(Calendar calendar) {
        a_4 = calendar.get(Calendar.YEAR);
        b_4 = calendar.get(Calendar.MONTH) + 1;
        c = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * This day moved by the given months and days.
     */
    public a plus(int months, int days) {
        Calendar calendar = new GregorianCalendar(a_4, b_4 - 1, c);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new a(calendar);
    }

    /**
     * The day of the week, Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
     */
    public int weekday() {
        return new GregorianCalendar(a_4, b_4 - 1, c).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The key the callers use for a day: year-month-day, unpadded.
     */
    @Override
    public String toString() {
        return a_4 + "-" + b_4 + "-" + c;
    }
}
