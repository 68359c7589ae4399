/*
 * Mutable state for one listed entry: its text, index, display time, and playing and paused flags.
 * Time starts at "00:00", paused starts false, and playing takes the constructor's current flag.
 * ListenController reads index and treats -1 as a request to cancel the timer.
 */
package com.pridatra.read.widget.page.listen.tts;

public class ProgressInfo {
    private boolean paused = false;
    private boolean playing;
    private String time;
    public int index;
    public String text;

    public ProgressInfo(String text, int index, boolean current) {
        this.text = text;
        this.index = index;
        this.time = "00:00";
        this.playing = current;
    }

    public String getTime() {
        return time;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlaying() {
        return playing;
    }


    public void setPosition(long position) {
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
