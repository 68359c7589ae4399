// Stand-in for the Tencent GDT ad SDK's SplashAD (com.qq.e.ads.splash). No network: a position id
// gets a plain "AD" placeholder shown for three seconds; an empty id gets no ad (5004).
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private long remaining;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void preLoad() {
        if (loaded) return;
        loaded = true;
        handler.post(() -> {
            // The expiry passed to onADLoaded is always 30 minutes past now in this stub, whereas
            // the real SDK reports the expiry of the ad it actually loaded.
            if (TextUtils.isEmpty(posId)) listener.onNoAD(AdError.noAd());
            else listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        });
    }

    public void fetchAndShowIn(ViewGroup container) {
        preLoad();
        if (TextUtils.isEmpty(posId)) return;
        TextView placeholder = new TextView(activity);
        placeholder.setText("AD");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // A click here only reports clicked and dismissed and opens nothing, while a click in the
        // real SDK opens the ad's landing content.
        placeholder.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onADClicked();
            listener.onADDismissed();
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        remaining = SHOW_MILLIS;
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            tick();
        });
    }

    private void tick() {
        if (remaining <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(remaining);
        remaining -= 1000;
        handler.postDelayed(this::tick, 1000);
    }
}
