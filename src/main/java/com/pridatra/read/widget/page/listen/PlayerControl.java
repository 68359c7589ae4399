/*
 * Playback contract that PlaybackService exposes to its clients and forwards to ListenPlayer, with
 * PlayerCallback carrying events from the player back to listeners.
 */
package com.pridatra.read.widget.page.listen;

import com.pridatra.read.widget.read.layout.TextPage;

/**
 * 听书播放控制接口
 */
public interface PlayerControl {

    interface PlayerCallback {
        /**
         * 下一章回调
         */
        void onNextChapter();

        void onContentReady();

        /**
         * Sent once per second by the timer, with the formatted remaining time and the zero-based
         * tick index.
         */
        void onTimerTick(String text, long seconds);

        void onExit();

        void onTimerFinish();

        void onPreviousChapter();

        void onComplete();

        /** The spoken sentence's mark on the page changed (set or cleared); the page needs redrawing. */
        default void onSpeechMarked() {
        }
    }

    boolean setSpeaker(String style, String fmt);

    /**
     * Stops current speech and rebuilds the queue from the page; play then speaks it.
     */
    void synthesize(TextPage content, boolean isResume);

    boolean setSpeed(String pref);

    void cancelTimer();

    void addCallback(PlayerCallback callback);

    boolean pause();

    void release();

    void start();

    boolean resume();

    boolean play();

    /**
     * time is in minutes.
     */
    void startTimer(int time);

    void removeCallback(PlayerCallback callback);

    void destroy();

    boolean isPlaying();
}
