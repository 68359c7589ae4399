/*
 * Full-screen dialog that requests a splash ad and closes itself on a timer or when the ad flow
 * reports an end. initData arms a 6000 ms MSG_FINISH timeout and starts SplashAdManager with this
 * dialog as its listener; the listener callbacks then shorten, cancel or replace that timeout, and
 * MSG_CHECK_SKIP closes at once. Both messages reach dismissIfAlive through the handler, which
 * closes only while the owning activity is not finishing, and dismiss releases the ad manager and
 * drops pending messages.
 */
package com.pridatra.read.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.R;
import com.pridatra.read.ad.SplashAdManager;
import com.pridatra.read.ad.listener.SplashAdListener;
import com.pridatra.read.ad.entity.AdResult;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.WeakHandler;

public class SplashDialog extends BaseDialog implements WeakHandler.MessageListener, SplashAdListener {

    /**
     * SHOW_MILLIS caps the wait before loading starts; INTERVAL_MILLIS is the shorter cap once
     * loading has begun.
     */
    private final static int SHOW_MILLIS = 6000;
    private final static int INTERVAL_MILLIS = 1000;

    private final static int MSG_FINISH = 2;
    private final static int MSG_CHECK_SKIP = 3;

    @BindView(R.id.ad_container)
    RelativeLayout adContainer;

    private String tag = SplashDialog.class.getSimpleName();
    private Activity activity;
    private SplashAdManager splashAd;
    private final WeakHandler handler = new WeakHandler(this);

    public SplashDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * 沉浸式状态栏
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onAdRequestStarted() {
        // Once loading starts, the 6 s cap is replaced by a 1 s cap, so the dialog closes about
        // 1000 ms after the start unless the ad becomes ready first.
        handler.removeMessages(MSG_FINISH);
        handler.sendEmptyMessageDelayed(MSG_FINISH, INTERVAL_MILLIS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_splash;
    }

    @Override
    public void onStrategyFinished() {
        handler.sendEmptyMessage(MSG_CHECK_SKIP);
    }

    @Override
    public void onAdReady() {
        // With MSG_FINISH removed no timeout remains, so the dialog stays until a close callback
        // or the onAdResult fallback posts MSG_CHECK_SKIP.
        handler.removeMessages(MSG_FINISH);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdStatusChanged(boolean toMain, boolean launchDefault) {
        Logger.logInfo(tag, "===========onAdClose=======removeMessages=======");
        // The pending timeout goes first so only the immediate close message fires; the toMain and
        // launchDefault flags are not read here.
        handler.removeMessages(MSG_FINISH);
        handler.sendEmptyMessage(MSG_CHECK_SKIP);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // The manager is released once and nulled so a repeated dismiss skips it;
            // removeCallbacksAndMessages(null) then clears anything else still queued.
            if (splashAd != null) {
                splashAd.release();
                splashAd = null;
            }
            handler.removeMessages(MSG_FINISH);
            handler.removeMessages(MSG_CHECK_SKIP);
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        try {
            setupWindow();
            // Posted before the request so the dialog closes after 6000 ms even if no listener
            // callback ever arrives.
            handler.sendEmptyMessageDelayed(MSG_FINISH, SHOW_MILLIS);
            splashAd = new SplashAdManager(activity, this);
            splashAd.requestAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdResult(AdResult adResult) {
        if (adContainer == null || adResult == null) return;
        // A result matching the first platform code with its ad object present gets that ad's
        // splash view added; one matching the second has its ad fetch and show itself in the
        // container; anything else, including a match whose ad object is null, closes the dialog
        // at once.
        if(adResult.getPlatform() == AdPlatformEnum.TOUTIAO.getCode() && adResult.getTtAd() != null) {
            adContainer.removeAllViews();
            adContainer.addView(adResult.getTtAd().getSplashView());
        } else if(adResult.getPlatform() == AdPlatformEnum.GDT.getCode() && adResult.getGdtAd() != null) {
            adContainer.removeAllViews();
            adResult.getGdtAd().fetchAndShowIn(adContainer);
        } else {
            handler.sendEmptyMessage(MSG_CHECK_SKIP);
        }
    }

    public void dismissIfAlive() {
        //判断activity是否已经不存在了
        if (!activity.isFinishing()) {
            handler.removeMessages(MSG_FINISH);
            dismiss();
        }
    }

    @Override
    public void onMessage(Message message) {
        switch (message.what) {
            case MSG_FINISH:
                dismissIfAlive();
                break;
            case MSG_CHECK_SKIP:
                dismissIfAlive();
                break;

        }
    }
}
