// Stand-in for MVPArms' BaseApplication with its AppDelegate: reads the ConfigModules named in the manifest
// (meta-data value "ConfigModule"), builds the AppComponent, runs the AppLifecycles and registers the fragment
// lifecycle callbacks on every FragmentActivity.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.m.e_2;
import com.jess.arms.c.ConfigModule;
import com.jess.arms.c.GlobalConfigModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    public static Application instance;
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<e_2> lifecycles = new ArrayList<>();
    private a_2 appComponent;

    /** The activity most recently resumed, while it is not finishing. */
    public static Activity topActivity() {
        Activity activity = top.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        top = new WeakReference<>(null);
        try {
            Bundle meta = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if ("ConfigModule".equals(meta.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        // Only app lifecycles and fragment callbacks come from the modules here; the ConfigModule
        // of MVPArms also injects activity lifecycle callbacks, which this stub neither asks for
        // nor registers.
        for (ConfigModule module : modules) module.injectAppLifecycle(base, lifecycles);
        for (e_2 lifecycle : lifecycles) lifecycle.a(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule options = new GlobalConfigModule();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(this, options);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        appComponent = options.build(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // MVPArms also registers its own fragment lifecycle, which sets up its fragments;
                // here e_2 does that work in its own callbacks.
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    for (FragmentManager.FragmentLifecycleCallbacks c : fragmentLifecycles) fm.registerFragmentLifecycleCallbacks(c, true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
        for (e_2 lifecycle : lifecycles) lifecycle.c(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (e_2 lifecycle : lifecycles) lifecycle.d(this);
    }

    @Override
    public a_2 getAppComponent() {
        return appComponent;
    }
}
