package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum ModeEnum {

    /**
     * TEENAGERS and REVIEW share the value 1, so their codes cannot tell them apart.
     */
    NORMAL(4),
    TEENAGERS(1),
    REVIEW(1);

    ModeEnum(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    public String toString() {
        // Matches by value, so REVIEW hits the TEENAGERS branch first and also prints "teenagers".
        if (value == NORMAL.getValue()) {
            return "normal";
        } else if (value == TEENAGERS.getValue()) {
            return "teenagers";
        } else if (value == REVIEW.getValue()) {
            return "review";
        }
        return "normal";
    }

}
