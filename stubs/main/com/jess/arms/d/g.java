// Stand-in for MVPArms' RxLifecycleUtils (shrunk name d.g).
package com.jess.arms.d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class g {
    /** bindToLifecycle(IView): the stream ends when the view's lifecycle is destroyed. */
    public static <T> ObservableTransformer<T, T> b(IView view) {
        // Here a view without a lifecycle passes streams through unchanged; MVPArms throws
        // IllegalArgumentException instead.
        if (!(view instanceof LifecycleOwner)) return upstream -> upstream;
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) destroyed.onNext(true);
        else lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(true);
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
