/*
 * Typed access to the reader's settings on top of PrefsStore; each getter supplies its own default
 * when the key is absent. Enums are stored by name and fall back to a default when the stored name
 * matches no constant. Several getters are pairs that read one key (day brightness, night
 * brightness, night auto-brightness, keep-screen-on), and the layout values from
 * getStateBarFontSize down are fixed and never stored.
 */
package com.pridatra.read.util;

import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.anim.PageMode;

/**
 * The reader's settings, kept in PrefsStore. Where the menu and the reader read one setting under
 * two names, both names read the same key.
 */
public class ReaderSettings {
    private static final ReaderSettings instance = new ReaderSettings();
    /**
     * The shared PrefsStore, so a key written here can also be read there directly.
     */
    private final PrefsStore store = PrefsStore.getInstance();

    public static ReaderSettings getInstance() {
        return instance;
    }

    private ReadTheme theme(String key, ReadTheme def) {
        try {
            // A stored name that matches no constant, for example after a constant is renamed,
            // makes valueOf throw, and def is returned instead.
            return ReadTheme.valueOf(store.getString(key, def.name()));
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    public ReadTheme getReadTheme() {
        // values()[0] is the first constant in ReadTheme's declaration order, so reordering the
        // enum changes this default.
        return theme("read_theme", ReadTheme.values()[0]);
    }

    /** Also remembers the last day theme, which night mode returns to. */
    public void setReadTheme(ReadTheme theme) {
        store.putString("read_theme", theme.name());
        // Night is kept out of read_day_theme: after setting day theme X and then THEME_NIGHT,
        // read_theme holds THEME_NIGHT while getDayTheme still returns X.
        if (theme != ReadTheme.THEME_NIGHT) {
            store.putString("read_day_theme", theme.name());
        }
    }

    public ReadTheme getDayTheme() {
        return theme("read_day_theme", ReadTheme.values()[0]);
    }

    public boolean isNight() {
        return getReadTheme() == ReadTheme.THEME_NIGHT;
    }

    public PageMode getReadMode() {
        try {
            return PageMode.valueOf(store.getString("read_mode", PageMode.COVER.name()));
        } catch (IllegalArgumentException e) {
            return PageMode.COVER;
        }
    }

    public void setReadMode(PageMode mode) {
        // Null is stored as COVER, matching getReadMode's default.
        store.putString("read_mode", (mode == null ? PageMode.COVER : mode).name());
    }

    public int getBrightness() {
        // 120 until a value is saved; getBrightness and getReadLightness both read it.
        return store.getInt("read_brightness", 120);
    }

    public int getReadLightness() {
        return getBrightness();
    }

    public void setReadLightness(int brightness) {
        store.putInt("read_brightness", brightness);
    }

    public int getNightBrightness() {
        // Kept apart from the day value and defaults to 60.
        return store.getInt("read_night_brightness", 60);
    }

    public int getReadNightBrightness() {
        return getNightBrightness();
    }

    public void setReadNightBrightness(int brightness) {
        store.putInt("read_night_brightness", brightness);
    }

    public boolean isAutoBrightness() {
        // On by default, as is the night setting below.
        return store.getBoolean("read_auto_brightness", true);
    }

    public void setAutoBrightness(boolean auto) {
        store.putBoolean("read_auto_brightness", auto);
    }

    public boolean isNightAutoBrightness() {
        return store.getBoolean("read_night_auto_brightness", true);
    }

    public boolean isAutoNightBrightness() {
        return isNightAutoBrightness();
    }

    public void setNightAutoBrightness(boolean auto) {
        store.putBoolean("read_night_auto_brightness", auto);
    }

    public boolean isKeepScreenOn() {
        return store.getBoolean("read_keep_screen_on", false);
    }

    public boolean isLockScreen() {
        return isKeepScreenOn();
    }

    public void setKeepScreenOn(boolean keepOn) {
        store.putBoolean("read_keep_screen_on", keepOn);
    }

    public boolean isVolumeTurnPage() {
        return store.getBoolean("read_volume_turn_page", true);
    }

    public int getReaderFontSize() {
        // The stored value is in pixels, and setTextSize writes the same key.
        return store.getInt("read_font_size", ScreenUtils.spToPx(24));
    }

    public void setTextSize(int px) {
        store.putInt("read_font_size", px);
    }

    public String getFontPath() {
        return store.getString("read_font_path", "");
    }

    public String getFontName() {
        // Nothing in this class writes read_font_path or read_font_name, so they keep their
        // defaults unless set elsewhere.
        return store.getString("read_font_name", "默认字体");
    }

    public int getStateBarFontSize() {
        // Fixed values from here down, computed on each call and never stored.
        return ScreenUtils.spToPx(12);
    }

    public float getLetterSpacing() {
        return 0.05f;
    }

    /** In tenths of a line height. */
    public int getLineSpacingExtra() {
        return 12;
    }

    /** In tenths of a line height. */
    public int getParagraphSpacing() {
        return 5;
    }

    public int getTitleTopSpacing() {
        return ScreenUtils.dpToPx(16);
    }

    public int getMarginLeft() {
        return ScreenUtils.dpToPx(16);
    }

    public int getMarginRight() {
        return ScreenUtils.dpToPx(16);
    }

    public int getMarginTop() {
        return ScreenUtils.dpToPx(36);
    }

    public int getMarginBottom() {
        return ScreenUtils.dpToPx(36);
    }
}
