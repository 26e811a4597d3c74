/*
 * Replacement for the camera filter library (not served by any registry here): a filter type's
 * name and thumbnail.
 */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class FilterTypeHelper {

    public static String FilterType2Name(MagicFilterType type) {
        return type.label;
    }

    /**
     * The thumbnail's drawable id.
     */
    public static int FilterType2Thumb(MagicFilterType type) {
        return type.thumbnail;
    }
}
