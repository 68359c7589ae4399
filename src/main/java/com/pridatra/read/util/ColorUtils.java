package com.pridatra.read.util;

import android.app.Activity;
import android.provider.Settings;

/**
 * Screen helpers for the reader's brightness setting.
 */
public class ColorUtils {
    /** The system screen brightness, 0 to 255 (128 when it cannot be read). */
    public static int getAutoBrightness(Activity activity) {
        // This reads the global system setting, not any brightness set on this window, so a reader
        // override is not reflected here.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
