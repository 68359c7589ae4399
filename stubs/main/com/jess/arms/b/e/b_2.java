// Stand-in for MVPArms' ImageLoader (shrunk name b.e.b_2): the app only injects it, nothing is called on it.
package com.jess.arms.b.e;

public class b_2 {
}
