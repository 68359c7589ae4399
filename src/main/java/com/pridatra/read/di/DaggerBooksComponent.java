/*
 * Wires the Books activity screen. The builder checks and stores the view and the app component,
 * and initialize() builds providers for a manager, a Gson and the Application, each read from the
 * app component. It then feeds those providers into a single cached model, and feeds the model,
 * the view and an error handler into a single cached presenter. When inject() is called on an
 * activity, it resolves the presenter and passes it to the activity's base class. The component
 * holds no other state, and all its providers are fixed once the constructor returns.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.pridatra.read.mvp.model.BooksModel;
import com.pridatra.read.mvp.model.BooksModelFactory;
import com.pridatra.read.mvp.presenter.BooksPresenter;
import com.pridatra.read.mvp.presenter.BooksPresenterFactory;
import com.pridatra.read.ui.activity.BooksActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.pridatra.read.contract.BookListView;

public final class DaggerBooksComponent implements BooksComponent {
  private Provider<l> managerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BooksModel> booksModelProvider;

  private Provider<BookListView> viewModuleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<BooksPresenter> presenterProvider;

  private DaggerBooksComponent(com.jess.arms.a.a.a_2 appComponentParam, BookListView viewModuleParam) {

    initialize(appComponentParam, viewModuleParam);
  }

  public static BooksComponent.Builder builder() {
    return new DaggerBooksComponentBuilder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, BookListView viewModuleParam) {
    // These three assignments must come before the model factory call on the next statement. That
    // call captures the fields as they are at that moment, so moving it earlier would hand it
    // nulls.
    this.managerProvider = new BooksManagerProvider(appComponentParam);
    this.gsonProvider = new BooksGsonProvider(appComponentParam);
    this.applicationProvider = new BooksApplicationProvider(appComponentParam);
    // DoubleCheck makes the model lazy and single per component. The underlying manager, Gson and
    // Application providers stay uncached and call the app component on every get().
    this.booksModelProvider =
        DoubleCheck.provider(BooksModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // Returns the exact view object given to the builder on every get(). The builder has already
    // rejected a null view.
    this.viewModuleInstance = InstanceFactory.create(viewModuleParam);
    this.errorHandlerProvider = new BooksErrorHandlerProvider(appComponentParam);
    // The presenter is cached like the model. Two activities injected through one component would
    // therefore share one presenter.
    this.presenterProvider =
        DoubleCheck.provider(BooksPresenterFactory.create((javax.inject.Provider) booksModelProvider, viewModuleInstance, errorHandlerProvider));
  }

  @Override
  public void inject(BooksActivity activity) {
    injectBooksActivity(activity);
  }

  private BooksActivity injectBooksActivity(BooksActivity instance) {
    // hands the presenter to the base activity
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class DaggerBooksComponentBuilder implements BooksComponent.Builder {
    private BookListView viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DaggerBooksComponentBuilder module(BookListView _viewModule) {
      // A null view throws NullPointerException here, before build() is ever reached.
      this.viewModule = Preconditions.checkNotNull(_viewModule);
      return this;
    }

    @Override
    public DaggerBooksComponentBuilder appComponent(com.jess.arms.a.a.a_2 _appComponent) {
      this.appComponent = Preconditions.checkNotNull(_appComponent);
      return this;
    }

    @Override
    public BooksComponent build() {
      // Throws IllegalStateException naming the missing type if module() or appComponent() was
      // skipped.
      Preconditions.checkBuilderRequirement(viewModule, BookListView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBooksComponent(appComponent, viewModule);
    }
  }

  private static class BooksApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BooksApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each call goes back to the app component. A null Application fails with
      // NullPointerException and this message.
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BooksErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BooksErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches an Gson from appComponent.b() on each call. A null result throws with the message
   * below.
   */
  private static class BooksGsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BooksGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BooksManagerProvider implements Provider<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    BooksManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      // Queried anew on each get(). The model factory receives this provider rather than a single
      // resolved value.
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
