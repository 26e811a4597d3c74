/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * helpers for the screen around the calendar.
 */
package com.ldf.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class Utils {

    /** dp in pixels. */
    public static int dpi2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Moves the list under the calendar, over ms milliseconds, to y pixels below the top of the
     * parent they share (the list's top margin).
     */
    public static void scrollTo(ViewGroup parent, View list, int y, int ms) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) list.getLayoutParams();
        ValueAnimator move = ValueAnimator.ofInt(params.topMargin, y).setDuration(ms);
        move.addUpdateListener(animator -> {
            params.topMargin = (int) animator.getAnimatedValue();
            list.setLayoutParams(params);
        });
        move.start();
    }
}
