/*
 * A reader banner that keeps a small pool of loaded native ads, shows one at a time and refreshes
 * on a timer. startTimer runs tryRefresh at once and then on an Rx interval on the main thread.
 * tryRefresh checks whether ads are allowed, drops expired pool entries and lets updateView swap
 * the shown ad, then starts a request chain while the pool is below cacheCount. loadAd walks the
 * strategy's units in order and sends each to requestAd on a background executor; the AdListener
 * callbacks add the results to the pool, sorted by level, or move on to the next unit. The native
 * event callbacks reopen canShow after exposure or error, and detaching from the window stops the
 * timer and destroys the held ads.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.ad.gdt.AdLoader;
import com.pridatra.read.ad.entity.CachedAd;
import com.pridatra.read.analytics.Analytics;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.listener.AdBannerClickListener;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.mvp.model.network.ServerTime;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.util.ImageLoader;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkUtils;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.BackgroundExecutor;
import com.pridatra.read.widget.page.ReadTheme;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class AdBannerView extends FrameLayout implements NativeADEventListener,
        AdListener<List<CachedAd>>, View.OnClickListener {



    /**
     * 没有广告时的提示
     */
    private TextView tipView;

    /**
     * 横幅广告
     */
    private NativeAdContainer adContainer;

    /**
     * Rebuilt by loadStrategy, keeping only the units whose platform equals AdPlatformEnum.GDT's
     * code.
     */
    private List<AdUnit> units = new ArrayList<>();

    /**
     * Position of the next unit to request. loadAd reads and then advances it, so after a request
     * it equals the one-based layer number that the logs report.
     */
    private int unitIndex;

    /**
     * 图片
     */
    private ImageView imageView;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 描述
     */
    private TextView descView;

    /**
     * 行动按钮
     */
    private TextView ctaView;


    /**
     * 当前请求的广告位代码
     */
    private String adCode;

    /**
     * Created lazily in requestAd and reused for later requests; reset and dropped on detach.
     */
    private AdLoader loader;

    /**
     * 广告缓存池
     */
    private Vector<CachedAd> adCache = new Vector<>();

    /**
     * 缓存池最大数量，超过就不请求
     */
    private int cacheCount = 3;

    /**
     * Set in onSubscribe; while it is not disposed, startTimer treats the timer as running and
     * does not start a second one.
     */
    private Disposable timerDisposable;

    /**
     * 是否暂停刷新广告
     */
    private boolean paused;

    private AdBannerClickListener clickListener;

    private ImageView closeButton;

    /**
     * 白天夜间模式处理
     */
    private Drawable nightForeground;

    private AdStrategy strategy;

    /**
     * 当前正在显示的广告
     */
    private CachedAd currentAd;

    /**
     * True while a request chain is in flight, so tryRefresh does not start another one; it is
     * cleared on success, when the units run out after errors, or when ads are disallowed.
     */
    private boolean loading;

    /**
     * Set on detach; from then on the load entry points and the loader callbacks return at once.
     */
    private boolean destroyed;

    /**
     * 是否可以显示
     */
    private boolean canShow = true;

    public AdBannerView(Context context) {
        super(context);
        initView(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Fills the banner views from a native ad, using the image URL, or else the first entry of the
     * image list, and leaves the image unchanged when neither exists.
     */
    private void bindAd(final NativeUnifiedADData data) {
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            loadImage(data.getImgUrl(), imageView);
        } else if (data.getImgList() != null && !data.getImgList().isEmpty()) {
            loadImage(data.getImgList().get(0), imageView);
        }
        titleView.setText(data.getTitle());
        descView.setText(data.getDesc());
        Logger.logInfo("AdBannerView", data.getTitle());
        Logger.logInfo("AdBannerView", data.getDesc());
        /**
         * 视频区域大小设置为0
         */
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(0, 0);
        videoParams.gravity = Gravity.TOP | Gravity.END;
        videoParams.rightMargin = ScreenUtils.dpToPx(5.0F);
        videoParams.topMargin = ScreenUtils.dpToPx(5.0F);
        List<View> clickViews = new ArrayList<>();
        /**
         * 点击列表
         */
        clickViews.add(imageView);
        clickViews.add(descView);
        clickViews.add(ctaView);
        clickViews.add(titleView);
        // Only the views in clickViews start an ad click; this view receives the exposure, click
        // and error events.
        data.bindAdToView(getContext(), adContainer, videoParams, clickViews);
        data.setNativeAdEventListener(this);

        setActionText(ctaView, data);
    }


    /**
     * Reads the "reader_banner" strategy again and replaces the unit list. With no strategy or no
     * units, the list stays empty and cacheCount falls back to 3.
     */
    private void loadStrategy() {
        strategy = AdConfigManager.getInstance().getStrategy("reader_banner");
        units.clear();
        if (strategy != null && strategy.getUnit() != null && !strategy.getUnit().isEmpty()) {
            int size = strategy.getUnit().size();
            for (int i = 0; i < size; i++) {
                AdUnit unit = strategy.getUnit().get(i);
                if (unit.getPlatform() == AdPlatformEnum.GDT.getCode()) {
                    units.add(unit);
                }
            }
            cacheCount = strategy.getCacheCount();
        } else {
            cacheCount = 3;
        }
    }

    /**
     * 停止自动刷新banner广告
     */
    private void pauseTimer() {
        // Only disposes; paused is left as it is, so callers decide whether later ticks should be
        // ignored.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        Logger.logInfo("AdBannerView", "======================停止banner广告更新");
    }

    /**
     * Destroys the native ad of the outgoing ad before updateView replaces currentAd with the next
     * pooled one.
     */
    private void releaseCurrentAd() {
        if (currentAd != null) {
            if (currentAd.ttAd != null) {
                currentAd.ttAd = null;
            }
            if (currentAd.gdtAd != null) {
                currentAd.gdtAd.destroy();
                currentAd.gdtAd = null;
            }
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ad_banner, this);
        tipView = findViewById(R.id.tip_view);
        adContainer = findViewById(R.id.content);
        imageView = findViewById(R.id.iv_ad);
        titleView = findViewById(R.id.tv_ad_title);
        descView = findViewById(R.id.tv_desc);
        ctaView = findViewById(R.id.tv_cta);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        // The night overlay is loaded once here and then switched on or off by applyTheme.
        nightForeground = ContextCompat.getDrawable(context, R.drawable.ad_foreground_night);
        applyTheme();
        // The strategy is read during construction, so getInterval and getStartChapter already
        // have values before the timer starts.
        loadStrategy();
    }

    /**
     * Sets the action text from the ad's app status. Non-app ads and unknown statuses get the
     * details label.
     */
    public static void setActionText(TextView actionButton, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            actionButton.setText("查看详情");
            return;
        }
        switch (ad.getAppStatus()) {
            case 0:
                actionButton.setText("立即下载");
                break;
            case 1:
                actionButton.setText("立即启动");
                break;
            case 2:
                actionButton.setText("立即更新");
                break;
            // Statuses 4 and 16 keep whatever text the button already shows.
            case 4:
                break;
            case 8:
                actionButton.setText("立即安装");
                break;
            case 16:
                break;
            default:
                actionButton.setText("查看详情");
                break;
        }
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }


    /**
     * 按顺序请求下一个广告位
     *
     * @param refresh 是否重新加载广告策略
     */
    private void loadAd(final boolean refresh) {
        if (destroyed) {
            return;
        }
        if (refresh) {
            loadStrategy();
        }
        // Checked after reloading the strategy, so a strategy that now disables ads ends the chain
        // and clears loading.
        if (!shouldShowAd()) {
            loading = false;
            return;
        }
        if (units == null || units.isEmpty()) {
            loading = false;
            return;
        }
        /**
         * 当前缓存达到上限，就不请求
         */
        if (adCache != null && adCache.size() >= cacheCount) {
            // A full pool stops the chain here; onAdLoaded has already cleared loading before it
            // calls back into this method.
            return;
        }
        // Units and unitIndex are handled on the calling thread; only the request runs off the
        // main thread.

        if (unitIndex >= units.size()) {
            // Wraps so that a chain continuing after successes cycles to the first unit again
            // instead of indexing past the end.
            unitIndex = 0;
        }
        final AdUnit unit = units.get(unitIndex);
        unitIndex++;
        if (unit != null && unit.getPlatform() == AdPlatformEnum.GDT.getCode()) {
            // Only the network request leaves the calling thread; its results come back through
            // the AdListener callbacks.
            BackgroundExecutor.execute(() -> requestAd(unit));
        } else {
            // Reached for a null unit or a unit from another platform; the chain stops and loading
            // is cleared.
            Logger.logInfo("AdBannerView", "策略完成，未加载成功激励视频 第" + unitIndex + "层");
            loading = false;
        }
    }

    /**
     * 请求广告
     *
     * @param unit 广告位
     */
    private void requestAd(AdUnit unit) {
        // Recorded before the destroyed check, only for the log lines in the callbacks.
        adCode = unit.getAdCode();
        /**
         * 需要请求的个数为总个数减去缓存数
         */
        Vector<CachedAd> cache = adCache;
        // Detach sets adCache to null, and this task may run after that on the background
        // executor.
        if (destroyed || cache == null) {
            return;
        }
        // Asks only for the free room in the pool. With cacheCount 3 and one cached ad, count is
        // 2.
        int count = cacheCount - cache.size();
        if (loader == null) {
            loader = new AdLoader();
        }
        loader.attach(this, count);
        loader.load(unit);
    }

    public void resume() {
        // Stays stopped only when ads are disallowed and the clear period is still active;
        // otherwise the timer restarts, and tryRefresh repeats both checks on each tick.
        if (!shouldShowAd()&&isClearTimeUp()){
            return;
        }
        paused = false;
        startTimer();
    }

    public void updateView() {
        // With an empty pool the tip replaces the ad area, even though currentAd is still held.
        if (adCache == null || adCache.isEmpty()) {
            if (adContainer.getVisibility() != GONE) {
                adContainer.setVisibility(GONE);
            }
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
        // canShow is false from binding until the shown ad is exposed or fails, so the ad on
        // screen is not replaced before it was seen.
        if (adCache != null && !adCache.isEmpty() && canShow) {
            releaseCurrentAd();
            // The pool is sorted by ascending level, so index 0 is the lowest-level ad.
            currentAd = adCache.get(0);
            adCache.remove(0);
            canShow = false;
            if (currentAd.platform == AdPlatformEnum.GDT.getCode()) {
                Logger.logInfo("AdBannerView", "更新信息流广告内容-广点通");
                adContainer.setVisibility(VISIBLE);
                bindAd(currentAd.gdtAd);
            }
        }

    }

    /**
     * 尝试更新广告
     */
    public void tryRefresh() {
        try {
            if (destroyed) {
                return;
            }
            // Loads a strategy here when none is set yet, since shouldShowAd returns false without
            // one.
            if (strategy == null) {
                loadStrategy();
            }
            /**
             * 开关及广告禁用都放在这里
             */
            if (!shouldShowAd()) {
                loading = false;
                return;
            }
            // While the ad-free period after a clear is running, nothing is shown or requested.
            if (isClearTimeUp()){
                return;
            }
            /**
             * 如果缓存池有过期的去除
             */
            if (adCache != null && !adCache.isEmpty()) {
                Iterator<CachedAd> iterator = adCache.iterator();
                while (iterator.hasNext()) {
                    CachedAd cachedAd = iterator.next();
                    // Age in elapsed-realtime milliseconds. Loaded at 1000, checked at 70000 with
                    // expireTime 60000: the age of 69000 exceeds the limit, so the ad is removed.
                    long time = SystemClock.elapsedRealtime() - cachedAd.loadTime;
                    if (time > cachedAd.expireTime) {
                        Logger.logInfo("AdBannerView", "过期删除:");
                        iterator.remove();
                    }
                }
            }
            // Swaps the shown ad before any request, so pooled ads are used first.
            updateView();
            if (adCache != null && adCache.size() >= cacheCount) {
                return;
            }

            if (loading) {
                return;
            }
            loading = true;
            // Every new chain starts from the first unit, and loadAd(true) reloads the strategy.
            unitIndex = 0;
            loadAd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启定时刷新
     */
    public void startTimer() {

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        // The timer cannot be live here because of the check above, so this call mainly logs the
        // stop.
        pauseTimer();
        paused = false;
        /**
         * 开始先更新一次
         */
        tryRefresh();

        // Interval in seconds from the strategy, or 30 without one.
        int time = getInterval();
        Logger.logInfo("AdBannerView", "interval:" + time);

        // The first tick comes after 3 seconds and the later ones every `time` seconds; observeOn
        // keeps tryRefresh on the main thread.
        Observable.interval(3L, time, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long integer) {
                        /**
                         * 定时重新加载广告
                         */
                        Logger.logInfo("AdBannerView", "======================检查banner广告更新=" + paused);
                        // Ticks keep arriving while paused and are only skipped here.
                        if (!paused) {
                            tryRefresh();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onAdLoaded(String tag, List<CachedAd> ads) {
        if (destroyed) {
            return;
        }
        // Cleared before loadAd(false), which may go on to request more ads for the free room.
        loading = false;
        Analytics.onEvent("ad_banner_success", "信息流广告加载成功", tag, "第" + unitIndex + "层");
        Logger.logInfo("AdBannerView", tag + "信息流广告加载成功,加载到" + ads.size() + "个:" + adCode + "：" + unitIndex);
        adCache.addAll(ads);
        // Sorts by ascending level after every add, so updateView always takes the lowest level
        // first.
        Collections.sort(adCache, (o1, o2) -> o1.level - o2.level);
        Logger.logInfo("AdBannerView", "栈内广告数：" + adCache.size() + "：当前层级：" + unitIndex);
        loadAd(false);
    }

    @Override
    public void onAdStart(String tag) {
        if (destroyed) {
            return;
        }
        Logger.logInfo("AdBannerView", "加载" + tag + "信息流广告:" + adCode + "：" + unitIndex);
        Analytics.onEvent("ad_banner_request", "加载信息流广告", tag, "第" + unitIndex + "层");
    }

    @Override
    public void onAdError(String tag, int code, String message) {
        if (destroyed) {
            return;
        }
        Logger.logInfo("AdBannerView", tag + "信息流广告加载失败:" + code + "," + message + "," + adCode + "：" + unitIndex);
        Analytics.onEvent("ad_banner_error", "信息流广告加载失败", String.valueOf(code), message, "第" + unitIndex + "层");
        // Once every unit has been tried in this chain, the chain ends. With three units, the
        // error from the third request sees unitIndex 3 and stops.
        if (unitIndex >= units.size()) {
            loading = false;
            return;
        }
        loadAd(false);
    }

    @Override
    public void onAdShow(String tag) {

    }

    @Override
    public void onAdClose(String tag, boolean rewardVerify, boolean complete) {

    }

    @Override
    public void onAdClick(String tag) {

    }

    @Override
    public void onVideoComplete(String tag) {

    }

    /**
     * 获取banner 显示间隔
     */
    public int getInterval() {
        // Read by startTimer as the seconds between refreshes.
        return strategy == null ? 30 : strategy.getFrequency();
    }

    /**
     * 获取起始章节
     */
    public int getStartChapter() {
        // Falls back to 30 when no strategy is loaded.
        return strategy == null ? 30 : strategy.getStartChapter();
    }

    /**
     * 根据阅读主题设置颜色
     * 白天-黑夜
     */
    public void applyTheme() {
        ReadTheme theme = ReaderSettings.getInstance().getReadTheme();
        // Night theme lays a foreground drawable over the whole banner; other themes remove it.
        if (theme == ReadTheme.THEME_NIGHT) {
            setForeground(nightForeground);
        } else {
            setForeground(null);
        }
        titleView.setTextColor(ContextCompat.getColor(getContext(), theme.getTextColor()));
        descView.setTextColor(ContextCompat.getColor(getContext(), theme.getTextColor()));
        setBackgroundColor(ContextCompat.getColor(getContext(), theme.getBackgroundColor()));
        tipView.setTextColor(ContextCompat.getColor(getContext(), theme.getTextColor()));
        ctaView.setBackgroundResource(theme.getBackgroundRes());
        closeButton.setImageResource(theme.getIconRes());
    }

    @Override
    public void onADClicked() {
        Logger.logInfo("AdBannerView", "广告被点击");
        Analytics.onEvent("ad_banner_click", "广告点击", "广点通", "第" + unitIndex + "层");
    }

    @Override
    public void onADError(AdError error) {
        // Reopens canShow so the next refresh can replace the failed ad; currentAd itself stays
        // set.
        canShow = true;
        if (currentAd != null) {
            if (currentAd.gdtAd != null) {
                currentAd.gdtAd.destroy();
            }
            currentAd.gdtAd = null;
        }
        Logger.logInfo("AdBannerView", "错误回调 error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        if (currentAd != null) {
            if (currentAd.platform == AdPlatformEnum.GDT.getCode()) {
                // Exposure is what lets the next refresh rotate in a pooled ad.
                canShow=true;
                Analytics.onEvent("ad_banner_show", "广告显示", "广点通", "第" + currentAd.level + "层");
                Logger.logInfo("AdBannerView", "广点通原生广告曝光");
            }
        }
    }

    @Override
    public void onADStatusChanged() {
        Logger.logInfo("AdBannerView", "广告状态变化");
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onBannerClose();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set first so that callbacks and background tasks arriving later return early.
        destroyed = true;
        pauseTimer();

        if (currentAd != null) {

            if (currentAd.gdtAd != null) {
                currentAd.gdtAd.destroy();
            }
            currentAd.gdtAd = null;
            currentAd.ttAd = null;
            currentAd = null;
        }

        if (adCache != null) {
            for (CachedAd cachedAd : adCache) {
                if (cachedAd.gdtAd != null) {
                    cachedAd.gdtAd.destroy();
                }
                cachedAd.gdtAd = null;
                cachedAd.ttAd = null;
            }
            adCache.clear();
            // Set to null instead of only being cleared; the load paths check for null before they
            // use it.
            adCache = null;
        }

        if (loader != null) {
            loader.reset();
            loader = null;
        }

    }

    /**
     * 广告禁用、没有网络、没有策略、策略关闭广告或新用户不展示时就不能调用广告
     *
     */
    public boolean shouldShowAd() {
        /**
         * 广告禁用
         */
        if (AppConfig.getInstance().isTeenagerMode()) {
            // Checks run in order: teenager mode, network, strategy present, strategy switch, then
            // the new-user rule, where users installed today see ads only if the strategy allows
            // it.
            return false;
        }
        /**
         * 没有网络
         */
        if (!isNetworkAvailable()) {
            return false;
        }
        /**
         * 没有广告策略
         */
        if (strategy == null) {
            return false;
        }
        /**
         * 关闭广告，也会处理不展示
         */
        if (!strategy.isShowAd()) {
            return false;
        }

        /**
         * 当前处于新人不展示
         */
        return !AppConfig.getInstance().isInstalledToday() || strategy.isShowNewUser();
    }

    /**
     * 是否仍处于清除广告后的免广告时间内
     */
    public boolean isClearTimeUp(){
        // A clear time of -1 means no clear has been recorded, and the method then returns false.
        long clearTime=PrefsStore.getInstance().getLong("key_clear_native_time",-1L);//清除广告时间
        long freeTime=PrefsStore.getInstance().getLong("key_chapter_clear_end",0L);
        long nowTime=ServerTime.getInstance().getTimeMillis();
        if(clearTime==-1){
            return false;
        }
        // Uses server time; a zero or negative difference counts as not in the free period.
        long diff=nowTime-clearTime;
        if (diff<=0){
            return false;
        }
        long diffMinute=diff/(1000*60);
        Logger.logInfo("AdBannerView","freeTime:"+freeTime+","+diffMinute);
        // freeTime is compared in minutes. Cleared 10 minutes ago with freeTime 30, the result is
        // true, so ads stay hidden.
        return freeTime >= diffMinute;
    }

    public void setAdBannerClickListener(AdBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void pause() {
        paused = true;
        pauseTimer();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void loadImage(String url, ImageView imageView) {
        // Ignores a missing view or an empty URL instead of passing them to ImageLoader.
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Logger.logInfo("AdBannerView", url+"，view："+(imageView.getVisibility()==GONE));
        ImageLoader.loadImage(imageView, url);
    }

}
