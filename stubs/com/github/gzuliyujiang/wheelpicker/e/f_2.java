/*
 * Replacement for the wheel picker library (not served by any registry here): a province of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.e;

public class f_2 {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    /**
     * The province's name.
     */
    public String c() {
        return name;
    }
}
