/*
 * Replacement for the wheel picker library (not served by any registry here): a county of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.e;

public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    /**
     * The county's name.
     */
    public String c() {
        return name;
    }
}
