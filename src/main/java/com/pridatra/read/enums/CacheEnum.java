/*
 * Cache states whose values 0 to 2 match their ordinals; toString returns the value as text, for
 * example "1" for CACHE.
 */
package com.pridatra.read.enums;

public enum CacheEnum {

    NORMAL(0),
    CACHE(1),
    DOWNLOAD(2);

    private final int value;

    CacheEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
