package com.pridatra.read.ad.toutiao;

import android.app.Activity;

import com.pridatra.read.ad.base.ActivityAdLoader;
import com.pridatra.read.ad.entity.AdResult;

/**
 * 穿山甲平台开屏广告管理器. The Pangle SDK stand-in serves no splash ads, so every request reports
 * "no ad" and the splash strategy moves on to its next unit.
 */
public class ToutiaoAdLoader extends ActivityAdLoader<AdResult> {

    @Override
    public void load(Activity activity, String adCode) {
        // The base load runs first; the events below are skipped once cancelled.
        super.load(activity, adCode);
        if (!cancelled && callback != null) {
            callback.onAdStart("穿山甲");
            // Start is always followed at once by error 20001; onAdLoaded is never sent.
            callback.onAdError("穿山甲", 20001, "no splash ad");
        }
    }
}
