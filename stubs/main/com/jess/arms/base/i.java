// Stand-in for MVPArms' BaseLazyLoadFragment_MembersInjector (shrunk name base.i).
package com.jess.arms.base;

public class i {
    /** injectMUnused */
    public static void a(h<?> instance, l unused) {
        instance.unused = unused;
    }
}
