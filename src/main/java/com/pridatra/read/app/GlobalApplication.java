package com.pridatra.read.app;

import com.jess.arms.base.BaseApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application. AppConfig gets the context first, since PrefsStore reads it from there.
 * Every SmartRefreshLayout gets the classic header and load-more footer.
 */
public class GlobalApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Placing this after super.onCreate would leave AppConfig without a context during
        // super.onCreate.
        AppConfig.getInstance().init(this);
        super.onCreate();
        // These defaults are static and apply to every SmartRefreshLayout created afterwards that
        // sets no header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Sets up the third-party SDKs, only after the privacy policy is agreed (SplashActivity). The
     * ad SDK stand-ins and crash reporting's user id (AppConfig.saveUid) need no set-up call, so
     * there is nothing to start yet.
     */
    public void initSdks() {
    }
}
