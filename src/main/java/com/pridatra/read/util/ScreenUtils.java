/*
 * Converts dp and sp to pixels, reads the screen size from the display metrics of AppConfig's
 * context, and sets a window's brightness.
 */
package com.pridatra.read.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.pridatra.read.app.AppConfig;

public class ScreenUtils {
    private static String logTag = "e";

    /**
     * 将dpi转换成px
     */
    public static final int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * AppConfig.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        final DisplayMetrics dm = AppConfig.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidth() {
        final DisplayMetrics dm = AppConfig.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 设置当前的亮度值 (brightness <= 0 ? 0.05f : brightness) / 255
     *
     * @param brightness 注意这里是取值在0~255之间的float值。
     */
    public static void setScreenBrightness(Context context, float brightness) {
        try {
            // The context must be an Activity; anything else fails the cast, and the failure is
            // only logged.
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 hands control back to the system brightness. Other values are scaled from 0-255
            // to the window's 0-1 range, with zero or less raised to 0.05 first, e.g. 127.5 gives
            // 0.5.
            if (brightness == -1) {
                attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                attributes.screenBrightness = (brightness <= 0 ? 0.05f : brightness) / 255;
            }
            window.setAttributes(attributes);
        } catch (Exception ex) {
            Log.e(logTag, "设置当前的亮度值失败：", ex);
        }

    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's font scale, unlike the density used by dpToPx.
        return (int) (sp * AppConfig.getInstance().getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
