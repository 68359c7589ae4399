/*
 * Wraps the app's default SharedPreferences in one shared instance with typed getters and setters,
 * plus object storage as Gson JSON under string keys. Every call looks the preferences up again
 * through AppConfig's context instead of caching them.
 */
package com.pridatra.read.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridatra.read.app.AppConfig;

import java.lang.reflect.Type;

/**
 * The app's default SharedPreferences, reached through the context AppConfig.init stores first;
 * objects are kept as Gson JSON.
 */
public class PrefsStore {
    private static final PrefsStore instance = new PrefsStore();
    /**
     * One Gson is reused for every object read and write.
     */
    private final Gson gson = new Gson();

    public static PrefsStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Fetched on each call, so every method here needs AppConfig's context to be set already.
        return PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance().getContext());
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    /** Null when nothing is stored under the key. */
    public Object getObject(String key, Type type) {
        String json = prefs().getString(key, null);
        // An empty stored string also yields null. The Type lets generic values such as lists
        // decode to their element type.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object value) {
        // Stored as a plain string, so getString on the same key returns the raw JSON.
        putString(key, gson.toJson(value));
    }
}
