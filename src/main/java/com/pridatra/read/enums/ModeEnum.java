/*
 * Modes coded 4, 1 and 2, not by their ordinals. getValue gives the code and toString a lowercase
 * name.
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum ModeEnum {

    NORMAL(4),
    TEENAGERS(1),
    REVIEW(2);

    ModeEnum(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    public String toString() {
        // Matches by value, so NORMAL's 4 gives "normal"; a value that matches none of the three
        // also gives "normal".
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
