/*
 * Loads ad strategies and app config over the network and requests three runtime permissions,
 * reporting outcomes to d. loadSplashData calls shouldShowGuide first, then starts both loads
 * without waiting for either. The strategies go to AdConfigManager. The config supplies a uid to
 * AppConfig and a splash duration to PrefsStore, and calls d.onPermissionGranted only if
 * shouldShowGuide returned true. Errors go through errorHandler, which onDestroy clears.
 */
package com.pridatra.read.mvp.presenter;

import android.Manifest;

import com.jess.arms.d.e_2;
import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.ConfigModel;
import com.pridatra.read.contract.PermissionView;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.Config;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.util.PrefsStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SplashPresenter extends BasePresenter<ConfigModel, PermissionView> {
    public SplashPresenter(ConfigModel model, PermissionView rootView) {
        super(model, rootView);
    }

    /**
     * Read each time a request or permission call is set up, so calls made after onDestroy pass
     * null.
     */
    RxErrorHandler errorHandler;

    public void loadAdStrategies() {
        // A new BaseReq for each call; no fields are set on it here.
        BaseReq request = new BaseReq();
        c.fetchAdStrategies(request)//执行请求
                .subscribeOn(Schedulers.io())//指定请求运行在子线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//「下面的代码」运行在主线程上面
                .compose(g.b(d))//和Rxlifecycle配合使用的
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<AdStrategy>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<List<AdStrategy>> response) {
                        // A null or unsuccessful response is ignored and AdConfigManager is left
                        // as it was. On success, getData is passed on as is, with no null check.
                        if (response != null && response.isSuccess()) {
                            List<AdStrategy> data = response.getData();
                            AdConfigManager.getInstance().setStrategies(data);
                        }
                    }
                });
    }

    public void loadConfig(boolean showGuide) {
        BaseReq request = new BaseReq();
        c.fetchConfig(request)//执行请求
                .subscribeOn(Schedulers.io())//指定请求运行在子线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//「下面的代码」运行在主线程上面
                .compose(g.b(d))//和Rxlifecycle配合使用的
                .subscribe(new ErrorHandleSubscriber<BaseResp<Config>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Config> response) {
                        if (response != null && response.isSuccess()) {
                            Config data = response.getData();
                            AppConfig.getInstance().saveUid(data.getActiveId());
                            // Saved as an int under the key front_splash_duration.
                            PrefsStore.getInstance().putInt("front_splash_duration", data.getFrontSplashDuration());
                            // showGuide was fixed before the request began. If a splash ad was
                            // requested it is false, and the view is not called from here.
                            if (showGuide)
                                d.onPermissionGranted();

                        }

                    }
                });

    }

    /**
     * The guide decision is made first because it may start the splash ad request. Both network
     * loads then run in parallel, in no fixed order.
     */
    public void loadSplashData() {
        boolean showGuide = shouldShowGuide();
        loadAdStrategies();
        // showGuide is only read when the config response arrives, which may be well after this
        // method returns.
        loadConfig(showGuide);
    }

    /**
     * Returns false only when the view is to show a splash ad; the ad request is then made as a side
     * effect. Any exception falls through to true.
     */
    public boolean shouldShowGuide() {
        try {
            if (d.shouldShowSplashAd()) {
                d.requestSplashAd();
                return false;
            }
        } catch (Exception e) {
            // A throw from either view call is printed and treated as no ad. So even if
            // requestSplashAd throws after shouldShowSplashAd returned true, the result is true.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        //request permission
        e_2.a(new e_2.b_2() {
            // All three callbacks end in d.onPermissionsHandled, so the view goes on whether
            // permissions were granted, denied or the b callback fired.
            @Override
            public void a(List<String> permissionsGranted) {
                d.onPermissionsHandled();
            }

            @Override
            public void b() {

                d.onPermissionsHandled();
            }

            @Override
            public void c(List<String> permissionsDenied) {
                d.onPermissionsHandled();
            }
        }, d.getRxPermissions(), errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any later load or permission call hands null to its
        // subscriber or to e_2.a.
        this.errorHandler = null;
    }
}
