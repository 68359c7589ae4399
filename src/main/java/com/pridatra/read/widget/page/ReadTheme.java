/*
 * Defines the fixed set of reader colour themes, each bundling the Android resource ids for one
 * palette. Every constant passes 27 positional ints plus a name to the constructor; the
 * constructor keeps twenty of the ids in fields and drops the rest. Fields hold raw resource ids,
 * not resolved colours, so callers turn a colour id into an ARGB value with getColor and a
 * Context. getThemes hands out the six constants in declaration order for building a theme picker.
 */
package com.pridatra.read.widget.page;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pridatra.read.R;
import com.pridatra.read.app.BuildFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments bind by position only, and every one is an int, so the compiler cannot catch two
 * swapped ids; a new constant must follow the exact order of the constructor's parameter list.
 */
public enum ReadTheme {
    /**
     * 黄色主题
     */
    THEME_YELLOW(R.color.read_bg_yellow, R.mipmap.ic_read_back_yellow, R.mipmap.ic_read_extra_a_yellow, R.mipmap.ic_read_catalog_yellow, R.mipmap.ic_read_progress_yellow, R.mipmap.ic_read_night_yellow, R.mipmap.ic_read_setting_yellow, R.color.read_stroke_yellow,
            R.color.read_shadow_yellow, R.color.read_text_yellow, R.drawable.read_swatch_selected_yellow, R.drawable.read_swatch_yellow, R.color.read_chapter_hint_yellow, R.color.read_chapter_current_yellow, R.color.read_chapter_cached_yellow, R.drawable.read_extra_bg_yellow, R.drawable.read_extra_bg_alt_yellow,
            R.color.read_extra_yellow, R.color.read_menu_bg_yellow, R.color.read_page_bg_yellow, R.color.read_menu_line_yellow, R.color.read_menu_text_yellow, R.mipmap.ic_read_extra_b_yellow, R.mipmap.ic_read_extra_c_yellow, R.drawable.read_option_bg_yellow, R.color.read_option_text_yellow,
            BuildFlags.THEME_YELLOW),
    /**
     * 绿色主题
     */
    THEME_GREEN(R.color.read_bg_green, R.mipmap.ic_read_back_green, R.mipmap.ic_read_extra_a_green, R.mipmap.ic_read_catalog_green, R.mipmap.ic_read_progress_green, R.mipmap.ic_read_night_green, R.mipmap.ic_read_setting_green, R.color.read_stroke_green,
            R.color.read_shadow_green, R.color.read_text_green, R.drawable.read_swatch_selected_green, R.drawable.read_swatch_green, R.color.read_chapter_hint_green, R.color.read_chapter_current_green, R.color.read_chapter_cached_green, R.drawable.read_extra_bg_yellow, R.drawable.read_extra_bg_alt_yellow,
            R.color.read_extra_green, R.color.read_menu_bg_green, R.color.read_page_bg_green, R.color.read_menu_line_green, R.color.read_menu_text_green, R.mipmap.ic_read_extra_b_green, R.mipmap.ic_read_extra_c_green, R.drawable.read_option_bg_green, R.color.read_option_text_green,
            BuildFlags.THEME_GREEN),
    /**
     * 灰色主题
     */
    THEME_GRAY(R.color.read_bg_gray, R.mipmap.ic_read_back_gray, R.mipmap.ic_read_extra_a_gray, R.mipmap.ic_read_catalog_gray, R.mipmap.ic_read_progress_gray, R.mipmap.ic_read_night_gray, R.mipmap.ic_read_setting_gray, R.color.read_stroke_gray,
            R.color.read_shadow_gray, R.color.read_text_gray, R.drawable.read_swatch_selected_gray, R.drawable.read_swatch_gray, R.color.read_chapter_hint_gray, R.color.read_chapter_current_gray, R.color.read_chapter_cached_gray, R.drawable.read_extra_bg_yellow, R.drawable.read_extra_bg_alt_yellow,
            R.color.read_extra_gray, R.color.read_menu_bg_gray, R.color.read_page_bg_gray, R.color.read_menu_line_gray, R.color.read_menu_text_gray, R.mipmap.ic_read_extra_b_gray, R.mipmap.ic_read_extra_c_gray, R.drawable.read_option_bg_gray, R.color.read_option_text_gray,
            BuildFlags.THEME_GRAY),
    /**
     * 粉色主题
     */
    THEME_RED(R.color.read_bg_red, R.mipmap.ic_read_back_red, R.mipmap.ic_read_extra_a_red, R.mipmap.ic_read_catalog_red, R.mipmap.ic_read_progress_red, R.mipmap.ic_read_night_red, R.mipmap.ic_read_setting_red, R.color.read_stroke_red,
            R.color.read_shadow_red, R.color.read_text_red, R.drawable.read_swatch_selected_red, R.drawable.read_swatch_red, R.color.read_chapter_hint_red, R.color.read_chapter_current_red, R.color.read_chapter_cached_red, R.drawable.read_extra_bg_yellow, R.drawable.read_extra_bg_alt_yellow,
            R.color.read_extra_red, R.color.read_menu_bg_red, R.color.read_page_bg_red, R.color.read_menu_line_red, R.color.read_menu_text_red, R.mipmap.ic_read_extra_b_red, R.mipmap.ic_read_extra_c_red, R.drawable.read_option_bg_red, R.color.read_option_text_red,
            BuildFlags.THEME_RED),
    /**
     * 蓝色主题
     */
    THEME_BLUE(R.color.read_bg_blue, R.mipmap.ic_read_back_blue, R.mipmap.ic_read_extra_a_blue, R.mipmap.ic_read_catalog_blue, R.mipmap.ic_read_progress_blue, R.mipmap.ic_read_night_blue, R.mipmap.ic_read_setting_blue, R.color.read_stroke_blue,
            R.color.read_shadow_blue, R.color.read_text_blue, R.drawable.read_swatch_selected_blue, R.drawable.read_swatch_blue, R.color.read_chapter_hint_blue, R.color.read_chapter_current_blue, R.color.read_chapter_cached_blue, R.drawable.read_extra_bg_yellow, R.drawable.read_extra_bg_alt_yellow,
            R.color.read_extra_blue, R.color.read_menu_bg_blue, R.color.read_page_bg_blue, R.color.read_menu_line_blue, R.color.read_menu_text_blue, R.mipmap.ic_read_extra_b_gray, R.mipmap.ic_read_extra_c_gray, R.drawable.read_option_bg_blue, R.color.read_option_text_blue,
            BuildFlags.THEME_BLUE),
    /**
     * 夜间阅读模式
     */
    THEME_NIGHT(R.color.read_bg_night, R.mipmap.ic_read_back_night, R.mipmap.ic_read_extra_a_night, R.mipmap.ic_read_catalog_night, R.mipmap.ic_read_progress_night, R.mipmap.ic_read_night_night, R.mipmap.ic_read_setting_night, R.color.read_stroke_night,
            R.color.read_shadow_night, R.color.read_text_night, R.drawable.read_swatch_selected_night, R.drawable.read_swatch_night, R.color.read_chapter_hint_night, R.color.read_chapter_current_night, R.color.read_chapter_cached_night, R.drawable.read_extra_bg_night, R.drawable.read_extra_bg_alt_night,
            R.color.read_extra_night, R.color.read_menu_bg_night, R.color.read_page_bg_night, R.color.read_menu_line_night, R.color.read_menu_text_night, R.mipmap.ic_read_extra_b_night, R.mipmap.ic_read_extra_c_night, R.drawable.read_option_bg_night, R.color.read_option_text_night,
            BuildFlags.THEME_NIGHT);

