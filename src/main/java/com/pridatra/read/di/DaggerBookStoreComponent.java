/*
 * Builds the dependency graph for the BookStore fragment. The builder collects a non-null view and
 * app component, and build() creates the component, whose constructor runs initialize() once to
 * wire the providers. The model depends on a manager taken from the app component, and the
 * presenter depends on that model, the view and an error handler. Model and presenter are wrapped
 * in DoubleCheck, so one component instance creates at most one of each and then reuses it.
 * inject() takes the presenter from that chain and hands it to the fragment.
 */
package com.pridatra.read.di;

import com.jess.arms.c.l;
import com.pridatra.read.mvp.model.BookStoreModel;
import com.pridatra.read.mvp.model.BookStoreModelFactory;
import com.pridatra.read.mvp.presenter.BookStorePresenter;
import com.pridatra.read.mvp.presenter.BookStorePresenterFactory;
import com.pridatra.read.ui.fragment.BookStoreFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.pridatra.read.contract.StoreView;

public final class DaggerBookStoreComponent implements BookStoreComponent {
  private Provider<l> managerProvider;

  private Provider<BookStoreModel> bookStoreModelProvider;

  private Provider<StoreView> viewModuleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<BookStorePresenter> presenterProvider;

  private DaggerBookStoreComponent(com.jess.arms.a.a.a_2 appComponentParam, StoreView viewModuleParam) {

    initialize(appComponentParam, viewModuleParam);
  }

  public static BookStoreComponent.Builder builder() {
    return new DaggerBookStoreComponentBuilder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, StoreView viewModuleParam) {
    // The model provider has to exist before the presenter factory below is created, because that
    // factory captures it. The manager provider is assigned and passed to the model factory in the
    // same expression.
    this.bookStoreModelProvider =
        DoubleCheck.provider(BookStoreModelFactory.create(managerProvider = new BookStoreManagerProvider(appComponentParam)));
    this.viewModuleInstance = InstanceFactory.create(viewModuleParam);
    this.errorHandlerProvider = new BookStoreErrorHandlerProvider(appComponentParam);
    // The presenter is created on the first get() in injectBookStoreFragment. Later injections
    // through this same component receive that same presenter.
    this.presenterProvider =
        DoubleCheck.provider(BookStorePresenterFactory.create((javax.inject.Provider) bookStoreModelProvider, viewModuleInstance, errorHandlerProvider));
  }

  @Override
  public void inject(BookStoreFragment fragment) {
    injectBookStoreFragment(fragment);
  }

  private BookStoreFragment injectBookStoreFragment(BookStoreFragment instance) {
    // hands the presenter to the base fragment
    com.jess.arms.base.f_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class DaggerBookStoreComponentBuilder implements BookStoreComponent.Builder {
    private StoreView viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DaggerBookStoreComponentBuilder module(StoreView _viewModule) {
      this.viewModule = Preconditions.checkNotNull(_viewModule);
      return this;
    }

    @Override
    public DaggerBookStoreComponentBuilder appComponent(com.jess.arms.a.a.a_2 _appComponent) {
      this.appComponent = Preconditions.checkNotNull(_appComponent);
      return this;
    }

    @Override
    public BookStoreComponent build() {
      // Throws IllegalStateException if either setter was never called. The two setters can be
      // called in any order, and calling one again replaces its earlier value.
      Preconditions.checkBuilderRequirement(viewModule, StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBookStoreComponent(appComponent, viewModule);
    }
  }

  private static class BookStoreErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BookStoreErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Nothing is cached here, so each get() asks the app component again, and a null answer
      // throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BookStoreManagerProvider implements Provider<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BookStoreManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
