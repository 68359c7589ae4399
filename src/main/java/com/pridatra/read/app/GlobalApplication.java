package com.pridatra.read.app;

import com.jess.arms.base.BaseApplication;
import com.pridatra.read.util.PrefsStore;

/**
 * The app's Application. AppConfig gets the context first, since PrefsStore reads it from there.
 */
public class GlobalApplication extends BaseApplication {

    @Override
    public void onCreate() {
        AppConfig.getInstance().init(this);
        super.onCreate();
        // Once the policy was agreed, later starts set the SDKs up at once (the first start does
        // it in SplashActivity after the agreement).
        if (PrefsStore.getInstance().getBoolean("agree_policy", false)) {
            initSdks();
        }
    }

    /**
     * Sets up the third-party SDKs, only after the privacy policy is agreed. The ad SDK stand-ins
     * and crash reporting's user id (AppConfig.saveUid) need no set-up call, so there is nothing
     * to start yet.
     */
    public void initSdks() {
    }
}
