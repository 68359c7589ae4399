package com.pridatra.read.widget.page.listen.tts;

import android.util.Pair;

import java.util.List;

/**
 * The speech engine ListenPlayer drives. Each call returns -1 on failure (batchSpeak: 0 when the
 * texts were queued). Pairs are (text, utterance id).
 */
public interface SpeechEngine {
    int stop();

    void release();

    int setParam(String key, String value);

    int loadModel(String speechModelFile, String textModelFile);

    int pause();

    int resume();

    int batchSpeak(List<Pair<String, String>> texts);
}
