/*
 * Base synthesizer listener that turns start, finish and error events into messages. It hands them
 * to the subclass's output method together with an error flag. Start and finish messages carry
 * only the utterance id. Progress and audio-data callbacks are left for subclasses to implement.
 */
package com.pridatra.read.widget.page.listen.tts;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public abstract class SpeechLogListener implements SpeechSynthesizerListener {

    protected abstract void output(String message, boolean error);


    private void reportInfo(String message) {
        output(message, false);
    }

    private void reportError(String message) {
        output(message, true);
    }

    @Override
    public void onError(String id, SpeechError error) {
        // Description, code and id are joined with no separator, so description "x", code 5 and id
        // "u1" give "x5u1".
        reportError(error.description + "" + error.code + "" + id);
    }

    @Override
    public void onSpeechFinish(String id) {
        reportInfo( "" + id);
    }

    @Override
    public void onSpeechStart(String id) {
        reportInfo(  "" + id);
    }

    @Override
    public void onSynthesizeFinish(String id) {
        reportInfo( "" + id);
    }

    @Override
    public void onSynthesizeStart(String id) {
        reportInfo(  "" + id);
    }
}
