/*
 * Turns a laid-out text page into a queue of (text, utterance id) pairs, hands that queue to a
 * speech engine, and reports progress to registered callbacks. synthesize stops current speech and
 * rebuilds the queue, and play sends the whole queue in one batch. As the engine reports each
 * utterance, the matching rows are highlighted and finished pairs are dropped; the ids "last" and
 * "exit" tell listeners the page is done or the chapter title has been read. initEngine must run
 * before play, setSpeed or setSpeaker can reach the engine, and release and destroy reset the flag
 * so the next initEngine builds a fresh engine. A one-second Rx countdown can also limit listening
 * time.
 */
package com.pridatra.read.widget.page.listen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.pridatra.read.app.BuildFlags;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.widget.page.listen.tts.NoOpSpeechListener;
import com.pridatra.read.widget.page.listen.tts.OfflineResource;
import com.pridatra.read.widget.page.listen.tts.SpeechEngine;
import com.pridatra.read.widget.page.listen.tts.SpeechEngineImpl;
import com.pridatra.read.widget.page.listen.tts.SpeechRequest;
import com.pridatra.read.widget.page.listen.tts.TtsCallback;
import com.pridatra.read.widget.read.layout.TextPage;
import com.pridatra.read.widget.read.layout.TextRow;
import com.pridatra.read.widget.read.layout.TextSpan;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class ListenPlayer extends NoOpSpeechListener implements PlayerControl, TtsCallback {
    /**
     * Registered listeners, kept in a Vector; the exit, complete, timer-finish and mark notifiers
     * iterate a copy, so a callback may remove itself while being notified.
     */
    private Vector<PlayerCallback> callbacks = new Vector<>();
    /**
     * Pending utterances as (text, utterance id). enqueueChapter rebuilds this list and it shrinks
     * as each utterance finishes; both methods that rewrite it are synchronized on the player.
     */
    List<Pair<String, String>> speechQueue = new ArrayList<>();
    /**
     * Captured in onSubscribe so cancelTimer can stop a running countdown; startTimer cancels any
     * previous one before starting.
     */
    private Disposable timerSubscription;
    protected TtsMode ttsMode = TtsMode.MIX;
    /**
     * Read by isPlaying. play, resume, the chapter jumps, speakQueue and onTtsComplete set it;
     * pause, stopSpeaking, release and destroy clear it. The focus-loss pause leaves it untouched.
     */
    private boolean playing = false;
    protected SpeechEngine engine;//引擎
    /**
     * Scratch buffer that joins rows until a paragraph break; it is reset for each page and set to
     * null by destroy.
     */
    private StringBuffer textBuffer = new StringBuffer();
    /**
     * Lets initEngine build the engine only once until release or destroy clears it.
     */
    private boolean engineInitialized = false;
    /**
     * Page the current queue came from; onSpeechStart maps utterance ids back to its rows, and
     * markRows flips its span highlights.
     */
    private TextPage spokenPage;

    /**
     * 通知播放下一章
     */
    private void notifyNextChapter() {
        for (PlayerControl.PlayerCallback callback : callbacks) {
            callback.onNextChapter();
        }
    }

    /**
     * 通知播放上一章
     */
    private void notifyPreviousChapter() {
        for (PlayerControl.PlayerCallback callback : callbacks) {
            callback.onPreviousChapter();
        }
    }

    /**
     * 通知退出
     */
    private void notifyExit() {
        for (PlayerControl.PlayerCallback callback : new ArrayList<>(callbacks)) {
            callback.onExit();
        }
        Logger.logInfo("ReaderListen", "退出播放");
    }

    /**
     * 通知所有的listener完成播放
     */
    private void notifyBatchComplete() {
        for (PlayerControl.PlayerCallback callback : new ArrayList<>(callbacks)) {
            callback.onComplete();
        }
        Logger.logInfo("ReaderListen", "批量播放完成");
    }

    /**
     * 通知引擎就绪
     */
    private void notifyContentReady() {
        for (PlayerControl.PlayerCallback callback : callbacks) {
            callback.onContentReady();
        }
    }

    /**
     * 通知定时结束
     */
    private void notifyTimerFinish() {
        for (Iterator<PlayerControl.PlayerCallback> iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext(); ) {
            PlayerControl.PlayerCallback callback = iterator.next();
            callback.onTimerFinish();
        }
    }

    /**
     * 移除已完成的播放文本
     *
     * @param utteranceId utteranceId
     */
    private synchronized void removeFinishedUtterance(String utteranceId) {
        Iterator<Pair<String, String>> iterator = speechQueue.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> next = iterator.next();
            // Every pair with the matching id is removed; the ids enqueueChapter builds are
            // distinct within a page.
            if (TextUtils.equals(next.second.toString(), utteranceId)) {
                iterator.remove();
            }
        }
    }

    /**
     * 组装合成数据，一行的情况，一段的情况（中间有换行符）
     *
     * @param content 本页文本
     */
    private synchronized void enqueueChapter(TextPage content) {
        try {
            // Runs before spokenPage is replaced, so it clears the highlights on the previous page
            // rather than on the new one.
            markRows(-1, -1);
            spokenPage = content;
            // A first page yields only its chapter title under the id "exit", so when that
            // utterance finishes, onSpeechFinish calls notifyExit rather than notifyBatchComplete.
            if (content != null && content.isFirstPage) {
                speechQueue.clear();
                Pair<String, String> pair = new Pair<>(content.chapterName, "exit");
                speechQueue.add(pair);
                return;
            }
            // A null page sets spokenPage to null but leaves the previous queue in place.
            if (content != null) {
                List<TextRow> rows = content.rows;
                speechQueue.clear();
                textBuffer.setLength(0);
                if (rows != null && !rows.isEmpty()) {
                    int totalRows = rows.size();
                    for (int i = 0; i < totalRows; i++) {
                        String text = rows.get(i).getLabel();
                        textBuffer.append(text);
                        // Rows accumulate until one ends in a newline or the page ends, so each
                        // utterance is one paragraph or the page's trailing fragment. Example:
                        // labels "A", "B\n", "C", "D" give ("AB\n", "middle_1") and then ("CD",
                        // "last").
                        if (text.endsWith("\n") || i == totalRows - 1) {
                            // The id carries the index of the paragraph's last row, which
                            // onSpeechStart parses back to find the rows to highlight.
                            String utteranceId = "middle_" + i;
                            // The final row always takes "last", even when it ends a paragraph, so
                            // onSpeechFinish can detect the end of the page.
                            utteranceId = (i == totalRows - 1) ? "last" : utteranceId;
                            Pair<String, String> pair = new Pair<>(textBuffer.toString(), utteranceId);
                            speechQueue.add(pair);
                            textBuffer.setLength(0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量文本播放
     */
    @Override
    public boolean play() {
        Logger.logInfo("ReaderListen", "开始批量播放");
        // A non-empty queue is sent as one batch; the return value only says whether there was
        // anything to speak.
        if (speechQueue != null && !speechQueue.isEmpty()) {
            playing = true;
            speakQueue(speechQueue);
            return true;
        } else {
            // 封面、广告等无文字的页：直接通知完成，翻到下一页
            new Handler(Looper.getMainLooper()).post(this::notifyBatchComplete);
            return false;
        }
    }

    public boolean playNext() {
        // Sets the playing flag and only notifies listeners; nothing is queued or spoken here.
        playing = true;
        //通知下一章
        notifyNextChapter();
        Logger.logInfo("ReaderListen", "播放下一章");
        return false;
    }

    public boolean playPrevious() {
        playing = true;
        //通知上一章
        notifyPreviousChapter();
        Logger.logInfo("ReaderListen", "播放上一章");
        return true;
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    public boolean stopSpeaking() {
        Logger.logInfo("ReaderListen", "停止播放");
        playing = false;
        // Returns false when no engine exists or when the engine's stop reports -1.
        return engine != null && engine.stop() != -1;
    }

    @Override
    public void release() {
        Logger.logInfo("ReaderListen", "释放批量播放");
        // Unlike destroy, this keeps the callbacks and the queue, so initEngine can build a new
        // engine and the player can be reused.
        playing = false;
        engineInitialized = false;
        // Clears every highlight on the spoken page and asks listeners to redraw, so no marked
        // paragraph stays on screen.
        markRows(-1, -1);
        notifySpeechMarked();
        if (engine != null) {
            engine.release();
        }
    }

    @Override
    public void removeCallback(PlayerCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void cancelTimer() {
        Logger.logInfo("startTimer", "The listen timer is cancel ");
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    @Override
    public void synthesize(TextPage content, boolean isResume) {
        Logger.logInfo("ReaderListen", "构造合成数据：" + (content == null ? "数据异常，合成停止" : content.chapterName));
        // Stopping first keeps the engine from reading the old page while the queue is rebuilt;
        // isResume is not used here.
        stopSpeaking();
        enqueueChapter(content);
    }

    @Override
    public boolean setSpeed(String speed) {
        try {
            // Stops current speech so the new speed applies from the next play. The speed is
            // persisted only when an engine exists, but true is returned either way unless
            // setParam throws.
            stopSpeaking();
            if (engine != null) {
                PrefsStore.getInstance().putString("param_speed", speed);
                engine.setParam(SpeechSynthesizer.PARAM_SPEED, speed);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        Logger.logInfo("ReaderListen", "销毁批量播放");
        playing = false;
        engineInitialized = false;
        // Goes further than release by dropping the buffer, the queue and all listeners;
        // PlaybackService reaches this from onDestroy.
        textBuffer = null;
        speechQueue.clear();
        clearCallbacks();
        if (engine != null) {
            engine.release();
        }
    }

    @Override
    public void addCallback(PlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        super.onError(utteranceId, error);
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        super.onSpeechFinish(utteranceId);
        // Each finished utterance leaves the queue, so speechQueue holds only what has not yet
        // been spoken.
        removeFinishedUtterance(utteranceId);
        // The batch-complete notice fires once per page, when the utterance with the id "last"
        // finishes.
        if (TextUtils.equals(utteranceId, "last")) {
            notifyBatchComplete();
        }
        if (TextUtils.equals(utteranceId, "exit")) {
            notifyExit();
        }
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        super.onSpeechStart(utteranceId);
        // The utterance runs from the row after the previous paragraph's end to its last row.
        if (spokenPage != null && (utteranceId.startsWith("middle_") || TextUtils.equals(utteranceId, "last"))) {
            List<TextRow> rows = spokenPage.rows;
            // "middle_" is seven characters, so substring(7) yields the row index; for example,
            // "middle_1" gives 1.
            int last = TextUtils.equals(utteranceId, "last") ? rows.size() - 1 : Integer.parseInt(utteranceId.substring(7));
            int first = last;
            // Example with rows "A", "B\n", "C", "D": "last" gives last 3, and first stops at 2
            // because row 1 ends in a newline, so rows 2 to 3 are marked.
            while (first > 0 && !rows.get(first - 1).getLabel().endsWith("\n")) {
                first--;
            }
            markRows(first, last);
            notifySpeechMarked();
        }
    }

    /**
     * Marks the spans of rows first..last of the page being spoken and clears the others (all of them for -1).
     */
    private void markRows(int first, int last) {
        if (spokenPage == null || spokenPage.rows == null) {
            return;
        }
        // With first and last both -1, no index qualifies, which is how callers clear every mark.
        for (int i = 0; i < spokenPage.rows.size(); i++) {
            for (TextSpan span : spokenPage.rows.get(i).spans) {
                // Every span on the page is rewritten, so the previous paragraph's mark is cleared
                // in the same pass that sets the new one.
                span.highlight = i >= first && i <= last;
            }
        }
    }

    /**
     * 通知标记已变，在主线程重绘
     */
    private void notifySpeechMarked() {
        // Posting to the main looper lets callers on any thread trigger the redraw; the callback
        // list is copied when the posted task runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PlayerControl.PlayerCallback callback : new ArrayList<>(callbacks)) {
                callback.onSpeechMarked();
            }
        });
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        super.onSynthesizeFinish(utteranceId);
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        super.onSynthesizeStart(utteranceId);
    }

    @Override
    public void onTtsComplete() {
        // Sets playing and sends onContentReady, the same notice initEngine sends when the engine
        // already exists.
        playing = true;
        notifyContentReady();
    }

    @Override
    public boolean setSpeaker(String style, String fmt) {
        try {
            stopSpeaking();
            // Both values are persisted before the engine check, so buildSynthParams uses them for
            // the next engine even when none exists yet.
            PrefsStore.getInstance().putString("param_speaker", style);
            PrefsStore.getInstance().putString("param_speaker_offline", fmt);
            if (engine != null) {
                engine.setParam(SpeechSynthesizer.PARAM_SPEAKER, style);
                // A new offline model is loaded only when the resource for fmt can be created;
                // otherwise the current model stays in place.
                OfflineResource resource = createOfflineResource(fmt);
                if (resource != null) {
                    engine.loadModel(resource.getSpeechModelFile(), resource.getTextModelFile());
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 暂停批量播放
     */
    @Override
    public boolean pause() {
        // Clears the playing flag even when the engine is missing or pause fails, so the service's
        // notification then shows the play title.
        playing = false;
        if (engine != null) {
            return engine.pause() != -1;
        } else {
            Logger.logInfo("ReaderListen", "暂停批量播放");
            return false;
        }
    }

    @Override
    public void startTimer(int time) {
        // The argument is in minutes; for example, 30 becomes 1800 one-second ticks.
        int seconds = time * 60;
        cancelTimer();
        Logger.logInfo("startTimer", "The listen time is " + seconds);
        // interval emits 0, 1, 2 and so on, once per second. take(seconds) ends the stream after
        // that many ticks, which runs onComplete and then notifyTimerFinish.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(seconds)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerSubscription = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // 剩余时间格式化
                        String time = DateUtils.formatDuration((int) (seconds - aLong));
                        for (Iterator<PlayerCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
                            PlayerCallback callback = iterator.next();
                            callback.onTimerTick(time, aLong);
                        }
                        Logger.logInfo("startTimer", time + "  The listen time is " + aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Logger.logInfo("startTimer", "The listen onComplete ");
                        notifyTimerFinish();
                    }
                });
    }

    public boolean pauseOnFocusLoss() {
        // Unlike pause, this leaves the playing flag set, so a later focus gain can tell that the
        // user had not paused.
        if (engine != null) {
            return engine.pause() != -1;
        } else {
            Logger.logInfo("ReaderListen", "占用暂停音频播放");
            return false;
        }
    }

    @Override
    public boolean resume() {
        playing = true;
        Logger.logInfo("ReaderListen", "恢复播放");
        if (engine != null) {
            return engine.resume() != -1;
        } else {
            return false;
        }
    }

    public boolean resumeOnFocusGain() {
        // Does not touch the playing flag; returns false when no engine exists or when resume
        // reports -1.
        if (engine != null) {
            return engine.resume() != -1;
        } else {
            Logger.logInfo("ReaderListen", "释放恢复音频播放");
            return false;
        }
    }

    public void speakQueue(List<Pair<String, String>> queue) {
        try {
            playing = true;
            // The engine receives the whole list in one call. A return of 0 is logged as success
            // and other values are ignored; exceptions are caught and printed.
            int start = engine.batchSpeak(queue);
            if (start == 0) {
                Logger.logInfo("ReaderListen", "批量播放接口调用成功" + start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected OfflineResource createOfflineResource(String fmt) {
        // Returns null when an IOException occurs for fmt; callers then skip the offline model
        // files.
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(fmt);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }

    /**
     * 获取引擎参数
     *
     * @return map
     */
    protected Map<String, String> buildSynthParams() {
        Map<String, String> params = new HashMap<>();
        // The persisted speaker, speed and offline model format fall back to "0", "5" and "F";
        // volume and pitch are fixed.
        String speaker = PrefsStore.getInstance().getString("param_speaker", "0");
        String speed = PrefsStore.getInstance().getString("param_speed", "5");
        String fmt = PrefsStore.getInstance().getString("param_speaker_offline", "F");
        params.put(SpeechSynthesizer.PARAM_SPEAKER, speaker);
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        params.put(SpeechSynthesizer.PARAM_SPEED, speed);
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        //使用离在线混合的参数
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
        OfflineResource offlineResource = createOfflineResource(fmt);
        // The offline model paths are included only when the resource for fmt loads.
        if (offlineResource != null) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextModelFile());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getSpeechModelFile());
        }
        return params;
    }

    public void initEngine(Context context) {
        try {
            if (!engineInitialized) {
                Map<String, String> params = buildSynthParams();
                // The player itself is handed to the request and to the engine as their listener
                // and callback.
                SpeechRequest request = new SpeechRequest(BuildFlags.TTS_APP_ID, BuildFlags.TTS_APP_KEY
                        , BuildFlags.TTS_SECRET_KEY, ttsMode, params, this);
                engine = new SpeechEngineImpl(context, request, this);
                engineInitialized = true;
            } else {
                // 引擎已初始化，直接通知就绪
                notifyContentReady();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
