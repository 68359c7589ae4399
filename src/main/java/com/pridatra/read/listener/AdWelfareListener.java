package com.pridatra.read.listener;

/**
 * Buttons of the ad welfare dialog.
 */
public interface AdWelfareListener {
    /**
     * Each dialog button has its own callback, and neither receives the dialog instance.
     */
    void onOpenAd();

    void onClose();
}
