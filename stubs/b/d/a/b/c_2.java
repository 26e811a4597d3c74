/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * hears taps on days.
 */
package b.d.a.b;

public interface c_2 {

    /** A day was tapped and is now the selected one. */
    void a(b.d.a.c.a date);

    /** The tapped day lies in the month before (-1) or after (1) the one shown. */
    void b(int offset);
}
