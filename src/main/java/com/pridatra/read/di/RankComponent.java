package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.RankingView;
import com.pridatra.read.ui.activity.RankActivity;

/**
 * Component interface for RankActivity; a builder needs both inputs.
 */
public interface RankComponent {
  /**
   * Set both appComponent and module on the builder before build(); the setters chain.
   */
  void inject(RankActivity rankActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(RankingView rankingView);

    RankComponent build();
  }
}
