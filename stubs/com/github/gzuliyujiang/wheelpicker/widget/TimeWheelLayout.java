/*
 * Replacement for the wheel picker library (not served by any registry here): the time picker's
 * wheels.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.WheelDialog;

/**
 * Wheels for hours (0-23), minutes and seconds (0-59), in this order.
 */
public class TimeWheelLayout extends LinearLayout {

    public TimeWheelLayout(Context context) {
        super(context);
        WheelDialog.addWheel(this, 23);
        WheelDialog.addWheel(this, 59);
        WheelDialog.addWheel(this, 59);
    }

    /**
     * 1: hours, minutes and seconds; any other mode: hours and minutes.
     */
    public void setTimeMode(int mode) {
        getChildAt(2).setVisibility(mode == 1 ? VISIBLE : GONE);
    }
}
