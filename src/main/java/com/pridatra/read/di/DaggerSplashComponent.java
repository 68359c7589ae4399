/*
 * Assembles the dependency graph for the Splash activity. The builder requires a non-null view and
 * app component, and the constructor calls initialize() once. That wires a cached model built from
 * a manager taken from the app component, and then a cached presenter built from the model, the
 * view and an error handler. inject() fetches the presenter, creating it on the first call, and
 * hands it to the activity's base class.
 */
package com.pridatra.read.di;

import com.jess.arms.c.l;
import com.pridatra.read.mvp.model.SplashModel;
import com.pridatra.read.mvp.model.SplashModelFactory;
import com.pridatra.read.mvp.presenter.SplashPresenter;
import com.pridatra.read.mvp.presenter.SplashPresenterFactory;
import com.pridatra.read.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.pridatra.read.contract.PermissionView;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<l> managerProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<PermissionView> viewModuleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<SplashPresenter> presenterProvider;

  private DaggerSplashComponent(com.jess.arms.a.a.a_2 appComponentParam, PermissionView viewModuleParam) {

    initialize(appComponentParam, viewModuleParam);
  }

  public static SplashComponent.Builder builder() {
    return new DaggerSplashComponentBuilder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, PermissionView viewModuleParam) {
    // The model provider must be ready before the presenter factory is made, because that factory
    // keeps a reference to it. The manager provider is assigned and passed in the same expression.
    this.splashModelProvider =
        DoubleCheck.provider(SplashModelFactory.create(managerProvider = new SplashManagerProvider(appComponentParam)));
    // The view was checked for null in the builder, and this wrapper returns that exact object on
    // each get().
    this.viewModuleInstance = InstanceFactory.create(viewModuleParam);
    this.errorHandlerProvider = new SplashErrorHandlerProvider(appComponentParam);
    // DoubleCheck gives one presenter per component instance. A second injection through the same
    // component reuses it.
    this.presenterProvider =
        DoubleCheck.provider(SplashPresenterFactory.create((Provider) splashModelProvider, viewModuleInstance, errorHandlerProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // hands the presenter to the base activity
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class DaggerSplashComponentBuilder implements SplashComponent.Builder {
    private PermissionView viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DaggerSplashComponentBuilder module(PermissionView _viewModule) {
      // A null view is rejected here with NullPointerException.
      this.viewModule = Preconditions.checkNotNull(_viewModule);
      return this;
    }

    @Override
    public DaggerSplashComponentBuilder appComponent(com.jess.arms.a.a.a_2 _appComponent) {
      this.appComponent = Preconditions.checkNotNull(_appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Missing either the view or the app component makes build() throw IllegalStateException.
      // Setter order is free, and the last value given to a setter wins.
      Preconditions.checkBuilderRequirement(viewModule, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSplashComponent(appComponent, viewModule);
    }
  }

  private static class SplashErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SplashErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching: the app component is asked again each time, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SplashManagerProvider implements Provider<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SplashManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      // Like the error handler provider, this one re-reads the app component on every get().
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
