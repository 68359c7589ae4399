/*
 * In c, when BuildFlags.debug is set, plants Timber's debug tree and turns on ButterKnife debug
 * logging; d and a do nothing.
 */
package com.pridatra.read.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jess.arms.base.m.e_2;

import timber.log.Timber;

public class AppLifecycle implements e_2 {
    @Override
    public void c(@NonNull Application application) {
        if (BuildFlags.debug) {
            Timber.plant(new Timber.DebugTree());
            ButterKnife.setDebug(true);
        }
    }

    @Override
    public void d(@NonNull Application application) {
    }

    @Override
    public void a(@NonNull Context context) {

    }
}
