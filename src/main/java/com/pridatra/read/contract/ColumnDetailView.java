package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.ColumnItem;

import java.util.List;

/**
 * Column detail view; hasMore comes with the items, and showEmpty covers the case of no items.
 */
public interface ColumnDetailView extends IView {
    void showColumnItems(List<ColumnItem> items,boolean hasMore);

    void showEmpty();
}
