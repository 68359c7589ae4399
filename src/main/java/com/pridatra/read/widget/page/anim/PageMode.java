package com.pridatra.read.widget.page.anim;

/**
 * Page-turn animation styles offered by the reader.
 */
public enum PageMode {
    /**
     * 仿真
     */
    SIMULATION,
    /**
     * 覆盖
     */
    COVER,
    /**
     * 滑动
     */
    SLIDE,
    /**
     * 无
     */
    NONE,
    /**
     * 滚动
     */
    SCROLL

}
