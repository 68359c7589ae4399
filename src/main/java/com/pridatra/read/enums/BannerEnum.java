/*
 * Banner kinds numbered 1 to 3, available from getValue and, as text, from toString; for example,
 * BOOK gives "2".
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum BannerEnum {

    COLUMN(1),
    BOOK(2),
    ACTIVITY(3);

    BannerEnum(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
