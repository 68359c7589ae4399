/*
 * View contract for chapter downloads that reports start, done, cancel and error. It also shows
 * the queue and per-chapter states, and pauses, resumes and clears the downloads.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.ContentInfo;

import io.reactivex.Single;

import java.util.ArrayDeque;
import java.util.List;

public interface ChapterDownloadView extends IView {

    void showDownloadStart();

    void showDownloadDone();

    void showDownloadCancel();

    void showDownloadError();

    void showDownloadQueue(List<Chapter> chapters);

    void pauseDownload();

    void resumeDownload();

    /**
     * Receives pending batch content requests as RxJava Singles, alongside a queue of chapter ids
     * and a thread name.
     */
    void mergeDownloads(String threadName, List<Single<List<ContentInfo>>> chapters, ArrayDeque<String> chapterIds);

    void showChapterStatus(List<Chapter> chapters);

    void clearDownloads();
}
