/*
 * Runs chapter downloads in a bound Android service. A client gets a ServiceBinder from onBind and
 * calls submit, which starts a DownloadTask unless one for that URL is already in the tasks map.
 * Each task concatenates its Singles on the io scheduler, writes every non-empty chapter list to
 * BookStore, and reports to its StatTrackListener after each Single. All tasks share the tasks
 * map, which is created in onCreate. When the pending queue runs out and a listener is set, the
 * whole map is cleared; an error removes only its own entry.
 */
package com.pridatra.read.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.pridatra.read.callback.StatTrackListener;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.Md5Utils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.List;
import java.util.WeakHashMap;

public class DownloadService extends Service {

    private WeakHashMap<String, StatTrackListener> listeners = new WeakHashMap<>();
    /**
     * Keyed by task URL and created in onCreate, so it is null before the service is created.
     */
    private WeakHashMap<String, DownloadTask> tasks;
    private static String TAG = DownloadService.class.getSimpleName();

    /**
     * Its submit only forwards to submitUrl, so clients reach the service through this binder.
     */
    class ServiceBinder extends Binder implements DownloadCallback {

        @Override
        public void submit(String url, String name, List<Single<List<ContentInfo>>> observables, ArrayDeque<String> pendingUrls, StatTrackListener callback) {
            submitUrl(url, name, observables, pendingUrls, callback);
        }
    }

    /**
     * A repeat submit for a URL still in tasks is ignored, along with the listener passed with it.
     */
    private void submitUrl(String url, String name, List<Single<List<ContentInfo>>> observables, ArrayDeque<String> pendingUrls, StatTrackListener callback) {
        if (tasks.containsKey(url)) {
            return;
        }

        Logger.logInfo(TAG, "submit url: " + url);
        new DownloadTask(url, name, observables, pendingUrls, callback).download();
    }

    /**
     * One download job: completedCount counts finished Singles out of total, and subscription lets
     * cancel stop the stream.
     */
    private class DownloadTask {

        private String url;
        private List<Single<List<ContentInfo>>> observables;
        private String name;
        private int completedCount;
        private int total;
        private ArrayDeque<String> pendingUrls;
        private Subscription subscription;
        private StatTrackListener callback;

        public DownloadTask(String url, String name, List<Single<List<ContentInfo>>> observables, ArrayDeque<String> pendingUrls, StatTrackListener callback) {
            this.url = url;
            this.observables = observables;
            this.name = name;
            this.pendingUrls = pendingUrls;
            this.callback = callback;
            // Registering here, before download starts, is what makes submitUrl reject repeats of
            // this URL.
            tasks.put(url, this);
            this.total = observables.size();
        }

        /**
         * Stops the stream if subscribed and tells the listener via onTrack. It then drops the
         * listener so no later callback fires, and frees the URL for resubmission.
         */
        public void cancel() {
            if (subscription != null) {
                subscription.cancel();
            }
            if (callback != null) {
                callback.onTrack(url);
            }
            callback =null;
            tasks.remove(url);
        }

        public void download() {
            Logger.logInfo(TAG, "download===============================");
            // concat runs the Singles one after another in list order, so each onNext matches one
            // Single and the count rises by one.
            Single.concat(observables).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<ContentInfo>>() {

                        // The first poll happens when the subscriber is built, taking the head of
                        // the queue before any result arrives.
                        private String currentUrl = pendingUrls.poll();

                        @Override
                        public void onSubscribe(final Subscription s) {
                            // Requesting Integer.MAX_VALUE lets every Single through without
                            // further request calls.
                            s.request(Integer.MAX_VALUE);
                            subscription = s;
                        }

                        @Override
                        public void onNext(List<ContentInfo> list) {
                            // A null or empty list still counts as a completed step below.
                            if (list != null && !list.isEmpty()) {
                                for (ContentInfo content : list) {
                                    try {
                                        Logger.logInfo("DbChapterManager", content.getChapter_id() + ":" + content.getVersion());
                                        String fileName = Md5Utils.md5(content.getChapter_id() + content.getVersion());
                                        BookStore.getInstance().saveFile(url, fileName, content.getContent());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            ++completedCount;
                            // Progress is driven by the queue, not by total. For example, with [a,
                            // b, c], construction takes a, the first onNext reports b with count
                            // 1, the second reports c with count 2, and the third gets null and
                            // ends.
                            currentUrl = pendingUrls.poll();
                            if (callback != null) {
                                if (TextUtils.isEmpty(currentUrl)) {
                                    // Clears the map for every URL, not just this one.
                                    clearTasks();
                                    callback.onEventWithValue(url, name,total);
                                } else {
                                    callback.onReport(url, name, currentUrl, total, completedCount);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (callback != null) {
                                callback.onEvent(url, name);
                            }
                            cancel();
                            t.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


    }


    public void clearTasks() {
        tasks.clear();
    }

    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here rather than at declaration, so a submit before onCreate would hit null.
        tasks = new WeakHashMap<>();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        listeners.clear();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
