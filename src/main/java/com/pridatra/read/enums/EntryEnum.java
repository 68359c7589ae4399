/*
 * Entry kinds numbered 1 to 4, one above their ordinals. getValue returns the number and toString
 * its text; for example, RANK gives 3 and "3".
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum EntryEnum {

    COLUMN(1),
    CATEGORY(2),
    RANK(3),
    ACTIVITY(4);

    EntryEnum(int value) {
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
