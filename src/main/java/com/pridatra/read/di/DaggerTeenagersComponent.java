/*
 * Wires the Teenagers activity screen from a view and an app component supplied through the
 * builder. initialize() creates six providers that read from the app component, one for each of a
 * manager, a Gson, an Application, an error handler, a b_2 and a g. It then builds a cached model
 * from the manager, the Gson and the Application. The cached presenter takes the model, the view,
 * the error handler, the Application again, the b_2 and the g. inject() resolves the presenter and
 * passes it to the activity's base class. Only the model and the presenter are cached.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import com.pridatra.read.mvp.model.TeenagersModel;
import com.pridatra.read.mvp.model.TeenagersModelFactory;
import com.pridatra.read.mvp.presenter.TeenagersPresenter;
import com.pridatra.read.mvp.presenter.TeenagersPresenterFactory;
import com.pridatra.read.ui.activity.TeenagersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.pridatra.read.contract.RankView;

public final class DaggerTeenagersComponent implements TeenagersComponent {
  private Provider<l> managerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TeenagersModel> teenagersModelProvider;

  private Provider<RankView> viewModuleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<b_2> serviceProvider;

  private Provider<g> instanceProvider;

  private Provider<TeenagersPresenter> presenterProvider;

  private DaggerTeenagersComponent(com.jess.arms.a.a.a_2 appComponentParam, RankView viewModuleParam) {

    initialize(appComponentParam, viewModuleParam);
  }

  public static TeenagersComponent.Builder builder() {
    return new DaggerTeenagersComponentBuilder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, RankView viewModuleParam) {
    // The model factory two statements below reads these three fields, so they must be assigned
    // first.
    this.managerProvider = new TeenagersManagerProvider(appComponentParam);
    this.gsonProvider = new TeenagersGsonProvider(appComponentParam);
    this.applicationProvider = new TeenagersApplicationProvider(appComponentParam);
    // Cached per component: the first get() builds the model, and every later get() returns that
    // same model.
    this.teenagersModelProvider =
        DoubleCheck.provider(TeenagersModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // The wrapper returns the builder's view unchanged on every call.
    this.viewModuleInstance = InstanceFactory.create(viewModuleParam);
    this.errorHandlerProvider = new TeenagersErrorHandlerProvider(appComponentParam);
    // These two providers are used only by the presenter factory, so they only need to exist
    // before the presenter provider is built.
    this.serviceProvider = new TeenagersServiceProvider(appComponentParam);
    this.instanceProvider = new TeenagersInstanceProvider(appComponentParam);
    // The same uncached applicationProvider object is passed to both the model factory and the
    // presenter factory. Each of them that calls get() triggers its own call to the app component.
    this.presenterProvider =
        DoubleCheck.provider(TeenagersPresenterFactory.create(
            (Provider) teenagersModelProvider, viewModuleInstance, errorHandlerProvider, applicationProvider, serviceProvider,
            instanceProvider));
  }

  @Override
  public void inject(TeenagersActivity activity) {
    injectTeenagersActivity(activity);
  }

  private TeenagersActivity injectTeenagersActivity(TeenagersActivity instance) {
    // hands the presenter to the base activity
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class DaggerTeenagersComponentBuilder implements TeenagersComponent.Builder {
    private RankView viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DaggerTeenagersComponentBuilder module(RankView _viewModule) {
      // A null view throws NullPointerException immediately.
      this.viewModule = Preconditions.checkNotNull(_viewModule);
      return this;
    }

    @Override
    public DaggerTeenagersComponentBuilder appComponent(com.jess.arms.a.a.a_2 _appComponent) {
      this.appComponent = Preconditions.checkNotNull(_appComponent);
      return this;
    }

    @Override
    public TeenagersComponent build() {
      // Throws IllegalStateException if the view or the app component was never set. Repeated
      // setter calls keep only the last value.
      Preconditions.checkBuilderRequirement(viewModule, RankView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerTeenagersComponent(appComponent, viewModule);
    }
  }

  private static class TeenagersApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Uncached: each get() calls the app component's a(). A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeenagersErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeenagersGsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Reads b() on every call, and a null value fails with NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeenagersInstanceProvider implements Provider<g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersInstanceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g get() {
      // Each get() calls f() on the app component, with the same null check as the other
      // providers.
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeenagersManagerProvider implements Provider<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      // Returns whatever h() gives on each call, and throws NullPointerException on null.
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeenagersServiceProvider implements Provider<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    TeenagersServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      // Each get() calls d() on the app component. This provider reaches only the presenter
      // factory.
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
