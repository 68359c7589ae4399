/*
 * Declares the injector for ReaderActivity; its builder needs the a_2 app component and a
 * ChapterDownloadView passed to module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.ui.activity.ReaderActivity;

public interface ReaderComponent {
  void inject(ReaderActivity readerActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(ChapterDownloadView chapterDownloadView);

    ReaderComponent build();
  }
}
