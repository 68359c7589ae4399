/*
 * Single-method callback that ListenController invokes from onContentReady when the player's
 * content is ready.
 */
package com.pridatra.read.widget.page.listen.tts;

public interface TtsCallback {

    void onTtsComplete();

}
