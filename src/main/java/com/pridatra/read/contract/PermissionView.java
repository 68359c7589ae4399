package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Permission view; it exposes its RxPermissions instance and reports grant or denial.
 */
public interface PermissionView extends IView {
    void requestPermission();

    void onPermissionGranted();

    void onPermissionsHandled();

    boolean isPermissionGranted();

    RxPermissions getRxPermissions();
}
