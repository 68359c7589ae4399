package com.pridatra.read.ad;

import com.pridatra.read.ad.base.RewardAdManager;
import com.pridatra.read.ad.listener.AdCallback;

/**
 * Reward ads for the reader: it uses the reader_reward ad space and has no load timeout (the 10
 * seconds apply only when the timeout is enabled).
 */
public class ReaderRewardAdHelper extends RewardAdManager {
    public ReaderRewardAdHelper(AdCallback adCallback) {
        super(adCallback);
    }

    @Override
    public String getStrategyKey() {
        return "reader_reward";
    }

    @Override
    protected boolean isTimeoutEnabled() {
        return false;
    }

    @Override
    protected int getTimeoutSeconds() {
        return 10;
    }
}
