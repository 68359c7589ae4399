// Stand-in for MVPArms' BasePresenter: keeps model and view (also as c / d), collects subscriptions and
// is destroyed with a view that has a lifecycle.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> {
    protected final String TAG = getClass().getSimpleName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected M mModel;
    protected V mRootView;
    /** Second names of mModel and mRootView (SplashPresenter uses these). */
    protected M c;
    protected V d;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        mModel = c = model;
        mRootView = d = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
            });
        }
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onDestroy() {
        disposables.clear();
        if (mModel != null) mModel.onDestroy();
        mModel = c = null;
        mRootView = d = null;
    }
}
