// Stand-in for ImmersionBar's BarHide (copy embedded in MVPArms): which system bars to hide.
package com.jess.arms.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR, FLAG_HIDE_BAR, FLAG_SHOW_BAR
}
