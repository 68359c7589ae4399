/*
 * Builds the BookDetailActivity graph from an app component and a BookDetailView. The constructor
 * wires a model from three app component getters, then a presenter from that model, the view and
 * one more getter. Each is cached by DoubleCheck, so the component yields a single instance of
 * both, and inject passes the presenter to the activity. Every getter is wrapped in a lambda that
 * checks for null when the value is first asked for, not when the component is built.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.BookDetailModel2;
import com.pridatra.read.contract.BookDetailView;
import com.pridatra.read.mvp.model.BookDetailModelFactory;
import com.pridatra.read.mvp.presenter.BookDetailPresenter;
import com.pridatra.read.mvp.presenter.BookDetailPresenterFactory;
import com.pridatra.read.ui.activity.BookDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires BookDetailActivity in the pattern of DaggerColumnsComponent: one model and one presenter
 * per component.
 */
public final class DaggerBookDetailComponent implements BookDetailComponent {
  private Provider<BookDetailModel2> bookDetailModel;

  private Provider<BookDetailPresenter> bookDetailPresenter;

  public static BookDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private DaggerBookDetailComponent(final com.jess.arms.a.a.a_2 appComponent, BookDetailView view) {
    // The cast to a raw Provider lets the model factory's result be stored as the BookDetailModel2
    // contract type.
    this.bookDetailModel = (Provider) DoubleCheck.provider(BookDetailModelFactory.create(
        () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method")));
    // Only the model, the view and one getter reach this presenter factory. The view is wrapped as
    // a fixed-instance provider.
    this.bookDetailPresenter = DoubleCheck.provider(BookDetailPresenterFactory.create(bookDetailModel,
        InstanceFactory.create(view),
        () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(BookDetailActivity activity) {
    com.jess.arms.base.d_2.a(activity, bookDetailPresenter.get());
  }

  private static final class Builder implements BookDetailComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private BookDetailView view;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BookDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BookDetailComponent build() {
      // The view is checked before the app component, so when both are missing the error names
      // BookDetailView.
      Preconditions.checkBuilderRequirement(view, BookDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBookDetailComponent(appComponent, view);
    }
  }
}
