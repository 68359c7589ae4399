/*
 * Builds the presenter behind the "mine" page and gives it to a MineFragment. The builder collects
 * the a_2 app component and a PageStateView; initialize() connects adapters for Application, Gson,
 * l and RxErrorHandler to a cached model provider, then to a cached presenter provider that also
 * takes the view and the error handler. inject() fetches that presenter and hands it with the
 * fragment to f_2.a rather than d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.f_2;
import com.jess.arms.c.l;
import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.mvp.model.MineModel;
import com.pridatra.read.mvp.model.MineModelFactory;
import com.pridatra.read.mvp.presenter.MinePresenter;
import com.pridatra.read.mvp.presenter.MinePresenterFactory;
import com.pridatra.read.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComponentImpl implements MineComponent {
  private Provider<Application> applicationProvider;

  private Provider<l> cacheProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Thread-safe single instance via DoubleCheck: repeated inject() calls on one component share
   * the same presenter.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private Provider<MineModel> mineModelProvider;

  /**
   * Wraps the PageStateView handed to the builder; each get() returns that same object.
   */
  private Provider<PageStateView> mineModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Returns a fresh builder on every call, so separately built components never share a model or
   * presenter.
   */
  public static MineComponent.Builder builder() {
    return new MineComponentBuilderImpl();
  }

  // Model and presenter are created once per component and reused.
  private void initialize(final a_2 appComponent, final PageStateView mineModule) {
    // Non-caching adapters; the app component is consulted on every get().
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Comes after the adapters it captures; if moved above them, the factory would store null
    // providers.
    this.mineModelProvider =
        DoubleCheck.provider(MineModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.mineModuleProvider = InstanceFactory.create(mineModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    // Assigned last because it needs the model, view and error-handler providers; the raw cast
    // means the compiler does not check the model provider's type argument.
    this.minePresenterProvider =
        DoubleCheck.provider(MinePresenterFactory.create((Provider) mineModelProvider, mineModuleProvider, errorHandlerProvider));
  }

  /**
   * Unlike the activity components, the presenter is delivered through f_2.a; the returned
   * fragment is not used by inject().
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    f_2.a(instance, minePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Private; only build() creates instances, after confirming both arguments were supplied.
   */
  private MineComponentImpl(a_2 appComponent, PageStateView mineModule) {

    initialize(appComponent, mineModule);
  }

  /**
   * Setters throw NullPointerException on null right away, so build() only has to detect arguments
   * that were never given.
   */
  private static final class MineComponentBuilderImpl implements MineComponent.Builder {
    private a_2 appComponent;

    private PageStateView mineModule;

    @Override
    public MineComponent.Builder appComponent(a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MineComponent.Builder module(PageStateView mineModule) {
      setMineModule(mineModule);
      return this;
    }

    @Override
    public MineComponent build() {
      // With both arguments missing, this first check fires, so the IllegalStateException names
      // PageStateView.
      Preconditions.checkBuilderRequirement(mineModule, PageStateView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new MineComponentImpl(appComponent, mineModule);
    }

    public MineComponentBuilderImpl setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineComponentBuilderImpl setMineModule(PageStateView mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }

  /**
   * Every adapter forwards get() to a single app-component accessor and converts a null result
   * into a NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<l> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches the presenter factory only; the model factory does not take it.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches the model factory only, as the cache adapter does.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
