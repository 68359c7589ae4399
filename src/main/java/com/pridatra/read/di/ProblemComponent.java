package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.ProblemView;
import com.pridatra.read.ui.activity.ProblemActivity;

/**
 * Injection contract for ProblemActivity; the builder needs the app component and a ProblemView.
 */
public interface ProblemComponent {
    /**
     * Give the builder both appComponent and module before calling build(); the setters return the
     * builder so calls can chain.
     */
    void inject(ProblemActivity activity);

    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder module(ProblemView module);

        ProblemComponent build();
    }
}
