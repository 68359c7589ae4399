/*
 * Assembles the graph behind ClearCacheActivity from a DownloadView and an a_2 appComponent.
 * build() validates both inputs, the private constructor calls initialize, and initialize links
 * providers so that appComponent values flow into the model factory, and the model, view and
 * remaining appComponent values flow into the presenter factory. Reads from appComponent happen
 * anew on every get() with a null check, whereas the model and presenter are each built once per
 * component and then reused by every inject().
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.DownloadView;
import com.pridatra.read.mvp.model.ClearCacheModel;
import com.pridatra.read.mvp.model.ClearCacheModelFactory;
import com.pridatra.read.mvp.presenter.ClearCachePresenter;
import com.pridatra.read.mvp.presenter.ClearCachePresenterFactory;
import com.pridatra.read.ui.activity.ClearCacheActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClearCacheComponent implements ClearCacheComponent {
  private javax.inject.Provider<com.jess.arms.c.l> appManager;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<ClearCacheModel> clearCacheModel;

  /**
   * Holds the DownloadView given to Builder.module; the name says module but the value is the view
   * itself.
   */
  private javax.inject.Provider<DownloadView> clearCacheModule;

  private javax.inject.Provider<RxErrorHandler> errorHandler;

  private javax.inject.Provider<com.jess.arms.b.e.b_2> imageLoader;

  private javax.inject.Provider<com.jess.arms.c.g> cache;

  private javax.inject.Provider<ClearCachePresenter> clearCachePresenter;

  /**
   * Returns a fresh builder; both appComponent(...) and module(...) are required before build(),
   * in either order.
   */
  public static ClearCacheComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call captures the provider references it receives at that moment, so these
   * assignments must stay ordered with every input set before the line that uses it.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final DownloadView clearCacheViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck.provider wraps the model factory so a single model instance serves every later
    // request on this component.
    this.clearCacheModel =
        dagger.internal.DoubleCheck.provider(ClearCacheModelFactory.create(appManager, gson, application));
    // A provider that returns the builder's DownloadView on every get(), so the presenter sees the
    // same view for the life of this component.
    this.clearCacheModule = dagger.internal.InstanceFactory.create(clearCacheViewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    // Memoized like the model: the first get() creates the presenter, and later injections receive
    // that same object.
    this.clearCachePresenter =
        dagger.internal.DoubleCheck.provider(
            ClearCachePresenterFactory.create(
                (javax.inject.Provider) clearCacheModel, clearCacheModule, errorHandler, application, imageLoader, cache));
  }

  /**
   * Triggers construction of the model and then the presenter on the first call only, then passes
   * the presenter with the activity to d_2.a.
   */
  private ClearCacheActivity injectClearCacheActivity(ClearCacheActivity instance) {
    com.jess.arms.base.d_2.a(instance, clearCachePresenter.get());
    return instance;
  }

  /**
   * May be called more than once; each activity receives the one presenter held by this component.
   */
  @Override
  public void inject(ClearCacheActivity activity) {
    injectClearCacheActivity(activity);
  }

  /**
   * Reachable only through Builder.build(), which has already rejected null for both arguments.
   */
  private DaggerClearCacheComponent(com.jess.arms.a.a.a_2 appComponent, DownloadView clearCacheViewParam) {

    initialize(appComponent, clearCacheViewParam);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null and
   * overwrites any earlier value.
   */
  private static final class Builder implements ClearCacheComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private DownloadView clearCacheModule;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      dagger.internal.Preconditions.checkNotNull(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(DownloadView builderClearCacheModule) {
      dagger.internal.Preconditions.checkNotNull(builderClearCacheModule);
      this.clearCacheModule = builderClearCacheModule;
      return this;
    }

    @Override
    public ClearCacheComponent build() {
      // The view check runs first, so with both missing the reported type is DownloadView.
      dagger.internal.Preconditions.checkBuilderRequirement(clearCacheModule, DownloadView.class);
      // Fails with IllegalStateException if appComponent(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerClearCacheComponent(appComponent, clearCacheModule);
    }
  }

  /**
   * Calls appComponent.h() on every get() without caching; a null return throws
   * NullPointerException with this message instead of reaching the model factory.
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
   * Same shape, delegating to appComponent.b() for the model factory.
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
   * Same shape over appComponent.a(), read by both the model and the presenter factory.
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
   * Same shape over appComponent.c(), read only by the presenter factory.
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

  /**
   * Same shape over appComponent.d(), read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      com.jess.arms.b.e.b_2 imageLoader = appComponent.d();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Same shape over appComponent.f(), read only by the presenter factory.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g cache = appComponent.f();
      dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }
}
