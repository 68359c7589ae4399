/*
 * Collects seek bar settings in package-private fields that the owning BubbleSeekBar can read
 * directly. Setters return the builder for chaining, and nothing reaches the bar until apply hands
 * the builder to its E method.
 */
package com.pridatra.read.widget.seekbar;

import androidx.annotation.ColorInt;

/**
 * Inner config builder of BubbleSeekbar
 */
public class ConfigBuilder {

    boolean floatProgress;
    int bubbleTextColor;
    int bubbleRadius;
    int bubbleTextPadding;
    boolean seekBySection;
    long autoHideDelay;
    boolean hasAnimation;
    boolean showTrack;
    float minProgress;
    float maxProgress;
    float progress;
    boolean showThumb;
    int trackHeight;
    int secondTrackHeight;
    int thumbRadius;
    int thumbRadiusOnDragging;
    int bubbleColor;
    int accentColor;
    int trackColor;
    int sectionCount;
    boolean showSection;
    boolean showSectionText;
    boolean touchToSeek;
    int sectionTextSize;
    int bubbleBorderColor;
    int sectionMarginTop;
    int sectionSize;
    boolean releaseOnTouch;
    int bubbleTextSize;
    int thumbColor;
    boolean seekStepSection;
    long animationDuration;
    boolean autoAdjust;
    boolean alwaysShowBubble;
    /**
     * Bound once in the constructor; apply always targets this bar.
     */
    private BubbleSeekBar seekBar;

    /**
     * Package-private, so only code in this package creates builders.
     */
    ConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }


    public void apply() {
        seekBar.E(this);
    }


    /**
     * Sets four colors at once, so call it before any single-color setter such as setTrackColor,
     * or it overwrites that choice.
     */
    public ConfigBuilder setThemeColor(@ColorInt int color) {
        accentColor = color;
        trackColor = color;
        thumbColor = color;
        bubbleTextColor = color;
        return this;
    }

    public ConfigBuilder setTrackColor(@ColorInt int trackColor) {
        this.trackColor = trackColor;
        return this;
    }

    public ConfigBuilder setBubbleColor(@ColorInt int bubbleColor) {
        this.bubbleColor = bubbleColor;
        // The bubble border follows the bubble color.
        bubbleBorderColor = bubbleColor;
        return this;
    }
}
