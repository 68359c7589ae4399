/*
 * Indicator tab title that uses a bundled typeface and changes its scale along with the parent
 * class's colour transition. b scales the title from minScale up to full size as enterPercent
 * rises from 0 to 1. d shrinks it from full size down to minScale as leavePercent rises from 0 to
 * 1.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.pridatra.read.util.TypefaceUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 用于ViewPager指示器的TitleView(有颜色渐变，缩放效果)
 */

public class ScalePagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Lower bound of the scale. A change takes effect at the next b or d call.
     */
    private float minScale = 0.75f;
    public ScalePagerTitleView(Context context) {
        super(context);
        applyTypeface(context);
    }

    private void applyTypeface(Context context){
        Typeface typeface = TypefaceUtils.loadTypeface("sourceziti.ttf",context);
        setTypeface(typeface);
    }
    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.b(index, totalCount, enterPercent, leftToRight);
        // With the default of 0.75, an enterPercent of 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.d(index, totalCount, leavePercent, leftToRight);
        // This is the mirror of b: a leavePercent of 0.5 also gives 1 − 0.25 × 0.5 = 0.875, so an
        // entering title and a leaving title reach the same size at the midpoint.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
