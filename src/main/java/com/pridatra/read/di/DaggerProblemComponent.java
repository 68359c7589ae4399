/*
 * Wires a ProblemActivity to a ProblemPresenter made from objects that the a_2 component supplies.
 * The Builder collects the a_2 component and the ProblemView, and build() checks both before the
 * constructor runs initialize(). initialize() chains providers: adapters that read from the a_2
 * component, a memoized ProblemModel, the fixed view, and a memoized presenter fed by all of them.
 * inject() then takes the presenter from that chain and passes it, with the activity, to d_2.a.
 * DoubleCheck does not call the model and presenter factories until the first get().
 */
package com.pridatra.read.di;

import android.app.Application;

import com.pridatra.read.contract.ProblemView;
import com.pridatra.read.mvp.model.ProblemModel;
import com.pridatra.read.mvp.model.ProblemModelFactory;
import com.pridatra.read.mvp.presenter.ProblemPresenter;
import com.pridatra.read.mvp.presenter.ProblemPresenterFactory;
import com.pridatra.read.ui.activity.ProblemActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProblemComponent implements ProblemComponent {
  // Wrapped in DoubleCheck, so the presenter made in this component is built on a single
  // ProblemModel.
  private Provider<ProblemModel> problemModel;

  // Wraps the view given to the Builder, and every get() returns that same object.
  private Provider<ProblemView> module;

  // This field and the five below it are adapters that query the a_2 component again on every
  // get() and cache nothing themselves.
  private Provider<Application> application;

  private Provider<com.jess.arms.c.l> appManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<com.jess.arms.b.e.b_2> executor;

  private Provider<com.jess.arms.c.g> repositoryManager;

  private Provider<RxErrorHandler> errorHandler;

  // Scoped to this component instance. For example, injecting two ProblemActivity objects through
  // one component gives both of them the same presenter.
  private Provider<ProblemPresenter> presenter;

  // Private, so an instance can only come from Builder.build(), which has already checked both
  // arguments.
  private DaggerProblemComponent(com.jess.arms.a.a.a_2 appComponent, ProblemView module) {
    initialize(appComponent, module);
  }

  public static ProblemComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory keeps the Provider references passed to create().
  // appManager, gson and application must be set before the model factory. The model, view,
  // errorHandler, executor and repositoryManager must be set before the presenter factory, or a
  // null provider would be captured.
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ProblemView module) {
    this.appManager = new AppManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.problemModel =
        DoubleCheck.provider(
            ProblemModelFactory.create(
                appManager, gson, application));

    this.module = InstanceFactory.create(module);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.executor = new ExecutorProvider(appComponent);

    this.repositoryManager = new ManagerProvider(appComponent);

    // The raw Provider cast drops problemModel's type argument, and the class-level unchecked and
    // rawtypes suppression covers it.
    this.presenter =
        DoubleCheck.provider(
            ProblemPresenterFactory.create(
                (Provider) problemModel, this.module, errorHandler, application, executor, repositoryManager));
  }

  // The first presenter.get() builds the model and presenter; later calls return the cached
  // presenter.
  private ProblemActivity injectActivity(ProblemActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(ProblemActivity activity) {
    injectActivity(activity);
  }

  // Both setters must be called, in either order, before build(). A repeated call keeps the last
  // value, and a null argument throws NullPointerException at once.
  private static final class Builder implements ProblemComponent.Builder {
    private ProblemView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public ProblemComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProblemComponent.Builder module(ProblemView problemView) {
      this.module = Preconditions.checkNotNull(problemView);
      return this;
    }

    @Override
    public ProblemComponent build() {
      // Throws IllegalStateException naming the missing type if module() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(module, ProblemView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerProblemComponent(appComponent, module);
    }
  }

  // Each adapter class below reads one object from the a_2 component on every get(). A null result
  // becomes a NullPointerException with the message shown, so a missing parent object fails at the
  // point of use.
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

  private static class ExecutorProvider implements Provider<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExecutorProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      com.jess.arms.b.e.b_2 executor = appComponent.d();
      Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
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

  private static class ManagerProvider implements Provider<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g repositoryManager = appComponent.f();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
