/*
 * Wires a RankActivity to a RankPresenter built from a memoized RankModel, the RankingView passed
 * to the Builder, and an RxErrorHandler. build() only succeeds after both the a_2 component and
 * the view are set, and it then calls initialize() through the private constructor. initialize()
 * assigns adapter providers first, then the model, view and presenter providers that depend on
 * them. inject() hands the activity and the shared presenter to d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.pridatra.read.contract.RankingView;
import com.pridatra.read.mvp.model.RankModel;
import com.pridatra.read.mvp.model.RankModelFactory;
import com.pridatra.read.mvp.presenter.RankPresenter;
import com.pridatra.read.mvp.presenter.RankPresenterFactory;
import com.pridatra.read.ui.activity.RankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRankComponent implements RankComponent {
  // Wrapped in DoubleCheck so the presenter receives one RankModel for the life of this component.
  private Provider<RankModel> rankModel;

  private Provider<RankingView> module;

  // application, appManager, gson and errorHandler are thin adapters that re-read the a_2
  // component on each get() without caching.
  private Provider<Application> application;

  private Provider<com.jess.arms.c.l> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<RxErrorHandler> errorHandler;

  // A single presenter per component instance, so injecting twice through it reuses the first
  // presenter.
  private Provider<RankPresenter> presenter;

  private DaggerRankComponent(com.jess.arms.a.a.a_2 appComponent, RankingView module) {
    initialize(appComponent, module);
  }

  public static RankComponent.Builder builder() {
    return new Builder();
  }

  // Each create() call keeps the providers it is given, so they must already be assigned.
  // appManager, gson and application must come before the model, and the model, view and
  // errorHandler before the presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final RankingView module) {
    this.appManager = new AppManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.rankModel =
        DoubleCheck.provider(
            RankModelFactory.create(
                appManager, gson, application));

    this.module = InstanceFactory.create(module);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    // The raw javax.inject.Provider cast removes rankModel's type argument, and the class-level
    // suppression covers it.
    this.presenter =
        DoubleCheck.provider(
            RankPresenterFactory.create((javax.inject.Provider) rankModel, this.module, errorHandler));
  }

  // The model and presenter are constructed on the first presenter.get() and reused afterwards.
  private RankActivity injectActivity(RankActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(RankActivity activity) {
    injectActivity(activity);
  }

  // Both setters are required before build(), and null is refused immediately with a
  // NullPointerException. Calling a setter again replaces the earlier value.
  private static final class Builder implements RankComponent.Builder {
    private RankingView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public RankComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankComponent.Builder module(RankingView rankingView) {
      this.module = Preconditions.checkNotNull(rankingView);
      return this;
    }

    @Override
    public RankComponent build() {
      // Throws IllegalStateException if module() was not called. The next check does the same for
      // appComponent().
      Preconditions.checkBuilderRequirement(module, RankingView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerRankComponent(appComponent, module);
    }
  }

  // Each adapter below pulls one object from the a_2 component per get() and turns a null into a
  // NullPointerException carrying the message shown.
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l appManager = appComponent.h();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.c();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.b();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }
}
