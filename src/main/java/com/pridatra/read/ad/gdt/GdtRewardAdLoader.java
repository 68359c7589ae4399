/*
 * Loads one GDT reward video for an ad code and turns the SDK's RewardVideoADListener callbacks
 * into AdListener calls. load creates a RewardVideoAD with this as its listener and reports
 * onAdStart. onADLoad builds the RewardAdResult, and onVideoCached delivers it through onAdLoaded,
 * so success is reported only once the video is cached. rewarded is set when playback completes
 * and is reported in onAdClose. After cancel, the load, error, close, cache and completion
 * callbacks return early, but click and show are still forwarded.
 */
package com.pridatra.read.ad.gdt;

import android.text.TextUtils;

import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.base.KeyedAdLoader;
import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.util.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardAdLoader extends KeyedAdLoader<RewardAdResult> implements RewardVideoADListener {

    private RewardAdResult rewardItem;
    private RewardVideoAD rewardAd;
    /**
     * Reset on each load; becomes true only in onVideoComplete and is read by onADClose.
     */
    private boolean rewarded;

    @Override
    public void attach(AdListener<RewardAdResult> listener) {
        super.attach(listener);
    }
    @Override
    public void load(String adCode) {
        try {
            // A cancelled loader does nothing until attach clears the flag.
            if (cancelled) {
                return;
            }
            this.rewarded=false;
            // An empty code returns silently, with neither start nor error reported.
            if (!TextUtils.isEmpty(adCode)) {
                Logger.logInfo("AdNativeManager","广点通激励视频广告位ID："+adCode);

                //创建激励视频广告对象
                rewardAd = new RewardVideoAD(
                        AppConfig.getInstance().getContext(),
                        adCode,
                        this
                );

                rewardAd.loadAD();//开始加载

                //通知广告开始加载
                if (callback != null) {
                    callback.onAdStart("广点通");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Construction failures use code -10002, which RewardAdManager treats like any non-502
            // error by moving to its next unit.
            if (callback != null) {
                callback.onAdError("广点通", -10002, "广告初始化失败");
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        rewardAd = null;
        cancelled = true;
    }

    @Override
    public void onADClick() {
        if (callback != null) {
            callback.onAdClick("广点通");
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {

    }

    @Override
    public void onADClose() {
        if (cancelled) {
            return;
        }
        if (callback != null) {
            // success is always true here; completed tells whether the video played to its end.
            callback.onAdClose("广点通", rewarded, true);
        }
    }

    @Override
    public void onADLoad() {

        Logger.logInfo("AdNativeManager","onADLoad=========="+cancelled);
        if (cancelled) {
            return;
        }

        // The result is only built here; onVideoCached hands it out and relies on this callback
        // having run first to set rewardItem.
        rewardItem = new RewardAdResult();

        rewardItem.gdtAd = rewardAd;
        rewardItem.platform = AdPlatformEnum.GDT.getCode();
        rewardItem.ttAd = null;

    }

    @Override
    public void onADShow() {
        Logger.logInfo("AdNativeManager","onADShow=========="+cancelled);
        if (callback != null) {
            callback.onAdShow("广点通");
        }
    }

    @Override
    public void onError(AdError adError) {
        if (cancelled) {
            return;
        }

        int errorCode = adError.getErrorCode();
        String errorMsg = adError.getErrorMsg();
        if (callback != null) {
            callback.onAdError("广点通", errorCode, errorMsg);
        }

    }

    @Override
    public void onVideoCached() {
        Logger.logInfo("AdNativeManager","onVideoCached=========="+cancelled);
        if (cancelled) {
            return;
        }
        if (callback != null) {
            callback.onAdLoaded("广点通", rewardItem);
        }
    }

    @Override
    public void onVideoComplete() {
        if (cancelled) {
            return;
        }
        rewarded = true;

        if (callback != null) {
            callback.onVideoComplete("广点通");
        }
    }
}
