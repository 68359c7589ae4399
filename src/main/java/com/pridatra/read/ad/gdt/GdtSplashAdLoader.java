/*
 * Preloads a GDT splash ad for an Activity and reports SDK events through the AdListener. load
 * builds a SplashAD, calls preLoad and at once reports onAdStart and onAdLoaded with an AdResult
 * wrapping the SplashAD, so the listener gets the object before the SDK confirms anything. Later
 * SDK events map to listener calls: exposure to onAdShow, click to onAdClick, dismissal to
 * onAdClose, the SDK's loaded event to onVideoComplete and no ad to onAdError. attach makes a new
 * AdResult for each use, and reset drops the SplashAD and sets cancelled.
 */
package com.pridatra.read.ad.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.base.ActivityAdLoader;
import com.pridatra.read.ad.entity.AdResult;
import com.pridatra.read.ad.listener.AdListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通平台开屏广告管理器
 */
public class GdtSplashAdLoader extends ActivityAdLoader<AdResult> implements SplashADListener{


    private AdResult splashItem;
    private SplashAD splashAd;

    @Override
    public void reset() {
        super.reset();
        splashAd=null;
    }

    @Override
    public void attach(AdListener<AdResult> listener) {
        super.attach(listener);
        // A fresh result for each attach, so an AdResult already handed to an earlier caller is
        // not refilled.
        splashItem=new AdResult();
    }

    @Override
    public void load(Activity activity, String adCode) {
        try{
            // Set by reset; only attach clears it.
            if(cancelled){
                return;
            }
            if (!TextUtils.isEmpty(adCode)) {
                //开始加载广告
                splashAd = new SplashAD(activity,adCode, this);
                splashAd.preLoad();
                // Covers a load without a prior attach.
                if (splashItem == null) {
                    splashItem = new AdResult();
                }
                splashItem.setGdtAd(splashAd);
                splashItem.setPlatform(AdPlatformEnum.GDT.getCode());
                if (callback != null) {
                    callback.onAdStart("广点通");
                    callback.onAdLoaded("广点通", splashItem);
                }
                Log.e("AdSplashManager","=============开始加载广点通开屏广告=============="+adCode);
            }
        }catch (Exception e){
            // The exception is not printed; it is reported as code -10002.
            if(callback!=null){
                callback.onAdError("广点通",-10002,"广告初始化失败");
            }
        }

    }

    @Override
    public void onADClicked() {
        if (callback != null) {
            callback.onAdClick("广点通");
        }
        Log.e("AdSplashManager","=============onADClicked==============");
    }

    @Override
    public void onADDismissed() {
        if (callback != null) {
            // A dismissal is reported as a completed, successful close.
            callback.onAdClose("广点通",true,true);
        }
        Log.e("AdSplashManager","=============onADDismissed==============");
    }

    @Override
    public void onADExposure() {
        if (callback != null) {
            callback.onAdShow("广点通");
        }
        Log.e("AdSplashManager","=============onADExposure==============");
    }

    @Override
    public void onADLoaded(long l) {
        // The SDK's load event is forwarded as onVideoComplete rather than onAdLoaded, since
        // onAdLoaded was already sent from load.
        Log.e("AdSplashManager","=============onADLoaded==============");
        if (callback != null) {
            callback.onVideoComplete("广点通");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Only this callback checks cancelled; after reset the other callbacks send nothing,
        // because reset also clears the callback.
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
    public void onADPresent() {

    }

    @Override
    public void onADTick(long l) {

    }
}