    /**
     * The first six fields receive the page background colour id followed by the mipmap ids for
     * the back, catalog, progress, night and setting icons, in that order; textColor therefore
     * holds the back icon's mipmap id, not a colour.
     */
    private int backgroundColor;
    private int textColor;
    private int dividerColor;
    private int iconColor;
    private int borderColor;
    private int tintColor;
    /**
     * strokeColor, shadowColor and selectorColor receive the read_stroke, read_shadow and
     * read_text colour ids respectively.
     */
    private int strokeColor;
    private int shadowColor;
    private int selectorColor;
    /**
     * Holds the selected swatch drawable id, while iconRes just below holds the unselected swatch
     * drawable id.
     */
    @DrawableRes
    private int backgroundRes;
    @DrawableRes
    private int iconRes;
    /**
     * hintColor, lightColor and darkColor receive the chapter hint, current chapter and cached
     * chapter colour ids.
     */
    private int hintColor;
    private int lightColor;
    private int darkColor;
    /**
     * highlightColor, statusColor, navColor and sliderColor receive the menu background, page
     * background, menu line and menu text colour ids; dimColor receives an R.drawable option
     * background id and accentColor the option text colour id.
     */
    private int highlightColor;
    private int dimColor;
    private int accentColor;
    private int statusColor;
    private int navColor;
    private int sliderColor;

