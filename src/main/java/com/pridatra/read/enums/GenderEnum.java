/*
 * Gender codes whose values differ from their ordinals: BOY is 2 and GIRL is 1. toString gives the
 * value as text.
 */
package com.pridatra.read.enums;

public enum GenderEnum {

    NORMAL(0),//全部
    BOY(2),//男
    GIRL(1);//女

    GenderEnum(int value){
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    public String toString(){
        return String.valueOf(value);
    }
}
