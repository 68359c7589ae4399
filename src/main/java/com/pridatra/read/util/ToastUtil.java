/*
 * Shows short or long toasts from either a string resource or plain text, always through the
 * context kept by AppConfig rather than one passed in by the caller.
 */
package com.pridatra.read.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.pridatra.read.app.AppConfig;

/**
 * Toasts on the application context; call from the main thread.
 */
public class ToastUtil {
    /**
     * Resource ids and raw text use separately named methods, so an int passed here is always read
     * as a string resource id.
     */
    public static void showShortToast(@StringRes int resId) {
        Toast.makeText(AppConfig.getInstance().getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(@StringRes int resId) {
        Toast.makeText(AppConfig.getInstance().getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showShortToastText(String text) {
        Toast.makeText(AppConfig.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToastText(String text) {
        Toast.makeText(AppConfig.getInstance().getContext(), text, Toast.LENGTH_LONG).show();
    }
}
