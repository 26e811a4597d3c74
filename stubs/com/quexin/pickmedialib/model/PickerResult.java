/*
 * Replacement for the media picker library (not served by any registry here): what was picked.
 */
package com.quexin.pickmedialib.model;

public class PickerResult {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final boolean success;
    private final String path;
    private final int type;

    public PickerResult(boolean success, String path, int type) {
        this.success = success;
        this.path = path;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The picked file's path on this device.
     */
    public String getPath() {
        return path;
    }

    /**
     * TYPE_IMAGE or TYPE_VIDEO.
     */
    public int getType() {
        return type;
    }
}
