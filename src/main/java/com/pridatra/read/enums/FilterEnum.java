/*
 * Filter kinds valued 0 to 2. toString is not overridden, so WORD prints "WORD" while getValue
 * gives 1.
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum FilterEnum {

    TAG(0),
    WORD(1),
    COMPLETE(2);

    FilterEnum(int value){
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }
}
