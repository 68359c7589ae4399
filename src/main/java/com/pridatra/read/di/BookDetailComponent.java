package com.pridatra.read.di;

import com.pridatra.read.contract.BookDetailView;
import com.pridatra.read.ui.activity.BookDetailActivity;

/**
 * Injects BookDetailActivity; the builder needs the app component and a BookDetailView.
 */
public interface BookDetailComponent {
    void inject(BookDetailActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        /**
         * The view given here is handed unchanged to BookDetailPresenter for the life of the
         * component.
         */
        Builder module(BookDetailView view);

        BookDetailComponent build();
    }
}
