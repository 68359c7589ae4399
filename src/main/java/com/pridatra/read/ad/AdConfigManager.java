/*
 * Keeps the ad strategy list in memory for lookup by ad space. The list is read from PrefsStore
 * under "key_ad_config_strategy" when the singleton is built, and written back there whenever
 * setStrategies gets a non-empty list.
 */
package com.pridatra.read.ad;

import android.text.TextUtils;

import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.util.PrefsStore;

import java.lang.reflect.Type;
import java.util.List;

public class AdConfigManager {

    /**
     * Built eagerly, so the constructor's preference read happens once, the first time the class
     * is used.
     */
    private static final AdConfigManager instance = new AdConfigManager();

    private List<AdStrategy> strategies;

    private AdConfigManager() {
        if (strategies == null) {
            // The anonymous TypeToken subclass keeps the List<AdStrategy> element type, which a
            // plain class literal would erase.
            Type type = new com.google.gson.reflect.TypeToken<List<AdStrategy>>() {
            }.getType();
            strategies = (List<AdStrategy>) PrefsStore.getInstance().getObject("key_ad_config_strategy", type);
        }
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /**
     * Scans the list in order and returns the first strategy whose ad space equals location.
     * Returns null for a null or empty location, a missing or empty list, or no match.
     */
    public AdStrategy getStrategy(String location) {
        if (TextUtils.isEmpty(location)) {
            return null;
        }
        if (strategies != null && !strategies.isEmpty() && !TextUtils.isEmpty(location)) {
            for (int i = 0, size = strategies.size(); i < size; i++) {
                AdStrategy strategy = strategies.get(i);
                if (TextUtils.equals(location, strategy.getAdSpace())) {
                    return strategy;
                }
            }
        }
        return null;
    }

    public void setStrategies(List<AdStrategy> strategies) {
        // A null or empty list never clears the config: it reloads the stored list instead, so the
        // last non-empty list saved stays in effect.
        if (strategies == null || strategies.isEmpty()) {
            Type type = new com.google.gson.reflect.TypeToken<List<AdStrategy>>() {
            }.getType();
            this.strategies = (List<AdStrategy>) PrefsStore.getInstance().getObject("key_ad_config_strategy", type);
            return;
        }
        this.strategies = strategies;
        PrefsStore.getInstance().putObject("key_ad_config_strategy", strategies);
    }
}
