/*
 * Builds one presenter for the logout screen and hands it to a LogoutActivity. The builder gathers
 * the a_2 app component and a LoadingView, and the private constructor runs initialize(), which
 * chains providers: adapters pull Application, Gson, l, RxErrorHandler, b_2 and g from the app
 * component, the model provider takes three of them, and the presenter provider takes the model,
 * the view and the rest. inject() then fetches the presenter and passes it with the activity to
 * d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.b_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.mvp.model.LogoutModel;
import com.pridatra.read.mvp.model.LogoutModelFactory;
import com.pridatra.read.mvp.presenter.LogoutPresenter;
import com.pridatra.read.mvp.presenter.LogoutPresenterFactory;
import com.pridatra.read.ui.activity.LogoutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for the logout screen, built through builder(). Shared objects come from
 * the app component Provider; only model and presenter are held per instance.
 */
public final class LogoutComponentImpl implements LogoutComponent {
  private Provider<Application> applicationProvider;

  private Provider<l> cacheProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() creates the presenter and every later get(),
   * including repeated inject() calls on this component, returns that same object.
   */
  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<LogoutModel> logoutModelProvider;

  /**
   * Wraps the LoadingView given to the builder, so each get() returns that very object.
   */
  private Provider<LoadingView> logoutModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<b_2> imageLoaderProvider;

  private Provider<g> managerProvider;

  /**
   * Each call returns a new builder; components built from separate builders hold separate models
   * and presenters.
   */
  public static LogoutComponent.Builder builder() {
    return new LogoutComponentBuilderImpl();
  }

  // Model and presenter are created once per component and reused.
  private void initialize(final a_2 appComponent, final LoadingView logoutModule) {
    // These adapters cache nothing: each get() calls into appComponent again.
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Must follow the three adapter assignments, because the factory captures the field values at
    // this point; created earlier it would receive null providers.
    this.logoutModelProvider =
        DoubleCheck.provider(LogoutModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.logoutModuleProvider = InstanceFactory.create(logoutModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.managerProvider = new ManagerProvider(appComponent);
    // Assigned last since it captures six providers set above; the raw (Provider) cast turns off
    // generic checking for the model argument, so the compiler cannot catch a type mismatch there.
    this.logoutPresenterProvider =
        DoubleCheck.provider(
            LogoutPresenterFactory.create(
                (Provider) logoutModelProvider,
                logoutModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                managerProvider));
  }

  /**
   * The presenter reaches the activity only through d_2.a; the instance is returned, but inject()
   * ignores it.
   */
  private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
    d_2.a(instance, logoutPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LogoutActivity activity) {
    injectLogoutActivity(activity);
  }

  /**
   * Private, so instances exist only via build(), which has already rejected missing arguments.
   */
  private LogoutComponentImpl(a_2 appComponent, LoadingView logoutModule) {

    initialize(appComponent, logoutModule);
  }

  /**
   * Holds both arguments until build(). Setters throw NullPointerException on null at once, so
   * build() only catches values never set; calling build() twice gives two independent components
   * over the same arguments.
   */
  private static final class LogoutComponentBuilderImpl implements LogoutComponent.Builder {
    private a_2 appComponent;

    private LoadingView logoutModule;

    @Override
    public LogoutComponent.Builder appComponent(a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    /**
     * Whatever its name, the argument is the LoadingView that the presenter factory later receives
     * as its view.
     */
    @Override
    public LogoutComponent.Builder logoutModule(LoadingView logoutModule) {
      setLogoutModule(logoutModule);
      return this;
    }

    @Override
    public LogoutComponent build() {
      // The module is checked first, so when both are missing the IllegalStateException names
      // LoadingView.
      Preconditions.checkBuilderRequirement(logoutModule, LoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new LogoutComponentImpl(appComponent, logoutModule);
    }

    public LogoutComponentBuilderImpl setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LogoutComponentBuilderImpl setLogoutModule(LoadingView logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      return this;
    }
  }

  /**
   * Each adapter below stores only the app component and forwards get() to one accessor, turning a
   * null result into a NullPointerException with this message instead of passing null on.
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
   * Feeds only the model factory, as does the cache adapter; the presenter never receives Gson
   * directly.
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

  private static class ImageLoaderProvider implements Provider<b_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerProvider implements Provider<g> {
    private final a_2 appComponent;

    ManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
