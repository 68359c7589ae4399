/*
 * Requests a Pangle reward video for one ad code and turns the SDK's callbacks into AdListener
 * events. load issues the request, onRewardVideoAdLoad wraps the returned ad and makes this object
 * its interaction listener, and onRewardVideoCached hands that result on as loaded. onRewardVerify
 * records the outcome that onAdClose later reports. The inherited cancelled flag silences most
 * events once set.
 */
package com.pridatra.read.ad.impl;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.base.KeyedAdLoader;
import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.util.Logger;

/**
 * Pangle reward video loader, the twin of GdtRewardAdLoader: success is reported once the video is
 * cached, with ttAd set and platform 1; the close reports whether the reward was verified.
 */
public class RewardVideoAdManager extends KeyedAdLoader<RewardAdResult> implements TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener {

    private static final String TAG = "穿山甲";

    private RewardAdResult rewardItem;
    private boolean rewarded;

    @Override
    public void load(String adCode) {
        if (cancelled) {
            return;
        }
        // Cleared on each request so that a reward verified for an earlier video is not reported
        // when the next one closes.
        rewarded = false;
        try {
            Logger.logInfo("AdNativeManager", "穿山甲激励视频广告位ID：" + adCode);
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AppConfig.getInstance().getContext());
            adNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(adCode).build(), this);
            // Sent only after the request is issued without throwing; if it throws, onAdError with
            // code -10002 is sent instead.
            if (callback != null) {
                callback.onAdStart(TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onAdError(TAG, -10002, "广告初始化失败");
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        if (!cancelled && callback != null) {
            callback.onAdError(TAG, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (cancelled) {
            return;
        }
        // Without this the show, click, verify and close callbacks below would never reach this
        // object.
        ad.setRewardAdInteractionListener(this);
        rewardItem = new RewardAdResult();
        rewardItem.ttAd = ad;
        rewardItem.platform = AdPlatformEnum.TOUTIAO.getCode();
    }

    @Override
    public void onRewardVideoCached() {
        if (!cancelled && callback != null) {
            // Relies on rewardItem having been set by onRewardVideoAdLoad for the same request.
            callback.onAdLoaded(TAG, rewardItem);
        }
    }

    @Override
    public void onAdShow() {
        // Show and click are forwarded even after cancellation, unlike the other events.
        if (callback != null) {
            callback.onAdShow(TAG);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (callback != null) {
            callback.onAdClick(TAG);
        }
    }

    @Override
    public void onVideoComplete() {
        if (!cancelled && callback != null) {
            callback.onVideoComplete(TAG);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        rewarded = rewardVerify;
    }

    @Override
    public void onAdClose() {
        if (!cancelled && callback != null) {
            // The second argument is whatever the last onRewardVerify reported, or false if none
            // came. The third is always true.
            callback.onAdClose(TAG, rewarded, true);
        }
    }
}
