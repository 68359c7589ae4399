/*
 * View contract that shows a fetched Problem and signals a successful submit.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Problem;

public interface ProblemDetailView extends IView {
    void showProblemDetail(Problem problem);

    void onSubmitSuccess();
}
