// Stand-in for MagicIndicator's IPagerIndicator (...buildins.commonnavigator.abs).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library passes PositionData, not title views.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The navigator's title views, left to right, that the indicator follows. */
    void setTitleViews(List<View> titleViews);
}
