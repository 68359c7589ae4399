/*
 * Wires a ProblemDetailActivity to a ProblemDetailPresenter whose inputs are a memoized
 * ProblemDetailModel, the view given to the Builder, and an RxErrorHandler. The Builder must
 * receive both the a_2 component and the view before build() creates the component. initialize()
 * links the providers in order, and inject() passes the activity and the presenter to d_2.a.
 * Unlike the problem-list component, the presenter factory here receives no Application, executor
 * or repository provider.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.pridatra.read.contract.ProblemDetailView;
import com.pridatra.read.mvp.model.ProblemDetailModel;
import com.pridatra.read.mvp.model.ProblemDetailModelFactory;
import com.pridatra.read.mvp.presenter.ProblemDetailPresenter;
import com.pridatra.read.mvp.presenter.ProblemDetailPresenterFactory;
import com.pridatra.read.ui.activity.ProblemDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProblemDetailComponent implements ProblemDetailComponent {
  // DoubleCheck keeps one ProblemDetailModel per component, and it is created when the presenter
  // is first built.
  private Provider<ProblemDetailModel> problemDetailModel;

  private Provider<ProblemDetailView> module;

  // This field, appManager, gson and errorHandler are adapters that ask the a_2 component afresh
  // on each get().
  private Provider<Application> application;

  private Provider<com.jess.arms.c.l> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<RxErrorHandler> errorHandler;

  // Memoized, so every inject() through one component instance hands out the same presenter.
  private Provider<ProblemDetailPresenter> presenter;

  private DaggerProblemDetailComponent(com.jess.arms.a.a.a_2 appComponent, ProblemDetailView module) {
    initialize(appComponent, module);
  }

  public static ProblemDetailComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that capture them. Reordering these statements
  // would pass a null provider into ProblemDetailModelFactory or ProblemDetailPresenterFactory.
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ProblemDetailView module) {
    this.appManager = new AppManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.problemDetailModel =
        DoubleCheck.provider(
            ProblemDetailModelFactory.create(
                appManager, gson, application));

    // The view is fixed at build time and never replaced during this component's life.
    this.module = InstanceFactory.create(module);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.presenter =
        DoubleCheck.provider(
            ProblemDetailPresenterFactory.create((Provider) problemDetailModel, this.module, errorHandler));
  }

  // presenter.get() triggers model and presenter construction on the first call only.
  private ProblemDetailActivity injectActivity(ProblemDetailActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(ProblemDetailActivity activity) {
    injectActivity(activity);
  }

  // appComponent() and module() are both required, and each rejects null with a
  // NullPointerException. If either is skipped, build() throws IllegalStateException.
  private static final class Builder implements ProblemDetailComponent.Builder {
    private ProblemDetailView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public ProblemDetailComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProblemDetailComponent.Builder module(ProblemDetailView problemDetailView) {
      this.module = Preconditions.checkNotNull(problemDetailView);
      return this;
    }

    @Override
    public ProblemDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, ProblemDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerProblemDetailComponent(appComponent, module);
    }
  }

  // Each adapter below asks the a_2 component for its object on every get() and throws
  // NullPointerException with the given message if that object is null.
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
