/*
 * Relays reward ad events from a ReaderRewardAdHelper to one caller at a time and shows the ad
 * once it is ready. startRewardAd stores the activity and listener, then asks the helper for an
 * ad. The helper reports back through this object's AdCallback methods, and each is forwarded to
 * the stored listener. When an ad arrives it is kept, and a message to the WeakHandler defers
 * showing it to onMessage, which picks the platform's show call. Failure, verify failure and
 * finish drop the activity and listener.
 */
package com.pridatra.read.ad;

import android.app.Activity;
import android.os.Message;

import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.ad.listener.AdCallback;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.WeakHandler;

public class AdRewardManager implements AdCallback, WeakHandler.MessageListener {

    private static AdRewardManager instance = new AdRewardManager();

    private Activity activity;
    public final WeakHandler rewardHandler = new WeakHandler(this);
    private ReaderRewardAdHelper rewardTimer;
    private RewardAdResult adData;
    private AdCallback rewardListener;

    private AdRewardManager() {
        // The helper gets this object as its callback, so its load results come back through the
        // methods below.
        rewardTimer = new ReaderRewardAdHelper(this);
        Logger.logInfo("AdRewardManager", "===================AdRewardManager====================");
    }

    public static AdRewardManager getInstance() {
        return instance;
    }

    @Override
    public void onAdLoading() {
        if (rewardListener != null) {
            rewardListener.onAdLoading();
        }

        Logger.logInfo("AdRewardManager", "=======onRealTimeRequestAd=========");
    }

    @Override
    public void onAdReady(RewardAdResult ad) {
        this.adData = ad;
        if (rewardListener != null) {
            rewardListener.onAdReady(ad);
        }
        // Showing runs later from onMessage rather than inside this callback; onMessage does not
        // read the message's what value.
        rewardHandler.sendEmptyMessage(0);
    }

    @Override
    public void onAdFailed() {
        if (rewardListener != null) {
            rewardListener.onAdFailed();
        }
        // Clearing both after a final result means later callbacks reach no listener until
        // startRewardAd sets one again.
        activity = null;
        rewardListener = null;
    }

    @Override
    public void onVerifyFailed() {
        if (rewardListener != null) {
            rewardListener.onVerifyFailed();
        }
        activity = null;
        rewardListener = null;
    }

    @Override
    public void onAdFinish(boolean reward, boolean manual) {
        if (rewardListener != null) {
            rewardListener.onAdFinish(reward, manual);
        }
        activity = null;
        rewardListener = null;
    }

    public boolean hasRewardTimer() {
        if (rewardTimer == null) {
            return false;
        }
        return rewardTimer.canShowAd();
    }

    public void startRewardAd(Activity activity, AdCallback rewardListener) {
        // Both fields are set before the request starts, because callbacks forward to
        // rewardListener and the TOUTIAO show call in onMessage uses activity.
        this.activity = activity;
        this.rewardListener = rewardListener;
        rewardTimer.requestReward();
    }

    @Override
    public void onMessage(Message msg) {
        try {
            Logger.logInfo("AdRewardManager", "================" + adData);
            if (adData != null) {
                // platform 2 (GDT) and 1 (Pangle) show their reward video; any other platform
                // does nothing and notifies no one.
                if (adData.platform == AdPlatformEnum.GDT.getCode() && adData.gdtAd != null) {
                    adData.gdtAd.showAD();
                } else {
                    if (adData.platform == AdPlatformEnum.TOUTIAO.getCode() && adData.ttAd != null) {
                        // 激励视频广告这个地方展示
                        adData.ttAd.showRewardVideoAd(activity);
                    }
                }
            } else {
                // With no stored ad there is nothing to show, so the listener is told the load
                // failed.
                if (rewardListener != null) {
                    rewardListener.onAdFailed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
