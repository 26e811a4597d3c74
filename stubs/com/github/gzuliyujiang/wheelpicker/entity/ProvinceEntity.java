/*
 * Replacement for the wheel picker library (not served by any registry here): a province of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {
    private final String name;

    public ProvinceEntity(String name) {
        this.name = name;
    }

    /**
     * The province's name.
     */
    public String getName() {
        return name;
    }
}
