package com.pridatra.read.ad.listener;

import com.pridatra.read.ad.entity.RewardAdResult;

/**
 * Lifecycle of one reward ad, from the reward waterfall (RewardAdManager) through AdRewardManager
 * to the screen that asked for it.
 */
public interface AdCallback {
    /** A request has started. */
    void onAdLoading();

    /** The ad is ready to be shown. */
    void onAdReady(RewardAdResult ad);

    /** No ad could be had. */
    void onAdFailed();

    /** The ad closed without its result being confirmed. */
    void onVerifyFailed();

    /**
     * The ad has ended. reward and isClosed are separate flags, so a closed ad may carry no
     * reward.
     */
    void onAdFinish(boolean reward, boolean isClosed);
}
