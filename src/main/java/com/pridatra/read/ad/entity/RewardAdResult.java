/*
 * Holds a loaded reward video from either SDK; GdtRewardAdLoader sets gdtAd and platform and
 * leaves ttAd null.
 */
package com.pridatra.read.ad.entity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 广告结果
 */

public class RewardAdResult {

    public int platform;
    public RewardVideoAD gdtAd;
    public TTRewardVideoAd ttAd;

}
