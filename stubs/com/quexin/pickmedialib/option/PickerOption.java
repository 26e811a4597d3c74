/*
 * Replacement for the media picker library (not served by any registry here): what to pick.
 */
package com.quexin.pickmedialib.option;

public class PickerOption {
    private boolean imageOnly;
    private int max = 1;

    public PickerOption imageOnly() {
        imageOnly = true;
        return this;
    }

    public PickerOption setMax(int max) {
        this.max = max;
        return this;
    }

    public boolean isImageOnly() {
        return imageOnly;
    }

    public int getMax() {
        return max;
    }
}
