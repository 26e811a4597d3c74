/*
 * Replacement for the camera filter library (not served by any registry here): the filters
 * offered, "no filter" first.
 */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class Constants {
    public static final MagicFilterType[] FILTER_TYPES = MagicFilterType.values();
}
