/*
 * Checks how AdRewardManager reacts to the ad strategies AdConfigManager holds, by recording each
 * AdCallback event as a string in order. Each test loads the server's strategies and may rewrite
 * the reader_reward strategy. It then starts a reward ad from a plain Activity, idles, and
 * compares the recorded list with the expected one.
 */
package com.pridatra.read.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.ad.AdRewardManager;
import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.ad.listener.AdCallback;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.testutil.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Reward ads as the server's strategies set them up (the splash's config load, then the reader's request). */
public class RewardAdTest extends AppTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Only the platform of a ready ad and the reward flag of a finish are recorded; the closed
     * flag is dropped.
     */
    private final AdCallback recorder = new AdCallback() {
        public void onAdLoading() { events.add("loading"); }
        public void onAdReady(RewardAdResult ad) { events.add("ready " + ad.platform); }
        public void onAdFailed() { events.add("failed"); }
        public void onVerifyFailed() { events.add("verify failed"); }
        public void onAdFinish(boolean reward, boolean closed) { events.add("finish " + reward); }
    };
    private Activity activity;

    @Before
    public void loadStrategies() throws Exception {
        loadAdStrategies();
        activity = open(Activity.class, null);
    }

    @Test
    public void watchingTheServersRewardAdGrantsTheReward() {
        assertNull(AdConfigManager.getInstance().getStrategy("no_such_slot"));
        assertTrue(AdRewardManager.getInstance().hasRewardTimer());

        watch(Arrays.asList("loading", "ready 2", "finish true"));
    }

    @Test
    public void aStrategySwitchedOffOffersNoAd() {
        AdStrategy strategy = AdConfigManager.getInstance().getStrategy("reader_reward");
        // The strategy object is changed in place and then set as the only strategy, so the
        // manager sees showAd off: no reward timer and no events at all.
        strategy.setShowAd(false);
        AdConfigManager.getInstance().setStrategies(Collections.singletonList(strategy));

        assertFalse(AdRewardManager.getInstance().hasRewardTimer());
        watch(Collections.emptyList());
    }

    @Test
    public void aUnitWithNoAdFallsThroughToTheNext() {
        // A unit with an empty code gives no ad, so the next unit is tried: two loading events,
        // then ready on that unit's platform 1.
        useUnits(unit(1, ""), unit(1, "tt-reader-reward-01"));
        watch(Arrays.asList("loading", "loading", "ready 1", "finish true"));
    }

    @Test
    public void noAdInAnyUnitReportsTheFailure() {
        useUnits(unit(1, ""));
        watch(Arrays.asList("loading", "failed"));
    }

    private void watch(List<String> expected) {
        AdRewardManager.getInstance().startRewardAd(activity, recorder);
        // Idles up to 50 times until as many events as expected have arrived; the extra idle
        // afterwards lets any surplus event land, so it makes the comparison fail.
        for (int i = 0; i < 50 && events.size() < expected.size(); i++) {
            idle();
        }
        idle();
        assertEquals(expected, events);
    }

    /**
     * Replaces the unit list of reader_reward and makes it the sole strategy, so other slots are
     * gone for the rest of the test.
     */
    private void useUnits(AdUnit... units) {
        AdStrategy strategy = AdConfigManager.getInstance().getStrategy("reader_reward");
        strategy.setUnit(Arrays.asList(units));
        AdConfigManager.getInstance().setStrategies(Collections.singletonList(strategy));
    }

    private static AdUnit unit(int platform, String code) {
        AdUnit unit = new AdUnit();
        unit.setPlatform(platform);
        unit.setAdCode(code);
        return unit;
    }
}
