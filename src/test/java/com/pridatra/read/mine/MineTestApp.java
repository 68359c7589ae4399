package com.pridatra.read.mine;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.c.GlobalConfigModule;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.app.GlobalConfiguration;

/** The app as the manifest will set it up: AppConfig first, the component from GlobalConfiguration. */
public class MineTestApp extends BaseApplication {
    private a_2 component;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().init(this);
        GlobalConfigModule options = new GlobalConfigModule();
        new GlobalConfiguration().applyOptions(this, options);
        component = options.build(this);
    }

    @Override
    public a_2 getAppComponent() {
        return component;
    }
}
