/*
 * Fragment lifecycle callbacks that log each stage a fragment passes through at Timber info level,
 * as the fragment's toString followed by the callback name. It acts only on fragments whose
 * FragmentManager has it registered. Apart from logging, the created callback also changes
 * fragment behaviour.
 */
package com.pridatra.read.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLogger extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Called once the host activity has finished onCreate; the saved state bundle is not
     * inspected.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentActivityCreated", f.toString());
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, Fragment f, Context context) {
        Timber.i("%s - onFragmentAttached", f.toString());

    }

    /**
     * Every fragment gets setRetainInstance(true) right after creation, so all fragments seen here
     * keep their instance across host activity recreation, not just those that ask for it.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentCreated", f.toString());
        f.setRetainInstance(true); //fragment 重建恢复的时候不会走onCreate.
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f.toString());
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDetached", f.toString());

    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentPaused", f.toString());
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentResumed", f.toString());
    }


    /**
     * Logged as state is saved, before the fragment may be stopped or destroyed; outState is left
     * untouched.
     */
    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i("%s - onFragmentSaveInstanceState", f.toString());
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStarted", f.toString());
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStopped", f.toString());
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentViewCreated", f.toString());
    }

    /**
     * Fires when the fragment's view is torn down while the fragment itself may live on, so it can
     * precede onFragmentDestroyed or a later onFragmentViewCreated.
     */
    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentViewDestroyed", f.toString());
    }
}
