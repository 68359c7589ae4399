/*
 * Base for ad loaders that work with an index: attach sets the listener and index and clears
 * cancelled, while reset drops the listener and marks the holder cancelled.
 */
package com.pridatra.read.ad.base;

import com.pridatra.read.ad.listener.AdListener;

/**
 * 通用Ad资源管理器
 */

public abstract class AdResourceHolder<T> {
    protected AdListener<T> listener;
    protected boolean cancelled=false;
    /**
     * Set only by attach; AdLoader passes it to the SDK's loadData call.
     */
    protected int index;

    //重置，回收
    public void reset(){
        listener=null;
        cancelled=true;
    }
    public void attach(AdListener<T> callback,int index){
        this.cancelled=false;
        this.listener=callback;
        this.index=index;
    }
}
