/*
 * Listens on the app-wide RxBus from construction onward and maps two event types to page states.
 * Each SimpleEvent makes the view show its error state, and each MessageEvent makes it show its
 * empty state. Neither handler reads the event's contents. Both Disposables are passed to
 * addDispose rather than kept in fields.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.contract.ThemeModel;
import com.pridatra.read.event.MessageEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.SimpleEvent;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MinePresenter extends BasePresenter<ThemeModel, PageStateView> {
    RxErrorHandler errorHandler;

    public MinePresenter(ThemeModel model, PageStateView rootView) {
        super(model, rootView);
        subscribeLoginEvent();
        subscribeLogoutEvent();
    }

    /**
     * Despite its name, this reacts to SimpleEvent by calling showError.
     */
    private void subscribeLoginEvent() {
        Disposable disposable = RxBus.getInstance()
                .toObservable(SimpleEvent.class)
                .subscribe((event) -> {
                    mRootView.showError();
                });
        addDispose(disposable);
    }

    /**
     * Despite its name, this reacts to MessageEvent by calling showEmpty.
     */
    private void subscribeLogoutEvent() {
        Disposable disposable = RxBus.getInstance()
                .toObservable(MessageEvent.class)
                .subscribe((event) -> {
                    mRootView.showEmpty();
                });
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
