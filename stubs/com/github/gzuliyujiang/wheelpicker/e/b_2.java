/*
 * Replacement for the wheel picker library (not served by any registry here): a city of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.e;

public class b_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    /**
     * The city's name.
     */
    public String c() {
        return name;
    }
}
