/*
 * Book list kinds numbered 1 to 4. getValue returns the number and toString its text, so LOCAL
 * gives 2 and "2".
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum BookTypeEnum {

    BOOKSHELF(1),
    LOCAL(2),
    RECOMMEND(3),
    ADD(4);

    BookTypeEnum(int value) {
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
