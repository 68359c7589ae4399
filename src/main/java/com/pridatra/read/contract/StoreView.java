/*
 * View contract with one method that shows a list of Store entries.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Store;

import java.util.List;

public interface StoreView extends IView {
    void showStores(List<Store> storeList);
}
