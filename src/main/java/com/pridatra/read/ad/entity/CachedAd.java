/*
 * Holds one native feed ad for a cache, with its level, an expiry duration and the moment it was
 * loaded.
 */
package com.pridatra.read.ad.entity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 用于缓存的广告
 */
public class CachedAd {

    public int platform;
    public NativeUnifiedADData gdtAd;
    public TTFeedAd ttAd;
    public long expireTime;
    public long loadTime;
    public int level;


    /**
     * Only a GDT ad is taken, so ttAd stays null here; AdLoader passes the expiry in milliseconds
     * and loadTime from SystemClock.elapsedRealtime.
     */
    public CachedAd(int platform, NativeUnifiedADData gdtAd, int level,long expireTime, long loadTime) {
        this.platform = platform;
        this.gdtAd = gdtAd;
        this.level=level;
        this.expireTime = expireTime;
        this.loadTime = loadTime;
    }


}
