/*
 * Replacement for the wheel picker library (not served by any registry here): the dialog that its
 * time picker and address picker share.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A dialog around a row of wheels; 确定 hands the values on the wheels to the picker's listener.
 */
public abstract class WheelDialog {
    private final AlertDialog dialog;

    WheelDialog(Activity activity, View wheels) {
        dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm())
                .create();
    }

    /**
     * Adds a wheel of the values 0 to max to the row.
     */
    public static NumberPicker addWheel(LinearLayout row, int max) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setMaxValue(max);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onConfirm();

    public void show() {
        dialog.show();
    }
}
