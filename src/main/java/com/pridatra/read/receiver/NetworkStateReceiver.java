/*
 * Refreshes the shared NetworkHelper's network type on each broadcast and keeps the latest
 * connected flag from it. Any exception raised while querying is logged rather than thrown.
 */
package com.pridatra.read.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkHelper;

public class NetworkStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkStateReceiver.class.getSimpleName();

    /**
     * Static, so the value outlives any one receiver instance. It starts false until a broadcast
     * reports a connection.
     */
    private static boolean connected = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            NetworkHelper.getInstance().refreshNetworkType();

            boolean connectivity = NetworkHelper.getInstance().isNetworkConnected();
            boolean wifiConnected = NetworkHelper.getInstance().isWifi();

            if (connected != connectivity) {

                connected = connectivity;
            }

        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, TAG + " -> onReceive", e);
        }


    }

}
