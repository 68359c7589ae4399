/*
 * Wires FeedbackActivity's dependencies. Builder collects an a_2 and a ReadContentView, build
 * checks both were given, and the constructor runs initialize, which creates one provider per
 * dependency. Most providers read a value from the a_2 on each get(), and the view is wrapped as a
 * fixed instance. Model and presenter are built from those providers and kept once per component.
 * inject asks for the presenter and passes it with the activity to d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import com.pridatra.read.contract.ReadContentView;
import com.pridatra.read.mvp.model.FeedbackModel;
import com.pridatra.read.mvp.model.FeedbackModelFactory;
import com.pridatra.read.mvp.presenter.FeedbackPresenter;
import com.pridatra.read.mvp.presenter.FeedbackPresenterFactory;
import com.pridatra.read.ui.activity.FeedbackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Each provider field is assigned once in initialize and then only read.
   */
  private javax.inject.Provider<ReadContentView> feedbackViewProvider;

  private javax.inject.Provider<FeedbackModel> feedbackModelProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<l> feedbackActivityInjector;

  private javax.inject.Provider<FeedbackPresenter> feedbackPresenterProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<b_2> imageLoaderProvider;

  private javax.inject.Provider<g> appManagerProvider;

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam, final ReadContentView moduleParam) {
    // These nested providers hold the a_2 and call it on every get() with no caching, so each
    // value comes straight from it every time.
    this.feedbackActivityInjector = new ResponseErrorListenerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped by DoubleCheck.provider, so one model instance is kept and reused for the life of this
    // component.
    this.feedbackModelProvider = dagger.internal.DoubleCheck.provider(FeedbackModelFactory.create(feedbackActivityInjector, gsonProvider, applicationProvider));
    // The view given to the builder, already checked non-null there, is returned as is on every
    // get().
    this.feedbackViewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Like the model, the presenter is created once, on the first get(), and that same presenter
    // goes to every injected activity. The model provider is passed as a raw Provider, which the
    // unchecked suppression covers.
    this.feedbackPresenterProvider = dagger.internal.DoubleCheck.provider(FeedbackPresenterFactory.create((javax.inject.Provider) feedbackModelProvider, feedbackViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // The first get() here builds the presenter; later calls return the same one.
    com.jess.arms.base.d_2.a(instance, feedbackPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * Private, so instances come only through Builder.build, after both inputs are checked.
   */
  private DaggerFeedbackComponent(final a_2 appComponentParam,
      final ReadContentView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * If a_2.a() returns null, checkNotNull throws a NullPointerException with the given message
   * instead of passing null on. The other nested providers do the same for their a_2 methods.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<g> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<b_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the l from a_2.h(); this is what feedbackActivityInjector feeds into the model
   * factory as its first input.
   */
  private static class ResponseErrorListenerProvider implements javax.inject.Provider<l> {
    private final a_2 appComponent;

    ResponseErrorListenerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A builder for {@link FeedbackComponent}
   */
  private static final class Builder implements FeedbackComponent.Builder {
    private ReadContentView module;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      // The setters reject null at once with a NullPointerException, so a missing value can only
      // come from never calling one.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ReadContentView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // Either input left unset makes build throw an IllegalStateException naming the missing
      // type.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ReadContentView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFeedbackComponent(appComponent, module);
    }
  }
}
