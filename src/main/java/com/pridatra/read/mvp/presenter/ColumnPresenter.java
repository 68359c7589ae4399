/*
 * Loads pages of store columns for a category, turns each response into typed display rows, and
 * keeps the rows from every page for the view. loadColumns sends the current page and category id.
 * On success it builds rows from the StoreColumn, appends them to items and hands the whole
 * accumulated list to the view with the has-more flag. page and items are shared by loadColumns,
 * loadMore and refresh: refresh resets both before fetching, and loadMore fetches whatever page
 * the last success left. setCategoryId should run before the first load, since otherwise the
 * request carries the int default 0.
 */
package com.pridatra.read.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ColumnModel2;
import com.pridatra.read.contract.ColumnView;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.mvp.model.entity.StoreColumn;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：<专题>
 */
public class ColumnPresenter extends BasePresenter<ColumnModel2, ColumnView> {
    RxErrorHandler errorHandler;

    /**
     * Page number sent with the next request. It starts at 1, grows by one after each successful
     * response that reports more data, and is set back to 1 by refresh.
     */
    private int page = 1;

    private int categoryId;

    /**
     * Rows from every page loaded since the last refresh. The view is always given this whole
     * list, not only the newest page's rows.
     */
    List<ColumnItem> items = new ArrayList<>();

    /**
     * Builds the rows for one StoreColumn. On the first page a single BANNER row and a single
     * ENTRY row come first, each only when its list is non-empty. Then comes one row for each
     * child column whose mark is recognized. Returns null for null input, so callers check before
     * appending. Example: a first page with 3 banners, no entries and children marked list, grid
     * and foo gives BANNER, LIST, GRID.
     */
    private List<ColumnItem> buildItems(StoreColumn storeColumn, boolean isFirstPage) {
        if (storeColumn == null) {
            return null;
        }
        List<ColumnItem> result = new ArrayList<>();

        if (storeColumn.getBanners() != null && !storeColumn.getBanners().isEmpty() && isFirstPage) {
            ColumnItem item = new ColumnItem();
            item.setBanners(storeColumn.getBanners());
            item.setColumnEnum(ColumnEnum.BANNER);
            result.add(item);
        }

        if (storeColumn.getEntrys() != null && !storeColumn.getEntrys().isEmpty() && isFirstPage) {
            ColumnItem item = new ColumnItem();
            item.setEntry(storeColumn.getEntrys());
            item.setColumnEnum(ColumnEnum.ENTRY);
            result.add(item);
        }

        // With no child columns, the banner and entry rows already gathered are still returned.
        if (storeColumn.getColumnChild() == null || storeColumn.getColumnChild().isEmpty()) {
            return result;
        }

        // Child order is kept. Each mark string maps to one row type, and "on_four" maps to
        // ONE_FOUR. TextUtils.equals returns false for a null mark, so a child with a null or
        // unrecognized mark leaves item null and is dropped.
        for (Column column : storeColumn.getColumnChild()) {
            ColumnItem item = null;
            if (TextUtils.equals(column.getMark(), "list")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.LIST);
            } else if (TextUtils.equals(column.getMark(), "grid")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.GRID);
            } else if (TextUtils.equals(column.getMark(), "rank")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.RANK);

            } else if (TextUtils.equals(column.getMark(), "horizontal")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.HORIZONTAL);

            } else if (TextUtils.equals(column.getMark(), "on_four")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.ONE_FOUR);

            } else if (TextUtils.equals(column.getMark(), "pull_list")) {
                item = new ColumnItem();
                item.setColumn(column);
                item.setColumnEnum(ColumnEnum.PULL_LIST);

            }
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public ColumnPresenter(ColumnModel2 model, ColumnView rootView) {
        super(model, rootView);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void loadColumns() {
        // The request captures page and categoryId as they are at call time, so a later
        // setCategoryId only affects later loads.
        ColumnReq request = new ColumnReq(page, categoryId);
        mModel.fetchColumns(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<StoreColumn>>(errorHandler) {

                    @Override
                    public void onNext(PageResp<StoreColumn> response) {
                        if (response != null && response.isSuccess()) {
                            boolean hasMore = response.has_more();
                            // Banner and entry rows are requested only when this response is for
                            // page 1, so later pages append column rows only.
                            List<ColumnItem> columnItems = buildItems(response.getData(), page == 1);
                            if (columnItems != null) {
                                items.addAll(columnItems);
                            }
                            mRootView.showColumns(items, hasMore);
                            // The page advances only when the server says more data exists.
                            if (hasMore) {
                                page++;
                            }
                        }
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    public void loadMore() {
        loadColumns();
    }

    /**
     * Rows are cleared and the page is reset before fetching, so the first response again gets
     * banner and entry rows and does not append to stale pages.
     */
    public void refresh() {
        this.page = 1;
        this.items.clear();
        loadColumns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
