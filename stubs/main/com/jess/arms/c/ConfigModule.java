// Stand-in for MVPArms' ConfigModule: the app's configuration, named in the manifest by a meta-data entry
// whose value is "ConfigModule".
package com.jess.arms.c;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.m.e_2;

import java.util.List;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule options);

    void injectAppLifecycle(Context context, List<e_2> lifecycles);

    /**
     * No injectActivityLifecycle, which ConfigModule declares.
     */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
