// Stand-in for the Baidu speech SDK's SpeechSynthesizer (com.baidu.tts.client). It makes no sound:
// queued texts are "spoken" one after another on the main looper, each reporting the listener
// calls of a real synthesis and lasting 20 ms per character at speed 5.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "high_speed_synthesize_wifi";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";

    private static final int STEPS = 4;
    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::advance;
    private final Map<String, String> params = new HashMap<>();
    private final LinkedList<SpeechSynthesizeBag> queue = new LinkedList<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private int step;
    private boolean paused;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        return context == null ? -1 : 0;
    }

    /**
     * This stub ignores both model files and always returns 0, while the SDK loads its offline
     * models from these paths.
     */
    public int loadModel(String speechModelFile, String textModelFile) {
        return 0;
    }

    public int speak(String text, String utteranceId) {
        SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
        bag.setText(text);
        bag.setUtteranceId(utteranceId);
        return enqueue(Collections.singletonList(bag));
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        return enqueue(bags);
    }

    public int pause() {
        paused = true;
        handler.removeCallbacks(advance);
        return 0;
    }

    public int resume() {
        if (paused) {
            paused = false;
            schedule(0);
        }
        return 0;
    }

    public int stop() {
        queue.clear();
        paused = false;
        step = 0;
        handler.removeCallbacks(advance);
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        return 0;
    }

    private int enqueue(List<SpeechSynthesizeBag> bags) {
        if (bags == null || bags.isEmpty()) return -1;
        boolean idle = queue.isEmpty();
        queue.addAll(bags);
        if (idle) schedule(0);
        return 0;
    }

    private void schedule(long delay) {
        handler.removeCallbacks(advance);
        if (!paused && !queue.isEmpty()) handler.postDelayed(advance, delay);
    }

    /** One step of the head text: start, then STEPS progress reports, the last one finishing it. */
    private void advance() {
        SpeechSynthesizeBag bag = queue.peek();
        if (paused || bag == null || listener == null) return;
        String id = bag.getUtteranceId();
        int length = bag.getText() == null ? 0 : bag.getText().length();
        int at = step++;
        if (at == 0) {
            listener.onSynthesizeStart(id);
            // The audio arrives as one empty array covering the whole text, whereas the SDK
            // delivers synthesized audio data.
            listener.onSynthesizeDataArrived(id, new byte[0], length);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
        } else {
            listener.onSpeechProgressChanged(id, length * at / STEPS);
        }
        if (at == STEPS) {
            queue.remove(bag);
            step = 0;
            if (listener != null) listener.onSpeechFinish(id);
        }
        schedule(at == STEPS ? 0 : 20L * length * 5 / STEPS / speed());
    }

    private int speed() {
        try {
            return Math.max(1, Integer.parseInt(params.get(PARAM_SPEED)));
        } catch (RuntimeException e) {
            return 5;
        }
    }
}
