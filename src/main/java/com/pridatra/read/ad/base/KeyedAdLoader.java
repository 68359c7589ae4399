/*
 * Base for loaders that fetch an ad by its code: attach sets the listener and clears the cancelled
 * flag, and cancel sets it so subclasses can ignore later callbacks.
 */
package com.pridatra.read.ad.base;

import com.pridatra.read.ad.listener.AdListener;

public abstract class KeyedAdLoader<T> {
    protected AdListener<T> callback;
    public abstract void load(String adCode);
    public void attach(AdListener<T> listener){
        cancelled=false;
        callback=listener;
    }
    public void cancel(){
        cancelled=true;
    }
    protected boolean cancelled = false;
}
