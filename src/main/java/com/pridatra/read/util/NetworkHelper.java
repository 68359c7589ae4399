/*
 * Caches, in one shared instance, whether the device is connected and whether that connection is
 * Wi-Fi. The getters return the values from the latest refreshNetworkType call, and both are false
 * before the first one.
 */
package com.pridatra.read.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state as of the last refreshNetworkType call (the network broadcast).
 */
public class NetworkHelper {
    private static final NetworkHelper instance = new NetworkHelper();
    private volatile boolean connected;
    private volatile boolean wifi;

    public static NetworkHelper getInstance() {
        return instance;
    }

    public void refreshNetworkType() {
        NetworkInfo info = NetworkUtils.activeInfo();
        connected = info != null && info.isConnected();
        // Short-circuits on connected, so info is only read when it is non-null.
        wifi = connected && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isNetworkConnected() {
        return connected;
    }

    public boolean isWifi() {
        return wifi;
    }
}
