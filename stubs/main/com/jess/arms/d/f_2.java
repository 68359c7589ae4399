// Stand-in for MVPArms' Preconditions (shrunk name d.f_2).
package com.jess.arms.d;

public class f_2 {
    /** checkNotNull */
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
