/*
 * View contract that shows ColumnItem entries plus a boolean b, or an empty state.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.ColumnItem;

import java.util.List;

public interface ColumnView extends IView {

    void showColumns(List<ColumnItem> list, boolean b);

    void showEmpty();
}
