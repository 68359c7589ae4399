/*
 * Wires the dependencies of ChapterActivity. The Builder collects a ChapterView and an a_2
 * appComponent, build() checks both, and the constructor runs initialize, which chains providers:
 * values read from appComponent feed the model factory, and the model, the view and further
 * appComponent values feed the presenter factory. Providers that read from appComponent call it
 * again on every get() and reject null. The model and presenter are memoized, so every inject() on
 * one component shares one presenter.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.ChapterView;
import com.pridatra.read.mvp.model.ChapterModel;
import com.pridatra.read.mvp.model.ChapterModelFactory;
import com.pridatra.read.mvp.presenter.ChapterPresenter;
import com.pridatra.read.mvp.presenter.ChapterPresenterFactory;
import com.pridatra.read.ui.activity.ChapterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChapterComponent implements ChapterComponent {
  private javax.inject.Provider<com.jess.arms.c.l> appManager;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<ChapterModel> chapterModel;

  /**
   * Holds the ChapterView passed to Builder.module, not a module object; the presenter factory
   * reads the view from here.
   */
  private javax.inject.Provider<ChapterView> chapterModule;

  private javax.inject.Provider<RxErrorHandler> errorHandler;

  private javax.inject.Provider<com.jess.arms.b.e.b_2> imageLoader;

  private javax.inject.Provider<com.jess.arms.c.g> cache;

  private javax.inject.Provider<ChapterPresenter> chapterPresenter;

  /**
   * Callers must supply both appComponent(...) and module(...) before build(), in either order.
   */
  public static ChapterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * a field must be assigned before the line that passes it on, or that factory would be handed
   * null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ChapterView chapterViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Wrapped by DoubleCheck.provider, so one model instance is reused for every request on this
    // component rather than rebuilt per get().
    this.chapterModel =
        dagger.internal.DoubleCheck.provider(ChapterModelFactory.create(appManager, gson, application));
    // Every get() on this provider yields the very view given to the builder, so the presenter
    // factory takes the view the same way as its other inputs.
    this.chapterModule = dagger.internal.InstanceFactory.create(chapterViewParam);
    // These three providers are read only by the presenter factory below, so they just need to
    // exist before that call.
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    // The presenter is also wrapped by DoubleCheck.provider, so repeated injections from one
    // component share a single presenter.
    this.chapterPresenter =
        dagger.internal.DoubleCheck.provider(
            ChapterPresenterFactory.create((javax.inject.Provider)
                chapterModel, chapterModule, errorHandler, application, imageLoader, cache));
  }

  /**
   * The first get() builds the model and then the presenter, and later calls reuse both; the
   * presenter and the activity are then passed to d_2.a.
   */
  private ChapterActivity injectChapterActivity(ChapterActivity instance) {
    com.jess.arms.base.d_2.a(instance, chapterPresenter.get());
    return instance;
  }

  /**
   * Several activities may be injected through one component, and each gets the same presenter,
   * tied to the single view given to the builder.
   */
  @Override
  public void inject(ChapterActivity activity) {
    injectChapterActivity(activity);
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked that neither
   * argument is null.
   */
  private DaggerChapterComponent(com.jess.arms.a.a.a_2 appComponent, ChapterView chapterViewParam) {

    initialize(appComponent, chapterViewParam);
  }

  /**
   * Setters reject null at once and return the builder for chaining; calling a setter again
   * replaces the stored value.
   */
  private static final class Builder implements ChapterComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ChapterView chapterModule;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      dagger.internal.Preconditions.checkNotNull(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ChapterView builderChapterModule) {
      dagger.internal.Preconditions.checkNotNull(builderChapterModule);
      this.chapterModule = builderChapterModule;
      return this;
    }

    @Override
    public ChapterComponent build() {
      // Throws IllegalStateException when module(...) was skipped; this runs before the
      // appComponent check, so that type is named if both are missing.
      dagger.internal.Preconditions.checkBuilderRequirement(chapterModule, ChapterView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerChapterComponent(appComponent, chapterModule);
    }
  }

  /**
   * Asks appComponent.h() anew on every get() with no caching; a null result throws
   * NullPointerException with the message below rather than reaching the model factory.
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
   * Same pattern, reading appComponent.b() on each call for the model factory.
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
   * Same pattern over appComponent.a(); this provider feeds both the model and the presenter
   * factory.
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
   * Same pattern over appComponent.c(), used only by the presenter factory.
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
   * Same pattern over appComponent.d(), used only by the presenter factory.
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
   * Same pattern over appComponent.f(), used only by the presenter factory.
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
