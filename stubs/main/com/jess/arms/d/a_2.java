// Stand-in for MVPArms' ArmsUtils (shrunk name d.a_2).
package com.jess.arms.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

import timber.log.Timber;

public class a_2 {
    /** The activity in front, else the application (null before it starts). */
    private static Context context() {
        Activity top = BaseApplication.topActivity();
        return top != null ? top : BaseApplication.instance;
    }

    /** snackbarText: shows the message as a Toast, or logs it when there is no application yet. */
    public static void c(String text) {
        Context context = context();
        if (context == null) Timber.w(text);
        else Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** startActivity: from the application context the activity starts in a new task. */
    public static void d(Intent intent) {
        Context context = context();
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
