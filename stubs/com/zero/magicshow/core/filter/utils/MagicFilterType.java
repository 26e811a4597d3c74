/*
 * Replacement for the camera filter library (not served by any registry here): a filter type,
 * with its name and placeholder thumbnail. No filter effect is drawn.
 */
package com.zero.magicshow.core.filter.utils;

import com.wergd.hsert.nwset.R;

public enum MagicFilterType {
    NONE("原图", 0),
    WARM("暖色", R.drawable.filter_warm),
    COOL("冷色", R.drawable.filter_cool),
    MONO("黑白", R.drawable.filter_mono),
    SEPIA("怀旧", R.drawable.filter_sepia);

    public final String label;
    public final int thumbnail;

    MagicFilterType(String label, int thumbnail) {
        this.label = label;
        this.thumbnail = thumbnail;
    }
}
