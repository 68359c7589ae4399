/*
 * Runs a reward video request as a waterfall over the units of one strategy. loadStrategy builds a
 * queue of units whose platform is GDT or TOUTIAO. requestReward checks canShowAd and the loading
 * flag, rebuilds that queue, starts an optional timer and calls loadNextUnit. loadNextUnit polls
 * one unit and hands its code to a new platform loader, with this manager as that loader's
 * listener. An error from the loader pulls the next unit, while a load success or the timeout ends
 * the request, and outcomes go to the AdCallback. The loading flag blocks a second request until
 * success, an empty queue, error 502 or the timeout clears it.
 */
package com.pridatra.read.ad.base;

import androidx.annotation.NonNull;

import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.ad.gdt.GdtRewardAdLoader;
import com.pridatra.read.ad.impl.RewardVideoAdManager;
import com.pridatra.read.ad.listener.AdCallback;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/**
 * 激励视频管理器
 */
public abstract class RewardAdManager implements AdListener<RewardAdResult> {

    /**
     * Handle of the running timeout timer; cancelTimer disposes it so a finished request does not
     * also fire the timeout failure.
     */
    private Disposable timeoutDisposable;
    //回调接口
    private AdCallback listener;
    //当前广告集合
    private ArrayDeque<AdUnit> units=new ArrayDeque<>();
    //当前广告编码
    private String adCode;
    //当前加载层数
    private int attempt;
    //当前的广告策略
    protected AdStrategy strategy;
    //当前广告的加载器
    protected KeyedAdLoader loader;
    //是否正在加载中
    private boolean loading;
    /**
     * Loads the strategy at once, so strategy and the unit queue are filled from construction on.
     */
    protected RewardAdManager(AdCallback listener) {
        this.listener = listener;
        loadStrategy();
    }
    //加载策略
    private void loadStrategy(){
        //获取子类广告位key
        final String key = getStrategyKey();
        // A null strategy leaves the queue empty; canShowAd then returns false, so requestReward
        // does nothing.
        strategy = AdConfigManager.getInstance().getStrategy(key);
        //清空之前的广告配置
        units.clear();
        if(strategy!=null){
            if(strategy.getUnit()!=null&&!strategy.getUnit().isEmpty()){
                for (AdUnit adUnit : strategy.getUnit()) {
                    // Units of other platforms are dropped here, so loadNextUnit only sees the two
                    // platforms it can dispatch; the deque keeps the strategy's order.
                    if(adUnit.getPlatform()==AdPlatformEnum.GDT.getCode()||adUnit.getPlatform()==AdPlatformEnum.TOUTIAO.getCode()){
                        units.add(adUnit);
                    }
                }
            }
        }
    }
    /**
     * 加载下一个广告
     */
    private void loadNextUnit() {
        try {
            // pollFirst removes the unit, so each unit is tried at most once per request; attempt
            // counts the layers for the logs, e.g. after two failed units the end log reads layer
            // 2.
            AdUnit first = units.pollFirst();
            if (first != null) {
                attempt++;
                if (first.getPlatform().intValue() == AdPlatformEnum.GDT.getCode()) {
                    loadGdt(first.getAdCode());
                }else if (first.getPlatform().intValue() == AdPlatformEnum.TOUTIAO.getCode()) {
                    loadToutiao(first.getAdCode());
                }
            }else{
                // The queue is empty: the request ends and the listener learns there is no ad.
                Logger.logInfo("RealRewardManager","策略完成，未加载成功激励视频 第"+attempt+"层");
                // Disposing the timer keeps the timeout from reporting a second failure after this
                // one; it also clears loading.
                cancelTimer();
                if (listener != null) listener.onAdFailed();
            }
        }catch (Exception e){
            // Exceptions are only printed; no callback is made from this path.
            e.printStackTrace();
        }
    }
    /**
     * 激励视频广告位置配置
     */
    public abstract String getStrategyKey();

    /**
     * Nothing happens when canShowAd is false or a request is already running.
     */
    public void requestReward(){
        //广告是否可展示
        if(!canShowAd()){
            return;
        }
        //防止重复点击
        if(loading){
            return;
        }
        // Set before any loading, so repeated calls return early until cancelTimer, a load success
        // or the timeout clears it.
        loading=true;

        //重置加载层数
        attempt=0;
        //获取广告位配置
        loadStrategy();
        //开启广告延时处理
        startTimeout();
        //执行广告加载
        loadNextUnit();
    }
    private void loadGdt(String adCode){
        this.adCode = adCode;
        Logger.logInfo("RealRewardManager",adCode);
        loader = new GdtRewardAdLoader();
        // attach must come before load: it clears the cancelled flag that load checks and sets the
        // callback, so errors and success come back to onAdError and onAdLoaded.
        loader.attach(this);
        loader.load(adCode);
    }

