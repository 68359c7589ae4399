/*
 * View contract with one method that shows a list of Rank entries.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Rank;

import java.util.List;

public interface RankingView extends IView {
    void showRanks(List<Rank> list);
}
