/*
 * Reads browse history synchronously from BookStore and tells the view either to list it or to
 * show its empty state; there is no request and no threading.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.contract.SearchHistoryModel;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Browser;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BrowsePresenter extends BasePresenter<SearchHistoryModel, BrowserView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    b_2 imageLoader;
    @Inject
    g appManager;

    public BrowsePresenter(SearchHistoryModel model, BrowserView view) {
        super(model, view);
    }


    public void loadBrowsers() {
        List<Browser> browsers = BookStore.getInstance().getBrowsers();
        // A null list and an empty list both lead to showNoBrowser.
        if (browsers != null && !browsers.isEmpty()) {
            mRootView.showBrowsers(browsers);
        } else {
            mRootView.showNoBrowser();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
