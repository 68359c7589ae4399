/*
 * Builds the privacy-settings presenter and hands it to a PrivacySettingActivity. The builder
 * gathers the a_2 app component and a ProgressView, and the private constructor runs initialize(),
 * which links adapters for Application, Gson, l, RxErrorHandler, b_2 and g to a cached model
 * provider and then a cached presenter provider. The model takes three adapters; the presenter
 * takes the model, the view, the application and the remaining three. inject() fetches the
 * presenter and passes it with the activity to d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.b_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import com.pridatra.read.contract.ProgressView;
import com.pridatra.read.mvp.model.PrivacySettingModel;
import com.pridatra.read.mvp.model.PrivacySettingModelFactory;
import com.pridatra.read.mvp.presenter.PrivacySettingPresenter;
import com.pridatra.read.mvp.presenter.PrivacySettingPresenterFactory;
import com.pridatra.read.ui.activity.PrivacySettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacySettingComponentImpl implements PrivacySettingComponent {
  private Provider<Application> applicationProvider;

  private Provider<l> cacheProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck wrapper: the first get() creates the presenter, and every later get() on this
   * component, including from repeated inject() calls, returns the same object.
   */
  private Provider<PrivacySettingPresenter> privacySettingPresenterProvider;

  private Provider<PrivacySettingModel> privacySettingModelProvider;

  /**
   * Wraps the ProgressView passed to the builder, so each get() yields that very object.
   */
  private Provider<ProgressView> privacySettingModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Like managerProvider, passed only to the presenter factory and never to the model factory.
   */
  private Provider<b_2> imageLoaderProvider;

  private Provider<g> managerProvider;

  /**
   * A new builder per call; components from different builders keep separate models and
   * presenters.
   */
  public static PrivacySettingComponent.Builder builder() {
    return new PrivacySettingComponentBuilderImpl();
  }

  // Model and presenter are created once per component and reused.
  private void initialize(
      final a_2 appComponent, final ProgressView privacySettingModule) {
    // These adapters keep nothing, so each get() calls into appComponent anew.
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Must follow the three adapters it captures, since the factory reads the field values at this
    // moment and would otherwise receive nulls.
    this.privacySettingModelProvider =
        DoubleCheck.provider(
            PrivacySettingModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.privacySettingModuleProvider = InstanceFactory.create(privacySettingModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.managerProvider = new ManagerProvider(appComponent);
    // Assigned last because it captures six providers set above; the raw (Provider) cast disables
    // generic checking for the model argument, so the compiler cannot catch a type mismatch there.
    this.privacySettingPresenterProvider =
        DoubleCheck.provider(
            PrivacySettingPresenterFactory.create(
                (Provider) privacySettingModelProvider,
                privacySettingModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                managerProvider));
  }

  /**
   * The first get() creates the presenter, which reaches the activity only through d_2.a; the
   * returned instance is ignored by inject().
   */
  private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
    d_2.a(instance, privacySettingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    injectPrivacySettingActivity(activity);
  }

  /**
   * Private, so only build() constructs it, after both arguments have been checked.
   */
  private PrivacySettingComponentImpl(a_2 appComponent, ProgressView privacySettingModule) {

    initialize(appComponent, privacySettingModule);
  }

  /**
   * Holds both arguments until build(). Setters throw NullPointerException on null immediately, so
   * build() only catches values that were never set; calling build() twice yields two independent
   * components over the same arguments.
   */
  private static final class PrivacySettingComponentBuilderImpl
      implements PrivacySettingComponent.Builder {
    private a_2 appComponent;

    private ProgressView privacySettingModule;

    @Override
    public PrivacySettingComponent.Builder appComponent(a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    /**
     * Named module(), but the argument is the ProgressView that the presenter factory later
     * receives as its view.
     */
    @Override
    public PrivacySettingComponent.Builder module(
        ProgressView privacySettingModule) {
      setPrivacySettingModule(privacySettingModule);
      return this;
    }

    @Override
    public PrivacySettingComponent build() {
      // The module is checked before the app component, so with both missing the
      // IllegalStateException names ProgressView.
      Preconditions.checkBuilderRequirement(privacySettingModule, ProgressView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new PrivacySettingComponentImpl(appComponent, privacySettingModule);
    }

    /**
     * The public setters return the concrete builder type; the interface methods delegate to them
     * and return the interface type.
     */
    public PrivacySettingComponentBuilderImpl setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrivacySettingComponentBuilderImpl setPrivacySettingModule(
        ProgressView privacySettingModule) {
      this.privacySettingModule = Preconditions.checkNotNull(privacySettingModule);
      return this;
    }
  }

  /**
   * Each adapter below holds only the app component and forwards get() to one accessor, turning a
   * null result into a NullPointerException with this message instead of passing null to a
   * factory.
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
   * Feeds only the model factory, as the cache adapter does; the presenter never receives Gson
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

  /**
   * Consumed only by the presenter factory, like the image-loader and error-handler adapters.
   */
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
