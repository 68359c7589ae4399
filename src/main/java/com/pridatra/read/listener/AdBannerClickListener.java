package com.pridatra.read.listener;

/**
 * The banner ad's close button was pressed.
 */
public interface AdBannerClickListener {
    /**
     * Takes no arguments, so a handler cannot tell which banner was closed.
     */
    void onBannerClose();
}
