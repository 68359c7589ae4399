package com.pridatra.read.ad.listener;

import com.pridatra.read.ad.entity.AdResult;

/**
 * Events of one splash request, sent by SplashAdManager to the screen that shows the splash.
 */
public interface SplashAdListener {
    void onAdResult(AdResult result);

    /** Every unit of the strategy was tried and none gave an ad. */
    void onStrategyFinished();

    void onAdRequestStarted();

    void onAdReady();

    void onAdShown();

    /** Also sent with (false, false) when no ad is to be shown. */
    void onAdStatusChanged(boolean hidden, boolean top);
}
