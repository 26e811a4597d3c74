/*
 * Replacement for the camera filter library (not served by any registry here): a filter type's
 * name and thumbnail.
 */
package com.zero.magicshow.a.b;

public class b_2 {

    public static String b(com.zero.magicshow.b.b.c.b_2 type) {
        return type.label;
    }

    /**
     * The thumbnail's drawable id.
     */
    public static int c(com.zero.magicshow.b.b.c.b_2 type) {
        return type.thumbnail;
    }
}
