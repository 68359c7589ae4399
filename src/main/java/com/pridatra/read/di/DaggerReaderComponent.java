/*
 * Builds the ReaderActivity graph from an app component and a ChapterDownloadView. The constructor
 * delegates to initialize, which creates one provider class per needed app component getter. From
 * these it builds a DoubleCheck-cached model from three getters, and a DoubleCheck-cached
 * presenter from the model, the view and the error handler. inject routes through
 * injectReaderActivity to hand the presenter to the activity, so the model and presenter are built
 * on the first inject and reused afterwards. The four nested provider classes differ only in the
 * getter they call and the type they return, and each checks the result for null on every get.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.contract.ReadContentModel;
import com.pridatra.read.mvp.model.ReaderModelFactory;
import com.pridatra.read.mvp.presenter.ReaderPresenter;
import com.pridatra.read.mvp.presenter.ReaderPresenterFactory;
import com.pridatra.read.ui.activity.ReaderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ReaderActivity; the model takes app manager, Gson and application, while the presenter
 * takes the model (as its contract), the view and the error handler.
 */
public final class DaggerReaderComponent implements ReaderComponent {
  private javax.inject.Provider<com.jess.arms.c.l> appManager;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<ReadContentModel> readerModel;

  private javax.inject.Provider<ChapterDownloadView> chapterDownloadView;

  private javax.inject.Provider<RxErrorHandler> errorHandler;

  private javax.inject.Provider<ReaderPresenter> readerPresenter;

  public static ReaderComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ChapterDownloadView chapterDownloadViewParam) {
    // Fields must be set in this order. The model factory below reads appManager, gson and
    // application, and the presenter factory reads readerModel, chapterDownloadView and
    // errorHandler. Moving an assignment after its use would pass null.
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // One model instance is kept for the life of this component through DoubleCheck.provider.
    this.readerModel = (javax.inject.Provider)
        dagger.internal.DoubleCheck.provider(ReaderModelFactory.create(appManager, gson, application));
    // InstanceFactory wraps the given view as a provider that always returns that same object.
    this.chapterDownloadView = dagger.internal.InstanceFactory.create(chapterDownloadViewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // The presenter factory takes just the model, the view and the error handler.
    this.readerPresenter =
        dagger.internal.DoubleCheck.provider(ReaderPresenterFactory.create(readerModel, chapterDownloadView, errorHandler));
  }

  /**
   * Returns the same instance it was given; inject discards that value.
   */
  private ReaderActivity injectReaderActivity(ReaderActivity instance) {
    com.jess.arms.base.d_2.a(instance, readerPresenter.get());
    return instance;
  }

  @Override
  public void inject(ReaderActivity activity) {
    injectReaderActivity(activity);
  }

  private DaggerReaderComponent(com.jess.arms.a.a.a_2 appComponent, ChapterDownloadView chapterDownloadViewParam) {

    initialize(appComponent, chapterDownloadViewParam);
  }

  private static final class Builder implements ReaderComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ChapterDownloadView chapterDownloadView;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      // A null app component is rejected here with a NullPointerException, before it is stored.
      dagger.internal.Preconditions.checkNotNull(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ChapterDownloadView builderChapterDownloadView) {
      dagger.internal.Preconditions.checkNotNull(builderChapterDownloadView);
      this.chapterDownloadView = builderChapterDownloadView;
      return this;
    }

    @Override
    public ReaderComponent build() {
      // The view is checked before the app component, so if both setters were skipped the
      // IllegalStateException names ChapterDownloadView.
      dagger.internal.Preconditions.checkBuilderRequirement(chapterDownloadView, ChapterDownloadView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerReaderComponent(appComponent, chapterDownloadView);
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      // The getter is called anew on every get. Because the model is wrapped in DoubleCheck, this
      // normally runs once per component.
      com.jess.arms.c.l appManager = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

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

  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Unlike the other three, this provider feeds the presenter factory rather than the model
      // factory.
      RxErrorHandler errorHandler = appComponent.c();
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }
}
