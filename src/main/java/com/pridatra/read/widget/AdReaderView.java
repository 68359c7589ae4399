/*
 * Shows one native ad from the GDT SDK (com.qq.e) inside the reader and keeps a small cache of
 * loaded ads behind it. refreshAds drops expired entries and calls updateDisplay, which binds the
 * head of the cache when needRefresh is set. If the cache is below the strategy's size and no load
 * is running, refreshAds starts a chain: requestNextAd picks the next GDT unit on a background
 * thread, AdLoader reports back through onAdLoaded or onAdError, and each callback may request the
 * next unit. Exposure or an ad error removes the shown entry and sets needRefresh, so the next
 * display binds another. canShowAd and the ad-free window kept in PrefsStore gate loading, and
 * detaching destroys every held native object and stops all further work.
 */
package com.pridatra.read.widget;

import viewhelper.core.ViewHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.ad.entity.CachedAd;
import com.pridatra.read.ad.gdt.AdLoader;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.ad.timer.AdRefreshTimer;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.callback.ReadView;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.mvp.model.network.ServerTime;
import com.pridatra.read.util.BackgroundExecutor;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkUtils;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ScreenUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Listens in two roles: it receives the bound ad's exposure, click, error and status events, and
 * it is the AdLoader's listener for load results.
 */
public class AdReaderView extends FrameLayout implements NativeADEventListener, AdListener<List<CachedAd>> {

