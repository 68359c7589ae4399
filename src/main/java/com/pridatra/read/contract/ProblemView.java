/*
 * View contract that shows a list of Problem entries with an isRefresh flag.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Problem;

import java.util.List;

public interface ProblemView extends IView {
    void showProblems(List<Problem> list,boolean isRefresh);
}
