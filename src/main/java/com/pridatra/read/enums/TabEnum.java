package com.pridatra.read.enums;

public enum TabEnum {

    /**
     * Codes equal the declaration order, 0 to 3.
     */
    BOOKSHELF(0),//书架
    STORE(1),//商店
    CATEGORY(2),//分类
    MINE(3);//我的

    TabEnum(int value){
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
