package com.pridatra.read.widget.page.listen.tts;

import android.content.Context;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SpeechEngine over the speech SDK's synthesizer: set up from the request (mode, parameters,
 * listener); ready reports once the engine can speak.
 */
public class SpeechEngineImpl implements SpeechEngine {
    private final SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();

    public SpeechEngineImpl(Context context, SpeechRequest request, TtsCallback ready) {
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(request.getListener());
        if (request.getParams() != null) {
            for (Map.Entry<String, String> e : request.getParams().entrySet()) {
                synthesizer.setParam(e.getKey(), e.getValue());
            }
        }
        if (synthesizer.initTts(request.getMode()) != -1 && ready != null) {
            ready.onTtsComplete();
        }
    }

    @Override
    public int stop() {
        return synthesizer.stop();
    }

    @Override
    public void release() {
        synthesizer.release();
    }

    @Override
    public int setParam(String key, String value) {
        return synthesizer.setParam(key, value);
    }

    @Override
    public int loadModel(String speechModelFile, String textModelFile) {
        return synthesizer.loadModel(speechModelFile, textModelFile);
    }

    @Override
    public int pause() {
        return synthesizer.pause();
    }

    @Override
    public int resume() {
        return synthesizer.resume();
    }

    @Override
    public int batchSpeak(List<Pair<String, String>> texts) {
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (Pair<String, String> text : texts) {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(text.first);
            bag.setUtteranceId(text.second);
            bags.add(bag);
        }
        return synthesizer.batchSpeak(bags);
    }
}
