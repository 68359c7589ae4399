// Stand-in for ImmersionBar (shrunk name immersionbar.f_2, embedded in MVPArms): sets the plain window flags
// for the status and navigation bars.
package com.jess.arms.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class f_2 {
    private final Window window;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private Integer statusBarColor;
    private boolean darkFont;

    private f_2(Window window) {
        this.window = window;
    }

    /** with(Activity) */
    public static f_2 k0(Activity activity) {
        return new f_2(activity.getWindow());
    }

    /** with(Activity, Dialog) */
    public static f_2 l0(Activity activity, Dialog dialog) {
        return new f_2(dialog.getWindow());
    }

    /** hideStatusBar(Window) */
    public static void C(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** hideBar */
    public f_2 B(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** A boolean option the calls don't identify (only L(true) is called); it has no effect here. */
    public f_2 L(boolean enable) {
        return this;
    }

    /** statusBarColor(@ColorRes) */
    public f_2 N(int colorRes) {
        statusBarColor = ContextCompat.getColor(window.getContext(), colorRes);
        return this;
    }

    /** statusBarDarkFont */
    public f_2 f0(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** init: applies the settings to the window. */
    public void D() {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Below API 23 the dark font is skipped, while ImmersionBar also sets it on MIUI and
        // Flyme.
        if (darkFont && Build.VERSION.SDK_INT >= 23) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        if (statusBarColor != null) window.setStatusBarColor(statusBarColor);
    }
}
