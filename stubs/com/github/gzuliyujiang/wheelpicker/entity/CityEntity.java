/*
 * Replacement for the wheel picker library (not served by any registry here): a city of the
 * address picker.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String name;

    public CityEntity(String name) {
        this.name = name;
    }

    /**
     * The city's name.
     */
    public String getName() {
        return name;
    }
}
