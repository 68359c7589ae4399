/*
 * Contract the reader screen implements so its controls can drive it. It covers the menu and
 * settings panels, theme and night mode, keeping the screen on, font size, brightness, page mode
 * and chapter navigation. It also covers progress and title text, and the exit, save, listen and
 * ad actions.
 */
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
     * The menu was hidden; the reader hides the system bars again.
     */
    void hideMenu();

    void showSettings();

    /**
     * The progress panel replaced the settings panel.
     */
    void onSettingsClosed();

    // ==================== 主题 ====================
    void setTheme(ReadTheme theme);

    void toggleNightMode();

    void setKeepScreenOn(boolean keepOn);

    // ==================== 字体设置 ====================
    void setFontSize(int fontSize);

    // ==================== 亮度设置 ====================
    void setBrightness(int brightness);

    /**
     * Kept apart from setBrightness, which takes an explicit int level.
     */
    void setAutoBrightness(boolean isAuto);

    // ==================== 翻页模式 ====================
    void setPageMode(PageMode pageMode);

    // ==================== 章节 ====================
    int getChapterCount();

    /**
     * Paired with getChapterCount so a caller can tell where the current chapter sits in the book.
     */
    int getChapterPos();

    /**
     * Jumps straight to the given chapter, unlike the single-step prevChapter and nextChapter.
     */
    void onChapterSeek(int chapter);

    void prevChapter();

    void nextChapter();

    void openCategory();

    // ==================== 书籍信息 ====================
    String getReadProgress();

    String getChapterTitle();

    // ==================== 操作 ====================
    void onExitClick();

    void saveBook();

    void onListenClick();

    void showDownloadAdDialog();

    void watchRewardAd();
}
