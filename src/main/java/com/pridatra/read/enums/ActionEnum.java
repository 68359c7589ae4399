/*
 * Action codes whose toString gives the number as text, for example "2" for DELETE; no getter
 * exposes the number.
 */
package com.pridatra.read.enums;

public enum ActionEnum {

    NORMAL(0),
    UPDATE(1),
    DELETE(2),
    ADD(3);

    ActionEnum(int value) {
        this.value = value;
    }

    private final int value;

    public String toString() {
        return String.valueOf(value);
    }
}
