// Stand-in for MVPArms' AppLifecycles (shrunk name base.m.e_2): hooks into the Application's life.
package com.jess.arms.base.m;

import android.app.Application;
import android.content.Context;

public interface e_2 {
    /** attachBaseContext */
    void a(Context context);

    /** onCreate */
    void c(Application application);

    /** onTerminate */
    void d(Application application);
}
