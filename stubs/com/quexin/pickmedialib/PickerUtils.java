/*
 * Replacement for the media picker library (not served by any registry here).
 */
package com.quexin.pickmedialib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PickerUtils {

    /**
     * A time stamp for a file name, to the millisecond, e.g. "20261214_093005_123".
     */
    public static String getFileStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
