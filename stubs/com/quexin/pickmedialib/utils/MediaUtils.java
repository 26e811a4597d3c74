/*
 * Replacement for the media picker library (not served by any registry here).
 */
package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    /**
     * Tells the media scanner about a new or changed file, so galleries list it.
     */
    public static void refreshMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
