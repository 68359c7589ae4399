package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.ProblemDetailView;
import com.pridatra.read.ui.activity.ProblemDetailActivity;

/**
 * Injection contract for ProblemDetailActivity; the builder needs the app component and a ProblemDetailView.
 */
public interface ProblemDetailComponent {
    /**
     * Give the builder both appComponent and module before calling build(); each setter returns
     * the builder so calls can chain.
     */
    void inject(ProblemDetailActivity activity);

    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder module(ProblemDetailView module);

        ProblemDetailComponent build();
    }
}
