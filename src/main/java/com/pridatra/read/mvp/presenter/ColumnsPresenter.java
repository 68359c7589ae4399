/*
 * Pages through a plain list of columns for a category and keeps the accumulated rows for the
 * column detail view. loadColumns requests the current page, maps each Column to a typed
 * ColumnItem by its mark, appends the rows to items, and passes the whole list with the has-more
 * flag to showColumnItems. page and items are shared by loadColumns, loadMore and refresh. refresh
 * resets them to page 1 and an empty list before fetching, and setCategoryId should be called
 * before the first load, since categoryId otherwise stays 0.
 */
package com.pridatra.read.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.contract.ColumnListModel;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：<专栏列表>
 */
public class ColumnsPresenter extends BasePresenter<ColumnListModel, ColumnDetailView> {
    RxErrorHandler errorHandler;

    /**
     * Next page to request. It starts at 1, goes up by one after each successful response that has
     * more data, and refresh resets it.
     */
    private int page = 1;
    private int categoryId;

    /**
     * Rows from all pages since the last refresh. The whole list goes to the view on every
     * success.
     */
    private List<ColumnItem> items = new ArrayList<>();

    public ColumnsPresenter(ColumnListModel model, ColumnDetailView rootView) {
        super(model, rootView);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Maps each column to one row by its mark string, keeping input order. Null or unrecognized
     * marks are skipped, and a null list returns null rather than an empty list. There are no
     * banner or entry rows here, only column rows. Example: marks rank, pull_list and x give RANK,
     * PULL_LIST.
     */
    private List<ColumnItem> buildItems(List<Column> columns){
        if(columns == null){
            return null;
        }
        List<ColumnItem> itemList = new ArrayList<>();
        for(Column column : columns){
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
                itemList.add(item);
            }
        }
        return itemList;
    }

    public void loadColumns() {
        ColumnReq request = new ColumnReq(page, categoryId);
        mModel.fetchColumnList(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<List<Column>>>(errorHandler) {
                    @Override
                    public void onNext(PageResp<List<Column>> response) {
                        if(response != null && response.isSuccess()){
                            boolean hasMore = response.has_more();
                            // Null data makes buildItems return null. Nothing is appended, but the
                            // view is still called with the rows held so far.
                            List<ColumnItem> columnItems = buildItems(response.getData());
                            if (columnItems != null) {
                                items.addAll(columnItems);
                            }

                            mRootView.showColumnItems(items, hasMore);
                            // The page advances only when the server reports more data.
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
     * Clears the rows and resets to page 1 before fetching, so the new first page is not appended
     * to old results.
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
