package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum ColumnEnum {

    /**
     * Column layout codes starting at 1; toString returns the code, so PULL_LIST prints "8".
     */
    BANNER(1),//banner
    ENTRY(2),//入口
    HORIZONTAL(3),//横滑
    LIST(4),//一行一个列表
    RANK(5),//榜单
    ONE_FOUR(6),//一行四个
    GRID(7),//格子列表
    PULL_LIST(8);

    ColumnEnum(int value){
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
