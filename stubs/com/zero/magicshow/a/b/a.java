/*
 * Replacement for the camera filter library (not served by any registry here): the filters
 * offered, "no filter" first.
 */
package com.zero.magicshow.a.b;

public class a {
    public static final com.zero.magicshow.b.b.c.b_2[] a = com.zero.magicshow.b.b.c.b_2.values();
}
