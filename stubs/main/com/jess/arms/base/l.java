// Stand-in for MVPArms' Unused (shrunk name base.l): an empty object the lazy fragment's injector hands over.
package com.jess.arms.base;

public class l {
}
