package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Permission view; it exposes its RxPermissions instance and reports grant or denial. It also says
 * whether a splash ad is to show and starts its request.
 */
public interface PermissionView extends IView {
    void requestSplashAd();

    void onPermissionGranted();

    void onPermissionsHandled();

    boolean shouldShowSplashAd();

    RxPermissions getRxPermissions();
}
