// Stand-in for MagicIndicator's ViewPagerHelper under its shrunk name c_2 (BookStoreFragment).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class c_2 extends ViewPagerHelper {

    /** bind(MagicIndicator, ViewPager). */
    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        bind(magicIndicator, viewPager);
    }
}
