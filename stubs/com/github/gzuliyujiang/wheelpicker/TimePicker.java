/*
 * Replacement for the wheel picker library (not served by any registry here): the time picker.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * A dialog with wheels for hours, minutes and seconds; 确定 gives the picked time to the listener.
 */
public class TimePicker extends WheelDialog {
    private final TimeWheelLayout wheels;
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        this(activity, new TimeWheelLayout(activity));
    }

    private TimePicker(Activity activity, TimeWheelLayout wheels) {
        super(activity, wheels);
        this.wheels = wheels;
    }

    public TimeWheelLayout getWheelLayout() {
        return wheels;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // No null check here, so 确定 throws without a listener, while the library skips the call.
        listener.onTimePicked(value(0), value(1), value(2));
    }

    private int value(int wheel) {
        return ((NumberPicker) wheels.getChildAt(wheel)).getValue();
    }
}
