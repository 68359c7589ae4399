/*
 * Gives a RankFragment a RankItemPresenter made from a memoized RankItemModel, the BookPageView
 * passed to the Builder, and an RxErrorHandler. The Builder requires the a_2 component and the
 * view, and build() passes them to the private constructor, which runs initialize(). The providers
 * are linked in dependency order, and inject() hands the fragment and the shared presenter to
 * f_2.a rather than the d_2.a used for activities.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.mvp.model.RankItemModel;
import com.pridatra.read.mvp.model.RankItemModelFactory;
import com.pridatra.read.mvp.presenter.RankItemPresenter;
import com.pridatra.read.mvp.presenter.RankItemPresenterFactory;
import com.pridatra.read.ui.fragment.RankFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RankFragment's graph; it implements RankItemComponent, and its view type is BookPageView.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRankItemComponent implements RankItemComponent {
  // DoubleCheck holds one RankItemModel for this component, built the first time the presenter is
  // requested.
  private Provider<RankItemModel> rankItemModel;

  private Provider<BookPageView> module;

  // This field and the next three re-read the a_2 component on every get() and keep no copy
  // themselves.
  private Provider<Application> application;

  private Provider<com.jess.arms.c.l> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<RxErrorHandler> errorHandler;

  // Memoized per component instance. For example, two RankFragment objects injected through one
  // component share one presenter.
  private Provider<RankItemPresenter> presenter;

  private DaggerRankItemComponent(com.jess.arms.a.a.a_2 appComponent, BookPageView module) {
    initialize(appComponent, module);
  }

  public static RankItemComponent.Builder builder() {
    return new Builder();
  }

  // Assignments come before the factories that capture them. The model factory needs appManager,
  // gson and application, and the presenter factory needs the model, view and errorHandler; a
  // reordered line would hand in a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final BookPageView module) {
    this.appManager = new AppManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.rankItemModel =
        DoubleCheck.provider(
            RankItemModelFactory.create(
                appManager, gson, application));

    // The BookPageView is held as-is, and every get() returns the object given to the Builder.
    this.module = InstanceFactory.create(module);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    // The raw javax.inject.Provider cast strips rankItemModel's type argument, and the class-level
    // suppression covers it.
    this.presenter =
        DoubleCheck.provider(
            RankItemPresenterFactory.create(
                (javax.inject.Provider) rankItemModel, this.module, errorHandler));
  }

  // The first presenter.get() builds the model and presenter, and later calls return the cached
  // presenter.
  private RankFragment injectFragment(RankFragment instance) {
    com.jess.arms.base.f_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(RankFragment fragment) {
    injectFragment(fragment);
  }

  // module() and appComponent() must both be called before build(). Each throws
  // NullPointerException on null, and the last call wins if one is repeated.
  private static final class Builder implements RankItemComponent.Builder {
    private BookPageView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public RankItemComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankItemComponent.Builder module(BookPageView bookPageView) {
      this.module = Preconditions.checkNotNull(bookPageView);
      return this;
    }

    @Override
    public RankItemComponent build() {
      // Throws IllegalStateException naming BookPageView if module() was never called. The next
      // line does the same for the a_2 component.
      Preconditions.checkBuilderRequirement(module, BookPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerRankItemComponent(appComponent, module);
    }
  }

  // Each adapter below asks the a_2 component for one object on every get() and throws
  // NullPointerException with the given message if it gets null.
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
