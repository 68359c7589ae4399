/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, found
 * through AppConfig's context, and builds a device id string.
 */
package com.pridatra.read.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.pridatra.read.app.AppConfig;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Connectivity checks through ConnectivityManager, and the device UUID.
 */
public class NetworkUtils {

    static NetworkInfo activeInfo() {
        Context context = AppConfig.getInstance().getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active, which both checks below treat
        // as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        // isAvailable only says a connection is possible; isConnected below also requires it to be
        // established.
        return info != null && info.isAvailable();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    /** A UUID derived from the device's ANDROID_ID; random when there is none. */
    public static String getUuid() {
        String androidId = Settings.Secure.getString(AppConfig.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // A fresh value on each call; this method stores nothing.
            return UUID.randomUUID().toString();
        }
        // nameUUIDFromBytes yields the same name-based UUID for the same ANDROID_ID, so the result
        // is stable across calls.
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
