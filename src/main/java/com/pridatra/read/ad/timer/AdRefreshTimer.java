package com.pridatra.read.ad.timer;

/**
 * Refresh timer of the reader's native ad. The reader only stops it; nothing in the code starts
 * one, so there is nothing to end.
 */
public class AdRefreshTimer {
    /**
     * Does nothing, so it may be called any number of times.
     */
    public void stop() {
    }
}
