/*
 * Replacement for the wheel picker library (not served by any registry here): the time picker's
 * listener.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
