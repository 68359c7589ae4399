/*
 * Holds one splash ad from either SDK together with its platform code; GdtSplashAdLoader fills
 * gdtAd and platform, and the fields are public as well as reachable through getters and setters.
 */
package com.pridatra.read.ad.entity;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;

/***
 * <p>开屏广告实体类</p>
 *
 */
public class AdResult {

    public SplashAD getGdtAd() {
        return gdtAd;
    }

    public TTSplashAd getTtAd() {
        return ttAd;
    }

    public int getPlatform() {
        return platform;
    }

    public SplashAD gdtAd;
    public TTSplashAd ttAd;
    public int platform;

    public void setGdtAd(SplashAD gdtAd) {
        this.gdtAd = gdtAd;
    }

    public void setTtAd(TTSplashAd ttAd) {
        this.ttAd = ttAd;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
