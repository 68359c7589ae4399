// Stand-in for MVPArms' BaseFragment_MembersInjector (shrunk name base.f_2).
package com.jess.arms.base;

public class f_2 {
    /** injectMPresenter */
    public static <P> void a(e_2<P> instance, P presenter) {
        instance.d = presenter;
    }
}
