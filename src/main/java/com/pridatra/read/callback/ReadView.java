package com.pridatra.read.callback;

import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.anim.PageMode;

/**
 * 阅读主页面接口
 */
public interface ReadView {

    // ==================== 显示/隐藏 ====================
    void showMenu();
    /**
     * Menu, settings and bars are each shown or hidden through separate calls.
     */
    void hideMenu();
    void showSettings();
    void hideSettings();
    void showBars();
    void hideLoading();

    // ==================== 主题 ====================
    void setTheme(ReadTheme theme);
    void setNightMode(boolean isNightMode);

    // ==================== 字体设置 ====================
    void setFontSize(int fontSize);
    /**
     * Pairs with setFontSize so callers can read back the current size.
     */
    int getFontSize();
    /**
     * The parameter is named lineHeight although the method sets line spacing.
     */
    void setLineSpacing(int lineHeight);

    // ==================== 亮度设置 ====================
    void setBrightness(int brightness);
    /**
     * Auto brightness is a switch separate from the manual brightness value.
     */
    void setAutoBrightness(boolean isAuto);
    int getBrightness();

    // ==================== 翻页模式 ====================
    void setPageMode(PageMode pageMode);

    // ==================== 导航 ====================
    void prevPage();
    void nextPage();

    // ==================== 自动滚动 ====================
    void toggleAutoScroll();
    /**
     * Stops auto scroll outright, while toggleAutoScroll flips its state.
     */
    void stopAutoScroll();

    // ==================== 刷新 ====================
    void refreshPage();

    // ==================== 书籍信息 ====================
    String getBookId();
    String getChapterTitle();

    // ==================== 保存 ====================
    void saveProgress();

    // ==================== 刷新章节列表 ====================
    void refreshChapters();
}
