/*
 * Callback from the listen player for sentence taps with their position, a speaker choice for a
 * Segment, and progress reports with a duration and ProgressInfo. It also covers the play, pause,
 * stop and next controls.
 */
package com.pridatra.read.callback;

import com.pridatra.read.widget.page.listen.tts.ChapterItem;
import com.pridatra.read.widget.page.listen.tts.ProgressInfo;
import com.pridatra.read.widget.page.listen.tts.Segment;

public interface ListenPlayerListener {
    void onSentenceClick(ChapterItem sentence, int position);
    void onSpeakerSelected(Segment segment, int speaker);
    void onProgressChanged(int duration, ProgressInfo progress);
    void onPlay();
    void onPause();
    void onStop();
    void onNext();
}
