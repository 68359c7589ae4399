/*
 * Fetches a splash ad by walking the units of the "splash" strategy in order, one platform loader
 * at a time. requestAd checks shouldShowAd and the requesting flag, then loadNextUnit takes the
 * next unit. An onAdError from a loader moves on to the following unit, onAdLoaded hands the
 * result to the listener and ends the walk, and an empty queue ends it with onStrategyFinished.
 * Each platform's loader is made on first use and reused, with this object attached as its
 * listener. After release, load steps and most callbacks return early.
 */
package com.pridatra.read.ad;

import android.app.Activity;

import com.pridatra.read.ad.entity.AdResult;
import com.pridatra.read.ad.gdt.GdtSplashAdLoader;
import com.pridatra.read.ad.listener.SplashAdListener;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.ad.toutiao.ToutiaoAdLoader;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkUtils;

import java.util.ArrayDeque;

public class SplashAdManager implements AdListener<AdResult> {

    private AdStrategy strategy;
    // 广告加载策略队列
    private ArrayDeque<AdUnit> pendingUnits = new ArrayDeque();
    private SplashAdListener listener;
    private Activity activity;

    private boolean requesting;
    private boolean released;
    // 当前是策略的第几层
    private int unitIndex;

    private ToutiaoAdLoader toutiaoLoader;
    private GdtSplashAdLoader gdtLoader;

    public SplashAdManager(Activity activity, SplashAdListener listener) {
        loadStrategy();
        this.activity = activity;
        this.listener = listener;
        this.released = false;
        this.requesting = false;
    }

    private void loadStrategy() {
        strategy = AdConfigManager.getInstance().getStrategy("splash");
        pendingUnits.clear();
        if (strategy != null && strategy.getUnit() != null && !strategy.getUnit().isEmpty()) {
            pendingUnits.addAll(strategy.getUnit());
        }
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    private void loadNextUnit() {
        if (released) {
            return;
        }
        AdUnit unit = pendingUnits.pollFirst();
        // Incremented even when the queue is empty; that branch resets it to 0.
        unitIndex++;

        if (unit != null) {
            if (unit.getPlatform() == AdPlatformEnum.GDT.getCode()) {
                loadGdtAd(unit.getAdCode());
            } else if (unit.getPlatform() == AdPlatformEnum.TOUTIAO.getCode()) {
                loadToutiaoAd(unit.getAdCode());
            }
        } else {
            Logger.logInfo("AdSplashManager", "策略完成，未加载成功开屏广告 ");
            // Clearing requesting lets a later requestAd start a new walk.
            unitIndex = 0;
            if (listener != null) {
                listener.onStrategyFinished();
            }
            requesting = false;
        }

    }

    private void loadGdtAd(String adCode) {
        if (released) {
            return;
        }

        // Made once and attached to this manager, then reused for later GDT units.
        if (gdtLoader == null) {
            gdtLoader = new GdtSplashAdLoader();
            gdtLoader.attach(this);
        }
        gdtLoader.load(activity, adCode);
    }

    private void loadToutiaoAd(String adCode) {
        if (released) {
            return;
        }
        if (toutiaoLoader == null) {
            toutiaoLoader = new ToutiaoAdLoader();
            toutiaoLoader.attach(this);
        }
        toutiaoLoader.load(activity, adCode);
    }

    @Override
    public void onAdStart(String platform) {
        if (released) {
            return;
        }
        Logger.logInfo("AdSplashManager", "请求开屏广告:" + platform + "第" + unitIndex + "层");
        logEvent(platform + "请求开屏广告:" + platform);
        if (listener != null) {
            listener.onAdRequestStarted();
        }
    }

    @Override
    public void onVideoComplete(String platform) {
        if (released) {
            return;
        }
        Logger.logInfo("AdSplashManager", platform + "开屏广告加载成功：" + platform);
        logEvent("开屏" + platform + "实时加载成功");
        if (listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public void onAdError(String platform, int code, String message) {
        if (released) {
            return;
        }
        Logger.logInfo("AdSplashManager", platform + "开屏广告加载失败 code:" + code + " msg:" + message + "第" + unitIndex + "层");
        logEvent(platform + "开屏广告加载失败 code:" + code + " msg:" + message);
        // A failure tries the next unit; after the last one, loadNextUnit finds the queue empty
        // and reports the strategy finished.
        loadNextUnit();
    }

    @Override
    public void onAdClick(String platform) {

    }

    @Override
    public void onAdShow(String platform) {
        // Not guarded by released, but release nulls listener, so nothing is forwarded afterwards.
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdClose(String platform, boolean hidden, boolean top) {
        if (listener != null) {
            listener.onAdStatusChanged(hidden, top);
        }
    }

    public void release() {
        // Setting released makes any loader callback still in flight return early; the loaders are
        // reset and dropped so none is reused.
        activity = null;
        listener = null;
        released = true;
        if (toutiaoLoader != null) {
            toutiaoLoader.reset();
            toutiaoLoader = null;
        }

        if (gdtLoader != null) {
            gdtLoader.reset();
            gdtLoader = null;
        }

    }

    /**
     * 是否需要显示广告
     */
    public boolean shouldShowAd() {
        // The checks run in order and the first failing one decides. Example: an app installed
        // today with a strategy whose isShowNewUser is false gets false even when every other
        // check passes.
        if (AppConfig.getInstance().isTeenagerMode()) {
            return false;
        }

        if (!isNetworkAvailable()) {
            return false;
        }

        if (strategy == null) {
            return false;
        }

        if (!strategy.isShowAd()) {
            return false;
        }

        boolean newUser = AppConfig.getInstance().isInstalledToday();
        boolean show = strategy.isShowNewUser();
        if (newUser && !show) {
            return false;
        }

        return true;
    }

    @Override
    public void onAdLoaded(String platform, AdResult result) {
        if (released) {
            return;
        }
        // Success ends the walk; clearing the flag allows another requestAd.
        requesting = false;
        if (listener != null) {
            listener.onAdResult(result);
        }
    }

    public void requestAd() {
        if (!shouldShowAd()) {
            if (listener != null) {
                // When no ad should show, the listener gets onAdStatusChanged(false, false)
                // instead of onStrategyFinished.
                listener.onAdStatusChanged(false, false);
            }
            return;
        }

        // A second call while a walk is running is ignored.
        if (requesting) {
            return;
        }

        requesting = true;
        // Reset so the first unit of this request is logged as layer 1.
        unitIndex = 0;
        // 请求广告，开始按策略加载
        loadNextUnit();
    }

    private void logEvent(String msg) {
    }


}
