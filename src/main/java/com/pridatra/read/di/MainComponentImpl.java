/*
 * Builds the main screen's presenter and gives it to a MainActivity. The builder gathers the a_2
 * app component and a FontView; initialize() wires adapters for Application, Gson, l and
 * RxErrorHandler into a cached model provider and then a cached presenter provider, and inject()
 * fetches that presenter and passes it with the activity to d_2.a. The presenter here depends only
 * on the model, the view and the error handler.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.l;
import com.pridatra.read.contract.FontView;
import com.pridatra.read.mvp.model.MainModel;
import com.pridatra.read.mvp.model.MainModelFactory;
import com.pridatra.read.mvp.presenter.MainPresenter;
import com.pridatra.read.mvp.presenter.MainPresenterFactory;
import com.pridatra.read.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponentImpl implements MainComponent {
  private Provider<Application> applicationProvider;

  private Provider<l> cacheProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck-wrapped, so one presenter exists per component and every inject() call on it
   * receives that same object.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Holds the FontView given to the builder; the presenter factory receives it as its view
   * argument.
   */
  private Provider<FontView> mainModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Each call yields an independent builder; nothing is shared between builders.
   */
  public static MainComponent.Builder builder() {
    return new MainComponentBuilderImpl();
  }

  // Model and presenter are created once per component and reused.
  private void initialize(final a_2 appComponent, final FontView mainModule) {
    // The adapters keep no result, so every get() reaches into appComponent again.
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Placed after the three adapters it captures; assigned earlier, the factory would be handed
    // null field values.
    this.mainModelProvider =
        DoubleCheck.provider(MainModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.mainModuleProvider = InstanceFactory.create(mainModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    // Last, because it captures the model, view and error-handler providers; the raw cast hides
    // the model provider's generic type from the compiler.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create((Provider) mainModelProvider, mainModuleProvider, errorHandlerProvider));
  }

  /**
   * The first get() creates the presenter; later injections through this component receive the
   * same one.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    d_2.a(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Reachable only through build(), which has already checked both arguments.
   */
  private MainComponentImpl(a_2 appComponent, FontView mainModule) {

    initialize(appComponent, mainModule);
  }

  /**
   * Setters reject null immediately with NullPointerException; build() then catches arguments that
   * were never set.
   */
  private static final class MainComponentBuilderImpl implements MainComponent.Builder {
    private a_2 appComponent;

    private FontView mainModule;

    @Override
    public MainComponent.Builder appComponent(a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MainComponent.Builder mainModule(FontView mainModule) {
      setMainModule(mainModule);
      return this;
    }

    @Override
    public MainComponent build() {
      // The module is checked first, so if both are unset the IllegalStateException names
      // FontView.
      Preconditions.checkBuilderRequirement(mainModule, FontView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new MainComponentImpl(appComponent, mainModule);
    }

    public MainComponentBuilderImpl setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponentBuilderImpl setMainModule(FontView mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }

  /**
   * Each adapter forwards get() to one app-component accessor and replaces a null result with a
   * NullPointerException carrying the message shown.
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
   * Passed only to the presenter factory, never to the model factory.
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
   * Used only by the model factory, like the cache and application adapters.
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
