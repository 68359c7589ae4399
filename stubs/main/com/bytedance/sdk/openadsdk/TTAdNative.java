// Stand-in for the Pangle ad SDK's TTAdNative (com.bytedance.sdk.openadsdk). No network and no video: a
// reward video loads as a placeholder whose show makes the calls a finished video would make; an empty
// code id gets no ad (20001).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    /**
     * Any non-empty code id loads here; the SDK fetches over the network and may return no ad.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(20001, "no ad");
                return;
            }
            listener.onRewardVideoAdLoad(new RewardVideo());
            listener.onRewardVideoCached();
        });
    }

    private class RewardVideo implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            handler.post(() -> {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward");
                listener.onAdClose();
            });
        }
    }
}
