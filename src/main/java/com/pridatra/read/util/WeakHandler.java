package com.pridatra.read.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-looper handler that holds its listener weakly, so a pending message does not keep a closed
 * screen alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<MessageListener> listener;

    public WeakHandler(MessageListener listener) {
        super(Looper.getMainLooper());
        // Only a weak reference is kept, so the caller must hold the listener itself or it can be
        // collected while messages are queued.
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener l = listener.get();
        // Once the listener is collected, messages are dropped.
        if (l != null) {
            l.onMessage(msg);
        }
    }

    public interface MessageListener {
        void onMessage(Message msg);
    }
}
