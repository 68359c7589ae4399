/*
 * Base for loaders that need an Activity: attach sets the listener and clears the cancelled flag,
 * reset drops the listener and sets the flag, and load stores the Activity.
 */
package com.pridatra.read.ad.base;

import android.app.Activity;

import com.pridatra.read.ad.listener.AdListener;

/**
 * 需要activity广告资源管理器
 */

public abstract class ActivityAdLoader<T> {
    protected AdListener<T> callback;
    protected Activity activity;
    protected boolean cancelled=false;

    public void reset(){
        callback=null;
        cancelled=true;
    }

    public void attach(AdListener<T> listener){
        cancelled=false;
        callback=listener;
    }

    public void load(Activity activity,String adCode){
        this.activity=activity;
    }
}
