/*
 * Caches typefaces loaded from assets by font name, so each font is created once per process. The
 * cache is a static HashMap with no eviction.
 */
package com.pridatra.read.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceUtils {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * 加载字体
     */
    public static Typeface loadTypeface(String fontName, Context context) {
        Typeface result = typefaceCache.get(fontName);
        if (result == null) {
            try {
                result = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // A failed load returns null and is not cached, so the next call tries again.
                return null;
            }
            typefaceCache.put(fontName, result);
        }
        return result;
    }
}
