/*
 * Handles a tap on the listening notification by opening ReaderActivity with the broadcast's
 * extras, which carry the intent the playback service was bound with.
 */
package com.pridatra.read.widget.page.listen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridatra.read.ui.activity.ReaderActivity;

/**
 * 点击跳转ReaderActivity
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Intent intent1 = new Intent(context, ReaderActivity.class);
            // Needed because a receiver's context is not an activity, so the start must open a new
            // task.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtras(intent);
            context.startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
