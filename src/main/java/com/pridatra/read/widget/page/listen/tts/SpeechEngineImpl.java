/*
 * Wraps a SpeechSynthesizer. The constructor sets the context, the listener and the request
 * parameters, then starts the engine in the request's mode. If that returns 0, the ready callback
 * is posted to the main thread. Each other method passes its call on to the synthesizer and
 * returns its result unchanged.
 */
package com.pridatra.read.widget.page.listen.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基于百度 SpeechSynthesizer 的合成引擎；初始化成功后在主线程通知 ready。
 */
public class SpeechEngineImpl implements SpeechEngine {
    /**
     * Taken from SpeechSynthesizer.getInstance rather than built here.
     */
    private final SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();

    public SpeechEngineImpl(Context context, SpeechRequest request, TtsCallback ready) {
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(request.getListener());
        // The parameters are applied before initTts so they are in place when the engine starts; a
        // request without parameters skips them.
        if (request.getParams() != null) {
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                synthesizer.setParam(param.getKey(), param.getValue());
            }
        }
        // Only a zero result posts the callback; a failed start gives no notice at all.
        if (synthesizer.initTts(request.getMode()) == 0 && ready != null) {
            // 调用方在构造返回后才持有引擎，故就绪通知延后到主线程
            new Handler(Looper.getMainLooper()).post(ready::onTtsComplete);
        }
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
    public int batchSpeak(List<Pair<String, String>> texts) {
        // Each pair becomes one bag, with first as the text and second as the utterance id, in
        // list order.
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (Pair<String, String> text : texts) {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(text.first);
            bag.setUtteranceId(text.second);
            bags.add(bag);
        }
        return synthesizer.batchSpeak(bags);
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
    public int stop() {
        return synthesizer.stop();
    }

    @Override
    public void release() {
        synthesizer.release();
    }
}
