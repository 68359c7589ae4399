/*
 * Process-wide event bus over one PublishSubject: post pushes any object, and toObservable filters
 * by class. Subscribers get only events posted after subscribing, with nothing buffered.
 */
package com.pridatra.read.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    private static volatile RxBus instance;
    private final PublishSubject<Object> subject = PublishSubject.create();

    /**
     * Double-checked locking on a volatile field creates one instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }


    public <T> Observable<T> toObservable(Class<T> eventClass) {
        return subject.ofType(eventClass);
    }


}
