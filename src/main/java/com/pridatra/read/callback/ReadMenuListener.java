/*
 * Callback told when the reading menu is shown and when it is hidden.
 */
package com.pridatra.read.callback;

public interface ReadMenuListener {
    void onMenuShow();
    void onMenuHide();
}
