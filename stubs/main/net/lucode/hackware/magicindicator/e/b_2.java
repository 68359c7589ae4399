// Stand-in for MagicIndicator's UIUtil under its shrunk name e.b_2 (BookStoreFragment).
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class b_2 extends UIUtil {

    /** dip2px(Context, double). */
    public static int a(Context context, double dpValue) {
        return dip2px(context, dpValue);
    }
}
