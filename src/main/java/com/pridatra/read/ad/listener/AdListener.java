package com.pridatra.read.ad.listener;

/**
 * Events of one ad request, sent by the loaders (ad/base, ad/gdt) to whoever attached. The first
 * argument names the ad platform.
 */
public interface AdListener<T> {
    void onAdStart(String platform);

    void onAdLoaded(String platform, T data);

    void onAdError(String platform, int errorCode, String errorMsg);

    void onAdShow(String platform);

    void onAdClick(String platform);

    /**
     * RewardVideoAdManager passes the verified reward as completed and always passes true as
     * success.
     */
    void onAdClose(String platform, boolean completed, boolean success);

    void onVideoComplete(String platform);
}
