/*
 * Creates the dependency graph for the Bookshelf fragment. The builder demands a non-null view and
 * app component, and build() passes both to the private constructor, which wires everything in
 * initialize(). A manager taken from the app component feeds a cached model, and the model, the
 * view and an error handler feed a cached presenter. A call to inject() resolves that presenter
 * and attaches it to the fragment, so repeated injections through one component reuse one
 * presenter.
 */
package com.pridatra.read.di;

import com.jess.arms.c.l;
import com.pridatra.read.mvp.model.BookshelfModel;
import com.pridatra.read.mvp.model.BookshelfModelFactory;
import com.pridatra.read.mvp.presenter.BookshelfPresenter;
import com.pridatra.read.mvp.presenter.BookshelfPresenterFactory;
import com.pridatra.read.ui.fragment.BookshelfFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.pridatra.read.contract.ReadHistoryView;

public final class DaggerBookshelfComponent implements BookshelfComponent {
  private Provider<l> managerProvider;

  private Provider<BookshelfModel> bookshelfModelProvider;

  private Provider<ReadHistoryView> viewModuleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<BookshelfPresenter> presenterProvider;

  private DaggerBookshelfComponent(com.jess.arms.a.a.a_2 appComponentParam, ReadHistoryView viewModuleParam) {

    initialize(appComponentParam, viewModuleParam);
  }

  public static BookshelfComponent.Builder builder() {
    return new DaggerBookshelfComponentBuilder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, ReadHistoryView viewModuleParam) {
    // The manager provider is assigned inside this expression and passed to the model factory at
    // the same moment. Because of this, the model provider exists before the presenter factory
    // below captures it.
    this.bookshelfModelProvider =
        DoubleCheck.provider(BookshelfModelFactory.create(managerProvider = new BookshelfManagerProvider(appComponentParam)));
    // Always yields the same view object that was handed to the builder.
    this.viewModuleInstance = InstanceFactory.create(viewModuleParam);
    this.errorHandlerProvider = new BookshelfErrorHandlerProvider(appComponentParam);
    // The error handler provider is not cached, while the presenter is. Only the presenter's first
    // creation reads the error handler through this chain.
    this.presenterProvider =
        DoubleCheck.provider(BookshelfPresenterFactory.create((Provider) bookshelfModelProvider, viewModuleInstance, errorHandlerProvider));
  }

  @Override
  public void inject(BookshelfFragment fragment) {
    injectBookshelfFragment(fragment);
  }

  private BookshelfFragment injectBookshelfFragment(BookshelfFragment instance) {
    // hands the presenter to the base fragment
    com.jess.arms.base.f_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class DaggerBookshelfComponentBuilder implements BookshelfComponent.Builder {
    private ReadHistoryView viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DaggerBookshelfComponentBuilder module(ReadHistoryView _viewModule) {
      this.viewModule = Preconditions.checkNotNull(_viewModule);
      return this;
    }

    @Override
    public DaggerBookshelfComponentBuilder appComponent(com.jess.arms.a.a.a_2 _appComponent) {
      this.appComponent = Preconditions.checkNotNull(_appComponent);
      return this;
    }

    @Override
    public BookshelfComponent build() {
      // If either dependency was never supplied, this throws IllegalStateException, and no
      // component is built.
      Preconditions.checkBuilderRequirement(viewModule, ReadHistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBookshelfComponent(appComponent, viewModule);
    }
  }

  private static class BookshelfErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BookshelfErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Calls the app component on every get(). A null result throws NullPointerException with the
      // message shown.
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BookshelfManagerProvider implements Provider<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BookshelfManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
