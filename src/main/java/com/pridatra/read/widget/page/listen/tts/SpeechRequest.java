/*
 * Bundles what one synthesis request needs: the text, an id, a voice name, the synthesizer mode,
 * extra parameters and the listener for its events. The class offers getters and no setters, and
 * the constructor checks nothing, so any value may be null. The params map is stored and returned
 * by reference, so later changes by the caller show through getParams.
 */
package com.pridatra.read.widget.page.listen.tts;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

public class SpeechRequest {
    private String text;
    private String id;
    private String voice;
    private TtsMode mode;
    private Map<String, String> params;
    private SpeechSynthesizerListener listener;

    public SpeechRequest(String text, String id, String voice, TtsMode mode,
                         Map<String, String> params,
                         SpeechSynthesizerListener listener) {
        this.text = text;
        this.id = id;
        this.voice = voice;
        this.mode = mode;
        this.params = params;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getVoice() {
        return voice;
    }

    public TtsMode getMode() {
        return mode;
    }
}