     private void startTimeout() {
         // With timeouts disabled no timer runs, and the request ends only through a load success,
         // an empty queue or error 502.
         if (!isTimeoutEnabled()) {
             return;
         }
         Logger.logInfo("RealRewardManager", "load timeout start");
         // Observable.timer emits once after getTimeoutSeconds seconds and then completes; results
         // are observed on the main thread, so onComplete runs there.
         Observable.timer(getTimeoutSeconds(), TimeUnit.SECONDS)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<Long>() {
                     @Override
                     public void onSubscribe(@NonNull Disposable d) {
                         // Kept so cancelTimer can stop the timer before it completes.
                         timeoutDisposable = d;
                     }

                     @Override
                     public void onNext(@NonNull Long aLong) {
                     }

                     @Override
                     public void onError(@NonNull Throwable e) {
                         cancelTimer();
                     }

                     @Override
                     public void onComplete() {
                         // Timeout: the current loader is cancelled, so a loader that checks
                         // cancelled drops its later callbacks, and then the request is reported
                         // as failed.
                         if (loader != null) {
                             loader.cancel();
                         }
                         Logger.logInfo("RealRewardManager", "onComplete timeout ");
                         loading = false;
                         if (listener != null) {
                             listener.onAdFailed();
                         }
                     }
                 });
     }


    /**
     * Same steps as loadGdt, with RewardVideoAdManager as the loader.
     */
    private void loadToutiao(String adCode){
        this.adCode=adCode;
        Logger.logInfo("RealRewardManager",adCode);
        loader=new RewardVideoAdManager();
        loader.attach(this);
        loader.load(adCode);
    }
    private void notifyLoaded(RewardAdResult result) {
        if (listener != null) {
            listener.onAdReady(result);
        }
    }

    /**
     * Called by the platform loader once loading has begun; forwarded to the AdCallback as
     * onAdLoading.
     */
    @Override
    public void onAdStart(String adCode) {
        Logger.logInfo("RealRewardManager","实时加载激励视频:" + adCode+"第"+attempt+"层");
        //重置广告展示状态
        if (listener != null) {
            listener.onAdLoading();
        }
    }

    @Override
    public void onAdShow(String adCode) {

    }

    /**
     * For the GDT loader, completed is true only if onVideoComplete fired before the close.
     */
    @Override
    public void onAdClose(String adCode, boolean completed, boolean success) {
        //通知播放结果
        if (listener != null) {
            listener.onAdFinish(completed, success);
        }
    }

    @Override
    public void onVideoComplete(String adCode) {

    }

    @Override
    public void onAdClick(String adCode) {

    }

    @Override
    public void onAdError(String adCode, int errorCode, String errorMsg) {
        Logger.logInfo("RealRewardManager",adCode + "激励视频失败 code:" + errorCode + " msg:" + errorMsg+"第"+attempt+"层");
        //错误码为502时不再加载下一层广告
        if(errorCode!=502){
            loadNextUnit();
        }else{
            cancelTimer();
            if (listener != null) listener.onAdFailed();
        }
    }

    /**
     * The first success ends the request: the timer is stopped and loading cleared before the
     * result goes to onAdReady, so no later timeout reports failure and the remaining units are
     * not tried.
     */
    @Override
    public void onAdLoaded(String adCode, RewardAdResult rewardVideoItem) {
        cancelTimer();
        loading = false;
        Logger.logInfo("RealRewardManager",adCode + "激励视频成功：" + adCode+"第"+attempt+"层");
        notifyLoaded(rewardVideoItem);
    }



    /**
     * When false, startTimeout does nothing.
     */
    protected abstract boolean isTimeoutEnabled();

    /**
     * Delay in seconds before an unfinished request is failed.
     */
    protected abstract int getTimeoutSeconds();

    /**
     * Default gate used by canShowAd; subclasses may override it.
     */
    protected boolean isAdEnabled() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * Clears loading and disposes the timer if it is still live; with no timer it only clears the
     * flag.
     */
    public void cancelTimer() {
        loading = false;
        Logger.logInfo("RealRewardManager", "cancel timmer ");
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }


    /**
     * Checks run in order: teenager mode, network, strategy present, the strategy's showAd flag,
     * then the new-user rule.
     */
    public boolean canShowAd() {
        // 开启少年模式
        if(AppConfig.getInstance().isTeenagerMode()){
            return false;
        }
        // 网络异常
        if (!isAdEnabled()) {
            return false;
        }
        // While no request runs, the check uses the strategy as it is now.
        if (!loading) loadStrategy();
        // 广告策略不存在
        if (strategy == null) {
            return false;
        }

        // 不展示广告
        if (!strategy.isShowAd()) {
            return false;
        }

        // 展示新用户广告
        boolean installedToday = AppConfig.getInstance().isInstalledToday();
        boolean showNewUser = strategy.isShowNewUser();

        // Example: installed today with showNewUser false gives false; an install from an earlier
        // day gives true whatever showNewUser is.
        return !installedToday || showNewUser;
    }




}
