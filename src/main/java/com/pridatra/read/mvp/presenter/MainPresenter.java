/*
 * Relays tab events from the app-wide RxBus to the view as a font size value. The subscription is
 * made in the constructor, so events are received from creation onward. Its Disposable is passed
 * to addDispose instead of being kept in a field.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.BrowserModel;
import com.pridatra.read.contract.FontView;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<BrowserModel, FontView> {
    RxErrorHandler errorHandler;

    public MainPresenter(BrowserModel model, FontView rootView) {
        super(model, rootView);
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        Disposable disposable = RxBus.getInstance()
                .toObservable(TabEvent.class)
                .subscribe((event) -> {
                    // The tab's value from each TabEvent goes to showFontSize unchanged.
                    mRootView.showFontSize(event.getTab().getValue());
                });
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
