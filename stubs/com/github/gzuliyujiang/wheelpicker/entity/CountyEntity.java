/*
 * Replacement for the wheel picker library (not served by any registry here): a county of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    /**
     * The county's name.
     */
    public String getName() {
        return name;
    }
}
