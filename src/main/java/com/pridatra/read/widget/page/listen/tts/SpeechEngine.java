/*
 * Sets parameters and model files, speaks batches of texts each tagged with an utterance id, and
 * pauses, resumes, stops or releases playback.
 */
package com.pridatra.read.widget.page.listen.tts;

import android.util.Pair;

import java.util.List;

/**
 * 语音合成引擎：失败时返回 -1，batchSpeak 成功返回 0。
 */
public interface SpeechEngine {

    int setParam(String key, String value);

    int loadModel(String speechModelFile, String textModelFile);

    /**
     * @param texts 文本与 utteranceId
     */
    int batchSpeak(List<Pair<String, String>> texts);

    int pause();

    int resume();

    int stop();

    void release();
}
