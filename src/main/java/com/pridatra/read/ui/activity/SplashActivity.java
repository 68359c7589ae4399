/*
 * Runs the launch screen. On a first run it shows a policy dialog; after that it loads splash
 * data, may show a splash ad and arms a timed fallback, then starts MainActivity or GenderActivity
 * and finishes. Ad, permission and lifecycle callbacks all send messages through the WeakHandler,
 * and both message 1 and the delayed message 2 end in onPermissionGranted. The flags adReady,
 * started and showingRealAd are shared by onResume, onPause, onAdResult and onAdStatusChanged to
 * decide when coming back to the screen should leave it. Callbacks that take over navigation
 * remove message 2 first.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.ad.AdPlatformEnum;
import com.pridatra.read.R;
import com.pridatra.read.ad.SplashAdManager;
import com.pridatra.read.ad.listener.SplashAdListener;
import com.pridatra.read.ad.entity.AdResult;
import com.pridatra.read.app.GlobalApplication;
import com.pridatra.read.callback.ReadMenuListener;
import com.pridatra.read.contract.PermissionView;
import com.pridatra.read.di.DaggerSplashComponent;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.WeakHandler;
import com.pridatra.read.mvp.presenter.SplashPresenter;
import com.pridatra.read.ui.dialog.PolicyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements PermissionView
    , WeakHandler.MessageListener, ReadMenuListener, SplashAdListener {
    @BindView(R.id.ad_container)
    RelativeLayout adContainer;
    /**
     * The handler delivers to this activity's onMessage, including the delayed fallback (front_splash_duration seconds, 6 by default).
     */
    public final WeakHandler handler = new WeakHandler(this);

    /**
     * Set by the first onResume when an ad is to be shown and by onAdStatusChanged. Cleared by
     * onPause.
     */
    private boolean adReady = false;
    /**
     * Set on the first onResume that has an ad to show and never cleared, so every later resume
     * counts as a return.
     */
    private boolean started = false;
    /**
     * True after a GDT ad was placed and false after a Toutiao view was added. It decides which
     * check in tryNavigate can send message 1.
     */
    private boolean showingRealAd = false;
    private GlobalApplication application;

    private SplashAdManager splashAd;
    private PolicyDialog policyDialog;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public boolean F1() {
        return true;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        hideSystemUi();

        application = (GlobalApplication) getApplication();
        splashAd = new SplashAdManager(this, this);
        // The default is false, so a first run shows the policy dialog instead of loading
        // anything.
        if (PrefsStore.getInstance().getBoolean("agree_policy", false)){
            if (c != null) {
                c.loadSplashData();
                // Message 2 is the front_splash_duration fallback: unless an ad callback removes it first,
                // onMessage leaves the splash anyway.
                handler.sendEmptyMessageDelayed(2, PrefsStore.getInstance().getInt("front_splash_duration", 6) * 1000L);
            } else {
                onPermissionGranted();
            }
        }else{
            policyDialog = new PolicyDialog(this, this);
            // Clearing the field on dismiss means onMenuHide only dismisses a dialog that is still
            // showing.
            policyDialog.setOnDismissListener(dialog -> policyDialog = null);
            policyDialog.show();
        }
    }

    /**
     * Runs on every onResume and does nothing unless shouldShowSplashAd is true. With a Toutiao
     * view (showingRealAd false), the first resume finds started false and only sets the flags;
     * after a pause, the next resume finds started true and sends 1. With a GDT ad the first check
     * needs adReady, which onPause has cleared, so the resume only sets it again.
     */
    private void tryNavigate() {
        if (shouldShowSplashAd()) {
            if (adReady && showingRealAd) {
                handler.sendEmptyMessage(1);
            }
            if (started && !showingRealAd) {
                handler.sendEmptyMessage(1);
            }
            // Both flags are set after the checks, so the first resume never navigates from here.
            started = true;
            adReady = true;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Lay the content out under the system bars
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Keep the app in full screen mode when interacting with scroll views
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * This reports whether splashAd is to show an ad, and is false before splashAd exists.
     */
    @Override
    public boolean shouldShowSplashAd() {
        if (splashAd != null) {
            return splashAd.shouldShowAd();
        }
        return false;
    }


    @Override
    public void requestSplashAd() {
        Logger.logInfo(a, "===========showSplash===========");
        // With no manager there is nothing to request, so the splash is left at once.
        if (splashAd != null) {
            splashAd.requestAd();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onAdResult(AdResult ad) {
        // Any result cancels the fallback first, so from here on the ad or message 1 decides when
        // the splash ends.
        handler.removeMessages(2);
        // adContainer is null once the bindings have been cleared; the method then returns without
        // showing anything or sending a message.
        if (adContainer == null) {
            return;
        }
        if (ad != null) {
            // A Toutiao result adds its prepared splash view, while a GDT result fetches its ad
            // into the container itself. Any other platform, a missing ad object or a null result
            // leaves at once through message 1.
            if (ad.getPlatform() == AdPlatformEnum.TOUTIAO.getCode() && ad.getTtAd() != null) {
                adContainer.removeAllViews();
                adContainer.addView(ad.getTtAd().getSplashView());
                showingRealAd = false;
            } else if (ad.getPlatform() == AdPlatformEnum.GDT.getCode() && ad.getGdtAd() != null) {
                adContainer.removeAllViews();
                ad.getGdtAd().fetchAndShowIn(adContainer);
                showingRealAd = true;
            } else {
                handler.sendEmptyMessage(1);
            }
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onStrategyFinished() {
        // Cancels the fallback and leaves at once instead of waiting for the timer.
        handler.removeMessages(2);
        handler.sendEmptyMessage(1);
        Logger.logInfo(a, "===========onSplashError===========");
    }

    @Override
    public void onAdReady() {
        // Only cancels the fallback, so the splash stays until some other path sends message 1.
        handler.removeMessages(2);
        Logger.logInfo(a, "===========onSplashComplete===========");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling the fallback on pause keeps time spent away from counting against the splash.
        // Clearing adReady changes what tryNavigate and onAdStatusChanged do afterwards.
        handler.removeMessages(2);
        adReady = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        tryNavigate();
    }

    @Override
    public void onPermissionGranted() {
        handler.removeMessages(2);
        // When the splash is not the task root, it only finishes and starts nothing.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // key_gender defaults to 0, which sends the user to GenderActivity; any other value opens
        // MainActivity.
        if (PrefsStore.getInstance().getInt("key_gender", 0) != 0) {
            launchIntent(new Intent(this, MainActivity.class));
        } else {
            launchIntent(new Intent(this, GenderActivity.class));
        }
        closeSplash();
    }


    @Override
    public void onMenuShow() {
        // Stored first, so the next launch takes the agree_policy branch in i instead of showing
        // the dialog.
        PrefsStore.getInstance().putBoolean("agree_policy", true);
        if (c != null) {
            c.requestPermissions();
        }
    }

    @Override
    public void onMenuHide() {
        // Dismisses the dialog if it is still showing, then finishes without starting another
        // screen.
        if(policyDialog != null){
            policyDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onAdRequestStarted() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onPermissionsHandled() {
        // SDKs are initialised before splash data is loaded, and the fallback is armed the
        // same way as in i.
        if (application != null) {
            application.initSdks();
        }
        if (c != null) {
            c.loadSplashData();
            handler.sendEmptyMessageDelayed(2, PrefsStore.getInstance().getInt("front_splash_duration", 6) * 1000L);
        } else {
            Logger.logInfo(a, "===========showRequest===========");
            onPermissionGranted();
        }
    }

    @Override
    public void onAdStatusChanged(boolean isGranted, boolean shouldShowRequestPermissionRationale) {
        // The first call only sets adReady. A call made while adReady is already set ends the
        // splash; adReady can be set by tryNavigate or by an earlier call, provided no onPause has
        // cleared it since.
        if (adReady) {
            // 关闭启动流程计时任务
            handler.removeMessages(2);
            // 通知启动流程结束
            handler.sendEmptyMessage(1);
        } else {
            adReady = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void closeSplash() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad manager before the pending messages are dropped.
        if (splashAd != null) {
            splashAd.release();
        }
        handler.removeMessages(2);
        handler.removeMessages(1);
        // Asks the handler to drop every remaining message and callback, so nothing reaches
        // onMessage after destruction.
        handler.removeCallbacksAndMessages(null);
        policyDialog = null;
    }

    @Override
    public void onMessage(Message msg) {
        // Once the activity is finishing, later messages are ignored, so a 1 and a 2 arriving
        // close together start only one activity.
        if (isFinishing()) {
            return;
        }
        // 1: leave the splash screen, 2: the startup timer ran out
        switch (msg.what) {
            case 1:
                onPermissionGranted();
                break;
            case 2:
                Logger.logInfo(a, "The startup count time out ");
                onPermissionGranted();
                break;
        }
    }


    public void launchIntent(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions is created on each call.
        return new RxPermissions(this);
    }
}
