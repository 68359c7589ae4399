// Stand-in for MVPArms' AppManager (shrunk name c.g): the app only injects it, nothing is called on it.
package com.jess.arms.c;

public class g {
}
