package com.pridatra.read.widget.page;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pridatra.read.app.BuildFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant passes 27 constructor arguments by position; the order of the arguments must match
 * the constructor's parameter list exactly, or a value lands in the wrong field without any
 * compile error.
 */
public enum ReadTheme {
    /**
     * 黄色主题
     */
    THEME_YELLOW(2131099963, 2131558428, 2131558458, 2131558447, 2131558529, 2131558513, 2131558553, 2131100025,
            2131100027, 2131100026, 2131230873, 2131230872, 2131099714, 2131099702, 2131099708, 2131230914, 2131230913,
            2131099941, 2131099981, 2131100004, 2131099993, 2131100011, 2131558501, 2131558465, 2131231014, 2131099935,
            BuildFlags.THEME_YELLOW),
    /**
     * 绿色主题
     */
    THEME_GREEN(2131099960, 2131558425, 2131558455, 2131558444, 2131558526, 2131558510, 2131558550, 2131100022,
            2131099975, 2131099974, 2131230867, 2131230866, 2131099711, 2131099699, 2131099705, 2131230914, 2131230913,
            2131099938, 2131099978, 2131100001, 2131099990, 2131100008, 2131558498, 2131558462, 2131231005, 2131099932,
            BuildFlags.THEME_GREEN),
    /**
     * 灰色主题
     */
    THEME_GRAY(2131099959, 2131558424, 2131558454, 2131558443, 2131558525, 2131558509, 2131558549, 2131100021,
            2131099973, 2131099972, 2131230865, 2131230864, 2131099710, 2131099698, 2131099704, 2131230914, 2131230913,
            2131099937, 2131099977, 2131100000, 2131099989, 2131100007, 2131558497, 2131558461, 2131231002, 2131099931,
            BuildFlags.THEME_GRAY),
    /**
     * 粉色主题
     */
    THEME_RED(2131099962, 2131558427, 2131558457, 2131558446, 2131558528, 2131558512, 2131558552, 2131100024,
            2131100016, 2131100015, 2131230871, 2131230870, 2131099713, 2131099701, 2131099707, 2131230914, 2131230913,
            2131099940, 2131099980, 2131100003, 2131099992, 2131100010, 2131558500, 2131558464, 2131231011, 2131099934,
            BuildFlags.THEME_RED),
    /**
     * 蓝色主题
     */
    THEME_BLUE(2131099958, 2131558423, 2131558453, 2131558442, 2131558524, 2131558508, 2131558548, 2131100020,
            2131099965, 2131099964, 2131230863, 2131230862, 2131099709, 2131099697, 2131099703, 2131230914, 2131230913,
            2131099936, 2131099976, 2131099999, 2131099988, 2131100006, 2131558497, 2131558461, 2131230999, 2131099930,
            BuildFlags.THEME_BLUE),
    /**
     * 夜间阅读模式
     */
    THEME_NIGHT(2131099961, 2131558426, 2131558456, 2131558445, 2131558527, 2131558511, 2131558551, 2131100023,
            2131100014, 2131100013, 2131230869, 2131230868, 2131099712, 2131099700, 2131099706, 2131230916, 2131230918,
            2131099939, 2131099979, 2131100002, 2131099991, 2131100009, 2131558499, 2131558463, 2131231008, 2131099933,
            BuildFlags.THEME_NIGHT);

    private int backgroundColor;
    private int textColor;
    private int dividerColor;
    private int iconColor;
    private int borderColor;
    private int tintColor;
    private int strokeColor;
    private int shadowColor;
    private int selectorColor;
    /**
     * backgroundRes and iconRes are drawable ids, unlike the color ids around them, and must be
     * loaded as drawables.
     */
    @DrawableRes
    private int backgroundRes;
    @DrawableRes
    private int iconRes;
    private int hintColor;
    private int lightColor;
    private int darkColor;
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

        // Only twenty of the arguments are kept, so the reserved parameters and themeName can
        // change without affecting any getter. Assignments here are not in parameter order, so
        // check each name against the parameter list rather than the position.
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
     * Resolves a color resource id from one of the getters into an ARGB int through the context's
     * resources. The id has to exist in the running app's resources.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Builds a new mutable list on every call, so a caller may reorder or remove entries without
     * changing the enum. The list always holds all six themes, with night mode last.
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
        // The list follows the array order above, not values(), so a newly added constant is left
        // out until it is also added to the array.
        List<ReadTheme> theme = new ArrayList<>();
        for (ReadTheme readTheme : themes) {
            theme.add(readTheme);
        }
        return theme;
    }


    /**
     * Each getter returns the id stored at construction; nothing in this enum changes it
     * afterward.
     */
    public int getDarkColor() {
        return darkColor;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSelectorColor() {
        return selectorColor;
    }

    /**
     * Returns a drawable id, not a color id, so it must not be passed to getColor.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Returns a drawable id for the page background; pass getBackgroundColor, not this, to
     * getColor.
     */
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

    public int getDimColor() {
        return dimColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getNavColor() {
        return navColor;
    }

    public int getSliderColor() {
        return sliderColor;
    }
}
