/*
 * Synthesizer listener that ignores progress and audio data and sends the inherited event logs to
 * an empty output, so its callbacks have no effect.
 */
package com.pridatra.read.widget.page.listen.tts;

public  class NoOpSpeechListener extends SpeechLogListener  {
    @Override
    public void onSpeechProgressChanged(String id, int progress) {
    }

    @Override
    protected void output(String message, boolean error) {

    }

    @Override
    public void onSynthesizeDataArrived(String id, byte[] data, int progress) {
    }
}
