/*
 * Callback for three page actions: refresh, retry and dismiss.
 */
package com.pridatra.read.callback;

public interface PageActionListener {
    void onRefresh();
    void onRetry();
    void onDismiss();
}
