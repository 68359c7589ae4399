/*
 * Wires ColumnsActivity from a ColumnDetailView and an a_2 appComponent. The Builder checks both
 * inputs, the constructor runs initialize, and initialize chains providers: appManager, gson and
 * application feed only the model factory, while the presenter factory takes the model, the view
 * and errorHandler. Values from appComponent are read again on every get() with a null check; the
 * model and presenter are created once per component and reused by every inject().
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.mvp.model.ColumnsModel;
import com.pridatra.read.mvp.model.ColumnsModelFactory;
import com.pridatra.read.mvp.presenter.ColumnsPresenter;
import com.pridatra.read.mvp.presenter.ColumnsPresenterFactory;
import com.pridatra.read.ui.activity.ColumnsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerColumnsComponent implements ColumnsComponent {
  private javax.inject.Provider<com.jess.arms.c.l> appManager;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<ColumnsModel> columnsModel;

  /**
   * Holds the ColumnDetailView from Builder.module and returns that same object on every get().
   */
  private javax.inject.Provider<ColumnDetailView> columnsView;

  private javax.inject.Provider<RxErrorHandler> errorHandler;

  private javax.inject.Provider<ColumnsPresenter> columnsPresenter;

  /**
   * Returns a new builder; appComponent(...) and module(...) must both be called before build().
   */
  public static ColumnsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the provider fields as they are at the call, so inputs are assigned first;
   * swapping lines would pass null into a factory.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ColumnDetailView columnsViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // One model instance is kept for the life of this component through DoubleCheck.provider.
    this.columnsModel =
        dagger.internal.DoubleCheck.provider(ColumnsModelFactory.create(appManager, gson, application));
    this.columnsView = dagger.internal.InstanceFactory.create(columnsViewParam);
    // errorHandler is the only appComponent value the presenter needs here, so it only has to
    // exist before the presenter factory call.
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.columnsPresenter =
        dagger.internal.DoubleCheck.provider(ColumnsPresenterFactory.create((javax.inject.Provider) columnsModel, columnsView, errorHandler));
  }

  /**
   * The first call builds the model, then the presenter; the presenter and the activity then go to
   * d_2.a.
   */
  private ColumnsActivity injectColumnsActivity(ColumnsActivity instance) {
    com.jess.arms.base.d_2.a(instance, columnsPresenter.get());
    return instance;
  }

  /**
   * Every activity injected through one component receives the same presenter, bound to the single
   * view from the builder.
   */
  @Override
  public void inject(ColumnsActivity activity) {
    injectColumnsActivity(activity);
  }

  /**
   * Private; only Builder.build() calls it, after both null checks.
   */
  private DaggerColumnsComponent(com.jess.arms.a.a.a_2 appComponent, ColumnDetailView columnsViewParam) {

    initialize(appComponent, columnsViewParam);
  }

  /**
   * Setters throw NullPointerException on null and overwrite earlier values; both values are
   * required.
   */
  private static final class Builder implements ColumnsComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ColumnDetailView columnsView;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      dagger.internal.Preconditions.checkNotNull(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ColumnDetailView builderColumnsView) {
      dagger.internal.Preconditions.checkNotNull(builderColumnsView);
      this.columnsView = builderColumnsView;
      return this;
    }

    @Override
    public ColumnsComponent build() {
      // The view check runs before the appComponent check; either one missing throws
      // IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(columnsView, ColumnDetailView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerColumnsComponent(appComponent, columnsView);
    }
  }

  /**
   * Reads appComponent.h() on each get() without caching and throws NullPointerException with this
   * message on null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l appManager = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern over appComponent.b(), read only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.b();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern over appComponent.a(), read only by the model factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern over appComponent.c(), read only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.c();
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }
}
