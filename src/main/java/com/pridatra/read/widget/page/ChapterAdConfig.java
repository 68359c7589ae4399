package com.pridatra.read.widget.page;

/**
 * The in-page ad rules FilePageLoader reads, taken from the reader's PageView.PageAdListener
 * (which asks the reader's ad view). Without a listener no ads are placed.
 */
class ChapterAdConfig {
    /**
     * Static and shared: the last PageView to set a listener wins, and a view clears it on detach
     * only while it is still its own.
     */
    static PageView.PageAdListener listener;

    static boolean isAdEnabled() {
        return listener != null && listener.canShowAd();
    }

    static int getAdInterval() {
        // Without a listener the interval and the position are both 0.
        return listener == null ? 0 : listener.getAdFrequency();
    }

    static int getAdMaxPosition() {
        return listener == null ? 0 : listener.getStartChapter();
    }
}
