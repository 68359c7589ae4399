// Stand-in for MVPArms' BaseActivity_MembersInjector (shrunk name base.d_2).
package com.jess.arms.base;

public class d_2 {
    /** injectMPresenter */
    public static <P> void a(BaseActivity<P> instance, P presenter) {
        instance.c = presenter;
    }
}