    // The reserved resources and the theme name are accepted but not stored.
    ReadTheme(int backgroundColor, int textColor, int reservedTextColor, int dividerColor, int iconColor,
             int borderColor, int tintColor, int strokeColor, int shadowColor, int selectorColor, int backgroundRes,
             int iconRes, int hintColor, int lightColor, int darkColor, int reservedDrawable, int reservedAltDrawable,
             int reservedColor, int highlightColor, int statusColor, int navColor, int sliderColor,
             int reservedImageRes, int reservedAltImageRes, int dimColor, int accentColor, String themeName) {

        // Assignments go by parameter name, so their order here has no effect; the only mapping
        // that matters is argument position to parameter name.
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.tintColor = tintColor;
        this.selectorColor = selectorColor;
        this.shadowColor = shadowColor;
        this.strokeColor = strokeColor;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.hintColor = hintColor;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.highlightColor = highlightColor;
        this.dimColor = dimColor;
        this.accentColor = accentColor;
        this.statusColor = statusColor;
        this.navColor = navColor;
        this.sliderColor = sliderColor;
    }

    /**
     * Resolves a colour resource id to its ARGB int through ContextCompat, which works on all API
     * levels; the Context's current configuration decides which qualified resource is picked.
     */
    public static int getColor(Context context, int id) {
        // Only ids of colour resources are valid here; getTextColor, getDividerColor,
        // getIconColor, getBorderColor, getTintColor, getBackgroundRes, getIconRes and getDimColor
        // return mipmap or drawable ids and need drawable loading instead.
        return ContextCompat.getColor(context, id);
    }

    /**
     * Lists the six constants in the same order as their declaration, so a theme's index in this
     * list equals its ordinal, e.g. THEME_NIGHT is at index 5.
     */
    public static List<ReadTheme> getThemes() {
        ReadTheme[] themes = new ReadTheme[]{
                THEME_YELLOW,
                THEME_GREEN,
                THEME_GRAY,
                THEME_RED,
                THEME_BLUE,
                THEME_NIGHT
        };
        // A fresh ArrayList is built on every call, so a caller may sort or remove entries without
        // changing what the next caller receives; the enum constants themselves are shared.
        List<ReadTheme> theme = new ArrayList<>();
        for (ReadTheme readTheme : themes) {
            theme.add(readTheme);
        }
        return theme;
    }


    /**
     * Returns the cached chapter colour id; like the other getters, it returns a resource id that
     * still has to be resolved.
     */
    public int getDarkColor() {
        return darkColor;
    }

    public int getLightColor() {
        return lightColor;
    }

    /**
     * Returns the back icon's mipmap id as stored from the second constructor argument.
     */
    public int getTextColor() {
        return textColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Returns the progress icon's mipmap id.
     */
    public int getIconColor() {
        return iconColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    /**
     * Returns the read_bg colour id, the only icon-row field that holds a colour.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSelectorColor() {
        return selectorColor;
    }

    /**
     * Returns the unselected swatch drawable id; getBackgroundRes returns the selected variant.
     */
    public int getIconRes() {
        return iconRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * Returns an id taken from an R.drawable option background, so it is loaded as a drawable
     * rather than passed to getColor.
     */
    public int getDimColor() {
        return dimColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /**
     * Returns the page background colour id, distinct from getBackgroundColor, which holds the
     * read_bg id.
     */
    public int getStatusColor() {
        return statusColor;
    }

    public int getNavColor() {
        return navColor;
    }

    /**
     * Returns the menu text colour id.
     */
    public int getSliderColor() {
        return sliderColor;
    }
}
