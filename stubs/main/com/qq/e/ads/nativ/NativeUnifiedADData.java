// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData (com.qq.e.ads.nativ): a large-image
// placeholder ad whose texts and (local, missing) image name come from the position id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {

    private final String title;
    private final String desc;
    private final String imgUrl;
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData(String posId, int index) {
        title = "AD " + posId + "-" + index;
        desc = "Ad placeholder for " + posId;
        imgUrl = "file:///android_asset/ad_" + posId + "_" + index + ".png";
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgList() {
        return Collections.singletonList(imgUrl);
    }

    /** 2: large image. */
    public int getAdPatternType() {
        return 2;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    /** Clicks on the given views reach the event listener; the exposure is reported once bound. */
    public void bindAdToView(Context context, NativeAdContainer container,
                             FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (!destroyed && listener != null) listener.onADClicked();
            });
        }
        // Exposure is reported on the next main-loop turn, not when the ad becomes visible as in
        // the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onADExposed();
        });
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