    /*阅读器菜单控制器*/
    private ReadView menuCallback;
    @BindView(R.id.adContainer)
    NativeAdContainer adContainer;
    @BindView(R.id.tvAdTitle)
    TextView tvAdTitle;
    @BindView(R.id.tvAdDetail)
    TextView tvAdDetail;
    @BindView(R.id.ivAdImage1)
    ImageView ivAdImage1;
    @BindView(R.id.ivAdImage2)
    ImageView ivAdImage2;
    @BindView(R.id.ivAdImage3)
    ImageView ivAdImage3;
    @BindView(R.id.layoutImageGroup)
    LinearLayout layoutImageGroup;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.btnClearAd)
    TextView btnClearAd;
    private ViewHelper viewHelper;
    /* 广告是否渲染过的标志位 */
    private boolean drawn;
    /**
     * Position in gdtUnits of the next unit to request. refreshAds resets it to 0 for each new
     * chain, and requestNextAd wraps it to 0 when it runs past the end.
     */
    private int unitIndex;
    private AdStrategy strategy;
    /**
     * Loaded ads waiting to be shown, sorted by ascending level and trimmed to getMaxCacheCount()
     * after each load. It is set to null on detach.
     */
    private Vector<CachedAd> cachedAds;
    private AdLoader adLoader;
    private AdRefreshTimer adTimer;
    private String adCode;
    /**
     * loading stops refreshAds from starting a second chain while one runs. destroyed is set once
     * on detach and is never cleared; it makes entry points and load callbacks return early.
     */
    private boolean loading, destroyed;
    /**
     * Starts true so the first non-empty updateDisplay binds an ad. Exposure and ad errors set it
     * again.
     */
    private boolean needRefresh = true;
    /**
     * Units from the strategy whose platform is GDT, in strategy order, rebuilt by
     * loadStrategyUnits.
     */
    private List<AdUnit> gdtUnits = new ArrayList<>();
    /**
     * The cache entry bound to adContainer. It stays in cachedAds until exposure or an error
     * removes it.
     */
    private CachedAd currentAd;

    /**
     * All three constructors defer to initView, so fields are bound and the strategy is read
     * whichever one the inflater uses.
     */
    public AdReaderView(Context context) {
        super(context);
        initView(context);
    }

    public AdReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 广点通三图样式广告
     */
    private void bindThreeImageAd(NativeUnifiedADData mAd) {
        ivAdImage1.setVisibility(View.VISIBLE);
        ivAdImage2.setVisibility(View.VISIBLE);
        ivAdImage3.setVisibility(View.VISIBLE);

        tvAdDetail.setText(mAd.getDesc());
        tvAdTitle.setText(mAd.getTitle());
        Logger.logInfo("AdReaderView", "gdt Group:" + mAd.getTitle());
        Logger.logInfo("AdReaderView", "gdt Group:" + mAd.getDesc());
        Logger.logInfo("AdReaderView", "gdt Group:" + mAd.getImgUrl());
        // Images are loaded only when the list has at least three entries; otherwise the three
        // views are shown but nothing new is loaded into them.
        if (mAd.getImgList() != null && mAd.getImgList().size() >= 3) {
            String pic1 = mAd.getImgList().get(0);
            String pic2 = mAd.getImgList().get(1);
            String pic3 = mAd.getImgList().get(2);

            loadImage(pic1, ivAdImage1);
            loadImage(pic2, ivAdImage2);
            loadImage(pic3, ivAdImage3);
        }

        // Only the views in this list are passed to bindAdToView as click targets; the title and
        // the clear-ad button are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(tvAdDetail);
        clickableViews.add(btnSubmit);
        clickableViews.add(ivAdImage1);
        clickableViews.add(ivAdImage2);
        clickableViews.add(ivAdImage3);
        // Zero-size params, placed top-end with 5dp margins, are passed to bindAdToView together
        // with the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        params.gravity = Gravity.TOP | Gravity.END;
        params.rightMargin = ScreenUtils.dpToPx(5.0F);
        params.topMargin = ScreenUtils.dpToPx(5.0F);
        mAd.bindAdToView(getContext(), adContainer, params, clickableViews);
        // Registers this view for the ad's exposure, click, error and status callbacks handled
        // further down.
        mAd.setNativeAdEventListener(this);
        setActionText(btnSubmit, mAd);
    }

    /**
     * 广点通大图样式广告
     */
    private void bindLargeImageAd(NativeUnifiedADData mAd) {
        ivAdImage1.setVisibility(View.VISIBLE);
        ivAdImage2.setVisibility(View.GONE);
        ivAdImage3.setVisibility(View.GONE);

        tvAdDetail.setText(mAd.getDesc());
        tvAdTitle.setText(mAd.getTitle());
        Logger.logInfo("AdReaderView", "gdt large:" + mAd.getTitle());
        Logger.logInfo("AdReaderView", "gdt large: " + mAd.getDesc());
        Logger.logInfo("AdReaderView", "gdt large:" + mAd.getImgUrl());
        // The large-image layout uses getImgUrl rather than the image list, and shows it in the
        // first image view only.
        loadImage(mAd.getImgUrl(), ivAdImage1);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ivAdImage1);
        clickableViews.add(tvAdDetail);
        clickableViews.add(btnSubmit);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        params.gravity = Gravity.TOP | Gravity.END;
        params.rightMargin = ScreenUtils.dpToPx(5.0F);
        params.topMargin = ScreenUtils.dpToPx(5.0F);
        mAd.bindAdToView(getContext(), adContainer, params, clickableViews);
        mAd.setNativeAdEventListener(this);
        setActionText(btnSubmit, mAd);
    }

    /**
     * 广点通单图样式广告
     */
    private void bindSingleImageAd(NativeUnifiedADData mAd) {
        // Expects getImgList to hold at least one entry and shows only the first.
        String pic1 = mAd.getImgList().get(0);
        ivAdImage1.setVisibility(View.VISIBLE);
        ivAdImage2.setVisibility(View.GONE);
        ivAdImage3.setVisibility(View.GONE);
        loadImage(pic1, ivAdImage1);
        tvAdDetail.setText(mAd.getDesc());
        tvAdTitle.setText(mAd.getTitle());
        Logger.logInfo("AdReaderView", mAd.getTitle());
        Logger.logInfo("AdReaderView", mAd.getDesc());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        params.gravity = Gravity.TOP | Gravity.END;
        params.rightMargin = ScreenUtils.dpToPx(5.0F);
        params.topMargin = ScreenUtils.dpToPx(5.0F);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ivAdImage1);
        clickableViews.add(tvAdDetail);
        clickableViews.add(btnSubmit);
        mAd.bindAdToView(getContext(), adContainer, params, clickableViews);
        mAd.setNativeAdEventListener(this);
        setActionText(btnSubmit, mAd);
    }

    /**
     * Reads the reader_native strategy and keeps only its GDT units. With a null strategy or no
     * units, gdtUnits stays empty and requestNextAd returns without loading.
     */
    private void loadStrategyUnits() {
        strategy = AdConfigManager.getInstance().getStrategy("reader_native");
        gdtUnits.clear();
        if (strategy != null && strategy.getUnit() != null && !strategy.getUnit().isEmpty()) {
            for (AdUnit unit : strategy.getUnit()) {
                if (unit.getPlatform() == AdPlatformEnum.GDT.getCode()) {
                    gdtUnits.add(unit);
                }
            }
        }
    }

    /**
     * Clears the six ad views through viewHelper, then destroys the current entry's GDT object and
     * drops its references. currentAd itself is not nulled, because updateDisplay reassigns it
     * right after this call.
     */
    private void clearCurrentAd() {
        viewHelper.selectId(R.id.btnSubmit);
        viewHelper.clear();
        viewHelper.selectId(R.id.ivAdImage1);
        viewHelper.clear();
        viewHelper.selectId(R.id.ivAdImage2);
        viewHelper.clear();
        viewHelper.selectId(R.id.ivAdImage3);
        viewHelper.clear();
        viewHelper.selectId(R.id.tvAdDetail);
        viewHelper.clear();
        viewHelper.selectId(R.id.tvAdTitle);
        viewHelper.clear();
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

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Inflation and ButterKnife binding must come first, because every later step reads bound
        // fields.
        LayoutInflater.from(context).inflate(R.layout.view_ad_reader, this);
        ButterKnife.bind(this);
        viewHelper = new ViewHelper(context);
        cachedAds = new Vector<CachedAd>();
        // Must run before the button text is set: until strategy is loaded, getReward falls back
        // to 30 minutes.
        loadStrategyUnits();
        btnClearAd.setText(getContext().getString(R.string.btn_clear_ad, getReward()));
    }

    /**
     * Chooses the button label from the app status code. Non-app ads and unknown codes get the
     * details label, code 8 gets the install label, and codes 4 and 16 leave the existing text
     * unchanged.
     */
    public static void setActionText(TextView btnSubmit, NativeUnifiedADData mAd) {
        if (!mAd.isAppAd()) {
            btnSubmit.setText("查看详情");
            return;
        }

        int status = mAd.getAppStatus();
        switch (status) {
            case 0:
                btnSubmit.setText("立即下载");
                break;
            case 1:
                btnSubmit.setText("立即启动");
                break;
            case 2:
                btnSubmit.setText("立即更新");
                break;
            case 4:
                break;
            case 8:
                btnSubmit.setText("立即安装");
                break;
            case 16:
                break;
            default:
                btnSubmit.setText("查看详情");
        }
    }

    /**
     * 是否免广告时间
     */
    private boolean isAdFreeTime() {
        // The ad-free window starts at key_clear_native_time, in server millis (-1 when never
        // set), and lasts key_chapter_clear_end minutes.
        long nativeClearTime = PrefsStore.getInstance().getLong("key_clear_native_time", -1L);
        long endTime = PrefsStore.getInstance().getLong("key_chapter_clear_end", 0L);
        long currentTime = ServerTime.getInstance().getTimeMillis();
        if (nativeClearTime == -1) {
            return false;
        }

        long distanceMill = currentTime - nativeClearTime;
        // A start at or after the current server time is treated as no window.
        if (distanceMill <= 0) {
            return false;
        }

        // 距离开始免广告已过去的分钟数
        long distanceMinute = distanceMill / 60000;
        Logger.logInfo("AdReaderView", "freeTime:" + endTime + "," + distanceMinute);
        // Example: start 10:00, length 30 and now 10:20 give 20 elapsed minutes, and 30 >= 20
        // keeps ads off. At 10:31 the value is 31 and ads return. Minutes are floored, so 30.5
        // minutes still counts as inside the window.
        return endTime >= distanceMinute;
    }

    private boolean isMemberUser() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * 按策略中的广告位依次拉取广告，直到缓存已满
     */
    private void requestNextAd() {
        if (destroyed) {
            return;
        }
        // A failed show check clears loading, so a later refreshAds can start a fresh chain.
        if (!canShowAd()) {
            loading = false;
            return;
        }

        if (gdtUnits == null || gdtUnits.isEmpty()) {
            return;
        }

        // A full cache ends the chain here.
        if (cachedAds != null && cachedAds.size() >= getMaxCacheCount()) {
            return;
        }

        // Unit choice and the load call run on BackgroundExecutor. After the increment, unitIndex
        // equals the number of units tried this round, which onAdError compares with
        // gdtUnits.size().
        BackgroundExecutor.execute(() -> {
            if (unitIndex >= gdtUnits.size()) {
                unitIndex = 0;
            }

            AdUnit adUnit = gdtUnits.get(unitIndex);
            unitIndex++;

            if (adUnit != null) {
                if (adUnit.getPlatform() == AdPlatformEnum.GDT.getCode()) {
                    loadGdtAd(adUnit);
                }
            } else {
                Logger.logInfo("AdReaderView", "策略完成，未加载成功激励视频 第" + unitIndex + "层");
                loading = false;
            }
        });
    }

    /**
     * 广点通广告加载
     */
    private void loadGdtAd(AdUnit adUnit) {
        // adCode is used only in log lines. The loader is created and attached once, with this
        // view as listener and the strategy's cache count, and is reused for later units until
        // detach resets it.
        adCode = adUnit.getAdCode();

        if (adLoader == null) {
            adLoader = new AdLoader();
            adLoader.attach(this, strategy.getCacheCount());
        }

        adLoader.load(adUnit);
    }

    /**
     * Pattern 4 binds as a single image, 3 as three images, and 1 or 2 as a large image. Any other
     * value binds nothing, leaving the views as clearCurrentAd left them.
     */
    private void bindAdByPattern(final NativeUnifiedADData mAd) {
        // 渲染ui
        if (mAd.getAdPatternType() == 4) {
            // 单图广告
            bindSingleImageAd(mAd);
        } else if (mAd.getAdPatternType() == 3) {
            // 三图广告
            bindThreeImageAd(mAd);
        } else if (mAd.getAdPatternType() == 1
                || mAd.getAdPatternType() == 2) {
            // 视频和大图广告
            bindLargeImageAd(mAd);
        }
    }

    /**
     * Main entry point: prune expired ads, show the cache head if needed, then start loading
     * unless the cache is full or a chain is already running.
     */
    public void refreshAds() {
        if (destroyed) {
            return;
        }

        if (!canShowAd()) {
            loading = false;
            return;
        }

        if (isAdFreeTime()) {
            return;
        }

        // 请求广告前，先删除所有过期广告
        for (Iterator<CachedAd> iterator = cachedAds.iterator(); iterator.hasNext(); ) {
            CachedAd cachedAd = iterator.next();
            long deltaMill = SystemClock.elapsedRealtime() - cachedAd.loadTime;
            if (deltaMill > cachedAd.expireTime) {
                Logger.logInfo("AdReaderView", "过期删除:");
                iterator.remove();
            }
        }

        // Runs after pruning so an expired head is never bound.
        updateDisplay();
        Logger.logInfo("AdReaderView", "nativeAds:" + cachedAds.size() + "；isLoading：" + loading);
        if (cachedAds != null && cachedAds.size() >= getMaxCacheCount()) {
            return; // cache is full
        }

        // ad is loading
        if (loading) {
            return;
        }

        // begin loading
        loading = true;
        unitIndex = 0;
        requestNextAd();
    }

    /**
     * 分钟数刷新
     */
    public void updateFreeTime() {
        // Stores a new ad-free length in minutes. While an earlier window is still running, it
        // keeps the old start and adds the old length, so the end moves out by exactly the new
        // amount. Example: start 10:00, length 30, now 10:10 and reward 30 store 60, ending at
        // 11:00.
        long clearTime = PrefsStore.getInstance().getLong("key_clear_native_time", -1L);
        long endTime = PrefsStore.getInstance().getLong("key_chapter_clear_end", 0L);

        // 原生免广告一次时长(单位分钟)
        // 限制在24小时
        long netMinute = Math.min(getReward(), 1440);
        // 满24小时则免广告到当天结束
        if (netMinute >= 1440) {
            netMinute = -1;
        }

        if (netMinute <= 0) {
            long currentServerTimeMillis = ServerTime.getInstance().getTimeMillis();
            Date currentServerDate = ServerTime.getInstance().getDate();
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(currentServerDate);
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23); //时
            calendarEnd.set(Calendar.MINUTE, 59); //分
            calendarEnd.set(Calendar.SECOND, 59); //秒
            Date endDate = calendarEnd.getTime();
            Logger.logInfo("AdNativeManager", "当前时间：" + DateUtils.formatChineseDate(currentServerTimeMillis));
            Logger.logInfo("AdNativeManager", "凌晨：" + DateUtils.formatChineseDate(endDate.getTime()));
            // Uses the device's default time zone. Example: server time 22:30:00 leaves 5,399
            // seconds to 23:59:59, which floors to 89 minutes.
            netMinute = (endDate.getTime() - currentServerTimeMillis) / 60000;
            Logger.logInfo("AdNativeManager", "去广告时长：" + netMinute);
        }

        if (clearTime != -1) {
            long deltaMil = ServerTime.getInstance().getTimeMillis() - clearTime;
            // 有免广时间，并且没过期
            if (deltaMil > 0 && deltaMil < endTime * 1000 * 60) {
                netMinute += endTime;
            } else {
                // 重新设置为当前时间
                PrefsStore.getInstance().putLong("key_clear_native_time", ServerTime.getInstance().getTimeMillis());
            }
        } else {
            // 设置为当前时间
            PrefsStore.getInstance().putLong("key_clear_native_time", ServerTime.getInstance().getTimeMillis());
        }
        // Written in every case. When the old window had lapsed, the start was just reset to now,
        // so this length counts from now.
        PrefsStore.getInstance().putLong("key_chapter_clear_end", netMinute);
    }

    public void show() {
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdStart(String source) {
        if (destroyed) {
            return;
        }
        Logger.logInfo("AdReaderView", "加载" + source + "信息流广告:" + adCode + "：" + unitIndex);
    }

    /**
     * 只绘制一次，隐藏后重新允许绘制
     */
    @Override
    public void draw(Canvas canvas) {
        // After the first draw, later invalidations return early and the view and its children are
        // not repainted. Drawing is allowed again only when setVisibility hides the view.
        if (drawn) {
            return;
        }
        drawn = true;
        super.draw(canvas);
    }

    @Override
    public void onAdLoaded(String source, List<CachedAd> cachedAds) {
        if (destroyed) {
            return;
        }
        // Cleared before requestNextAd, which may continue the chain.
        loading = false;
        Logger.logDebug("AdReaderView", source + "信息流广告加载成功,加载到" + cachedAds.size() + "个:" + adCode + "：" + unitIndex);
        this.cachedAds.addAll(cachedAds);
        // 广告排序列表
        Collections.sort(this.cachedAds, (o1, o2) -> o1.level - o2.level);
        Logger.logDebug("AdReaderView", "nativeAds count is " + this.cachedAds.size() + "：" + unitIndex);

        if (this.cachedAds.size() >= getMaxCacheCount()) {
            // Trims the tail. Example: with max 5 and 7 entries, indices 5 and 6 are removed.
            this.cachedAds.subList(getMaxCacheCount(), this.cachedAds.size()).clear();
        }
        Logger.logDebug("AdReaderView", "nativeAds is " + this.cachedAds.size() + "：" + unitIndex);
        requestNextAd();
    }

    @Override
    public void onAdError(String source, int code, String msg) {
        if (destroyed) {
            return;
        }
        Logger.logDebug("AdReaderView", source + "信息流广告加载失败:" + code + "," + msg + "," + adCode + "：" + unitIndex);
        // On failure the chain moves to the next unit and stops when the cache is full, a show
        // check fails, or the last unit of the round has failed.
        if (unitIndex >= gdtUnits.size()) {
            loading = false;
            return;
        }
        requestNextAd();
    }

    @Override
    public void onAdClose(String source, boolean success, boolean loaded) {

    }

    @Override
    public void onAdClick(String source) {

    }

    @Override
    public void onVideoComplete(String source) {

    }

    @Override
    public void onAdShow(String adCode) {

    }

    /**
     * Defaults to 3 when no strategy is loaded.
     */
    public int getAdFrequencyPage() {
        return strategy == null ? 3 : strategy.getFrequency();
    }

    /**
     * Defaults to 5 when no strategy is loaded. It bounds the cache in refreshAds, requestNextAd
     * and onAdLoaded.
     */
    public int getMaxCacheCount() {
        return strategy == null ? 5 : strategy.getCacheCount();
    }

    /**
     * 免广告时长
     */
    public int getReward() {
        // 默认半个小时
        return strategy == null || strategy.getReward() == 0 ? 30 : strategy.getReward();
    }

    /**
     * Defaults to 30 when no strategy is loaded.
     */
    public int getStartChapter() {
        return strategy == null ? 30 : strategy.getStartChapter();
    }

    /**
     * Hiding goes through the overridden setVisibility, which also re-enables drawing.
     */
    public void hideAd() {
        if (getVisibility() == View.GONE) {
            return;
        }

        setVisibility(View.GONE);
        Logger.logInfo("AdReaderView", "====================hideAd======================");
    }

    @Override
    public void onADClicked() {
        Logger.logInfo("AdReaderView", "广告被点击");
    }

    @Override
    public void onADError(AdError error) {
        // The failing ad's native object is destroyed and its entry removed from the cache, so
        // the next updateDisplay binds another ad.
        needRefresh = true;

        // currentAd stays assigned. The next updateDisplay replaces it because needRefresh is now
        // set.
        if (currentAd != null) {
            if (cachedAds != null) {
                cachedAds.remove(currentAd);
            }
            if (currentAd.gdtAd != null) {
                currentAd.gdtAd.destroy();
            }
            if (currentAd != null) {
                currentAd.gdtAd = null;
            }
        }

        Logger.logDebug("AdReaderView", "错误回调 error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());

    }

    @Override
    public void onADExposed() {
        // The shown ad leaves the cache so it is exposed only once. It stays on screen until the
        // next updateDisplay binds the new head and destroys this one in clearCurrentAd.
        if (currentAd != null && currentAd.platform == AdPlatformEnum.GDT.getCode()) {
            cachedAds.remove(currentAd);
            needRefresh = true;
            Logger.logInfo("AdReaderView", "广点通原生广告曝光");
        }
    }

    @Override
    public void onADStatusChanged() {
        Logger.logInfo("AdReaderView", "广告状态变化");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before releasing anything, so load callbacks arriving later return early. refreshAds
        // also relies on it, because it iterates cachedAds without a null check.
        destroyed = true;
        if (currentAd != null) {
            if (currentAd.gdtAd != null) {
                currentAd.gdtAd.destroy();
            }
            if (currentAd != null) {
                currentAd.gdtAd = null;
                currentAd.ttAd = null;
            }
            currentAd = null;
        }

        // Destroys each cached entry's native object before the cache is dropped.
        if (cachedAds != null) {
            for (CachedAd mCachedAd : cachedAds) {

                if (mCachedAd.gdtAd != null) {
                    mCachedAd.gdtAd.destroy();
                }
                if (mCachedAd != null) {
                    mCachedAd.gdtAd = null;
                    mCachedAd.ttAd = null;
                }

            }
            cachedAds.clear();
            cachedAds = null;
        }
        if (adLoader != null) {
            adLoader.reset();
            adLoader = null;
        }

        if (adTimer != null) {
            adTimer.stop();
            adTimer = null;
        }
    }

    @OnClick(R.id.btnClearAd)
    public void onViewClicked() {
        // Forwards the clear-ad button to the callback from setReaderMenuCallBack; clicks do
        // nothing when no callback is set.
        if (menuCallback != null) {
            menuCallback.watchRewardAd();
        }
    }

    /**
     * Every check must pass: not teenager mode, isMemberUser, a strategy that allows ads, no
     * active ad-free window, and, for users who installed today, a strategy that allows new users.
     */
    public boolean canShowAd() {
        if (AppConfig.getInstance().isTeenagerMode()) {
            return false;
        }

        if (!isMemberUser()) {
            return false;
        }

        if (strategy == null) {
            return false;
        }

        if (!strategy.isShowAd()) {
            return false;
        }

        if (isAdFreeTime()) {
            return false;
        }

        if (AppConfig.getInstance().isInstalledToday() && !strategy.isShowNewUser()) {
            return false;
        }

        return true;
    }

    public void setReaderMenuCallBack(ReadView menuCallback) {
        this.menuCallback = menuCallback;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both GONE and INVISIBLE re-arm draw, so the view paints again once shown.
        if (visibility != View.VISIBLE) {
            drawn = false;
        }
    }

    public void loadImage(String mImageResource, ImageView mImageView) {
        // A null view or an empty URL is skipped silently. Otherwise the view is selected on
        // viewHelper and the URL passed to its image call.
        if (mImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(mImageResource)) {
            return;
        }
        // 加载图片
        Logger.logInfo("AdReaderView", mImageResource + "，view：" + (mImageView.getVisibility() == View.GONE));
        viewHelper.selectView(mImageView);
        viewHelper.image(mImageResource, false, true);
    }

    public void updateDisplay() {
        // An empty or null cache hides the container but leaves currentAd and its bindings in
        // place.
        if (cachedAds == null || cachedAds.isEmpty()) {
            if (adContainer.getVisibility() != View.GONE) {
                adContainer.setVisibility(View.GONE);
            }
        }

        if (cachedAds != null && !cachedAds.isEmpty()) {
            // Without needRefresh the same ad stays bound even if the cache head has changed.
            if (needRefresh) {
                clearCurrentAd();
                currentAd = cachedAds.get(0);
                needRefresh = false;
                // Only GDT entries are bound. Any other entry still becomes currentAd and clears
                // needRefresh without being shown.
                if (currentAd.platform == AdPlatformEnum.GDT.getCode()) {
                    Logger.logInfo("AdReaderView", "更新信息流广告内容-广点通");
                    adContainer.setVisibility(View.VISIBLE);
                    bindAdByPattern(currentAd.gdtAd);
                }
            }
        }
    }

}
