// Stand-in for MVPArms' App interface: the Application that owns the AppComponent.
package com.jess.arms.base;

import com.jess.arms.a.a.a_2;

public interface App {
    a_2 getAppComponent();
}
