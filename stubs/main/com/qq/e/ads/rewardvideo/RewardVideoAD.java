// Stand-in for the Tencent GDT ad SDK's RewardVideoAD (com.qq.e.ads.rewardvideo). No network and
// no video: the listener gets the calls a finished video would make; an empty id gets no ad (5004).
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(AdError.noAd());
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(AdError.noAd());
                return;
            }
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
