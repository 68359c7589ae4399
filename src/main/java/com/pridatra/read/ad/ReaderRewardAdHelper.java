package com.pridatra.read.ad;

import com.pridatra.read.ad.base.RewardTimer;
import com.pridatra.read.ad.listener.AdCallback;

/**
 * Reward timer for the reader: it uses the reader_reward ad space, is not closable, and has a
 * reward duration of 10, in units set by RewardTimer.
 */
public class ReaderRewardAdHelper extends RewardTimer {
    public ReaderRewardAdHelper(AdCallback adCallback) {
        super(adCallback);
    }

    @Override
    public String getAdSpace() {
        return "reader_reward";
    }

    @Override
    protected boolean isClosable() {
        return false;
    }

    @Override
    protected int getRewardDuration() {
        return 10;
    }
}
