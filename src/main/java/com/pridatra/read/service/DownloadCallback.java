/*
 * Lets a bound client hand the download service one job: its key URL, name, chapter-fetching
 * Singles, pending URL queue and listener.
 */
package com.pridatra.read.service;

import com.pridatra.read.callback.StatTrackListener;
import com.pridatra.read.mvp.model.entity.ContentInfo;

import io.reactivex.Single;

import java.util.ArrayDeque;
import java.util.List;

public interface DownloadCallback {
    void submit(String url, String name, List<Single<List<ContentInfo>>> observables, ArrayDeque<String> pendingUrls, StatTrackListener callback);
}
