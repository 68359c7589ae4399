package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.view.ColumnsView;
import com.pridatra.read.mvp.model.ColumnsModel;
import com.pridatra.read.mvp.model.ColumnsModelFactory;
import com.pridatra.read.mvp.presenter.ColumnsPresenter;
import com.pridatra.read.mvp.presenter.ColumnsPresenterFactory;
import com.pridatra.read.ui.activity.ColumnsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ColumnsActivity; the model takes app manager, Gson and application, while the presenter
 * takes only model, view and error handler.
 */
public final class DaggerColumnsComponent implements ColumnsComponent {
  private d.a.a_2<com.jess.arms.c.l> appManager;

  private d.a.a_2<Gson> gson;

  private d.a.a_2<Application> application;

  private d.a.a_2<ColumnsModel> columnsModel;

  private d.a.a_2<ColumnsView> columnsView;

  private d.a.a_2<RxErrorHandler> errorHandler;

  private d.a.a_2<ColumnsPresenter> columnsPresenter;

  public static ColumnsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must exist before the factory that receives it, because factories hold the
   * values passed at creation.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ColumnsView columnsViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // One model instance is kept for the life of this component through b.b.a_2.b.
    this.columnsModel =
        b.b.a_2.b(ColumnsModelFactory.create(appManager, gson, application));
    // Hands back the same view instance given to module().
    this.columnsView = b.b.c_2.a(columnsViewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // The presenter is also held once per component and shared across inject calls.
    this.columnsPresenter =
        b.b.a_2.b(ColumnsPresenterFactory.create(columnsModel, columnsView, errorHandler));
  }

  private ColumnsActivity injectColumnsActivity(ColumnsActivity instance) {
    // The first get() here triggers creation of model and presenter.
    com.jess.arms.base.d_2.a(instance, columnsPresenter.get());
    return instance;
  }

  @Override
  public void inject(ColumnsActivity activity) {
    injectColumnsActivity(activity);
  }

  private DaggerColumnsComponent(com.jess.arms.a.a.a_2 appComponent, ColumnsView columnsViewParam) {

    initialize(appComponent, columnsViewParam);
  }

  /**
   * Setters reject null; build() fails if either was never set, checking the view first.
   */
  private static final class Builder implements ColumnsComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ColumnsView columnsView;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      b.b.d_2.b(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ColumnsView builderColumnsView) {
      b.b.d_2.b(builderColumnsView);
      this.columnsView = builderColumnsView;
      return this;
    }

    @Override
    public ColumnsComponent build() {
      b.b.d_2.a(columnsView, ColumnsView.class);
      b.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerColumnsComponent(appComponent, columnsView);
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l appManager = appComponent.h();
      b.b.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class GsonProvider implements d.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.b();
      b.b.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      b.b.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.c();
      b.b.d_2.c(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }
}
