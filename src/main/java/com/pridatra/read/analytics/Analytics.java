package com.pridatra.read.analytics;

import android.text.TextUtils;

import com.pridatra.read.util.Logger;

/**
 * Event statistics. No stats service is wired in, so each event is only logged.
 */
public class Analytics {

    public static void onEvent(String eventId, String... labels) {
        // onEvent("open", "a", "b") logs "open:a,b", and with no labels it logs "open:".
        Logger.logInfo("Analytics", eventId + ":" + TextUtils.join(",", labels));
    }
}
