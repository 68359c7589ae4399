/*
 * Wires ColumnFragment from a ColumnView and an a_2 appComponent, using a smaller graph than the
 * activity components: the model factory takes only the appManager provider, and the presenter
 * factory takes the model, the view and errorHandler. Model and presenter are memoized per
 * component, while the two providers backed by appComponent re-read it on every get() and reject
 * null.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ColumnView;
import com.pridatra.read.mvp.model.ColumnModel;
import com.pridatra.read.mvp.model.ColumnModelFactory;
import com.pridatra.read.mvp.presenter.ColumnPresenter;
import com.pridatra.read.mvp.presenter.ColumnPresenterFactory;
import com.pridatra.read.ui.fragment.ColumnFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerColumnComponent implements ColumnFragmentComponent {
  private javax.inject.Provider<com.jess.arms.c.l> appManager;

  private javax.inject.Provider<ColumnModel> columnModel;

  /**
   * Holds the builder's ColumnView; each get() yields that same instance.
   */
  private javax.inject.Provider<ColumnView> columnView;

  private javax.inject.Provider<RxErrorHandler> errorHandler;

  private javax.inject.Provider<ColumnPresenter> columnPresenter;

  public static ColumnFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * appManager must be assigned before the model factory, and the model, view and errorHandler
   * before the presenter factory, because each factory takes the field values current at the call.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ColumnView columnViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    // Kept as one model per component through DoubleCheck.provider.
    this.columnModel =
        dagger.internal.DoubleCheck.provider(ColumnModelFactory.create(appManager));
    this.columnView = dagger.internal.InstanceFactory.create(columnViewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.columnPresenter =
        dagger.internal.DoubleCheck.provider(ColumnPresenterFactory.create((javax.inject.Provider) columnModel, columnView, errorHandler));
  }

  /**
   * Two calls on every injection: f_2.a receives the shared presenter, built on first use, and i.a
   * receives a new base.l created for this fragment alone, so unlike the presenter it is never
   * shared across injections.
   */
  private ColumnFragment injectColumnFragment(ColumnFragment instance) {
    com.jess.arms.base.f_2.a(instance, columnPresenter.get());
    com.jess.arms.base.i.a(instance, new com.jess.arms.base.l());
    return instance;
  }

  @Override
  public void inject(ColumnFragment fragment) {
    injectColumnFragment(fragment);
  }

  /**
   * Private; Builder.build() is the only caller and has already checked both arguments.
   */
  private DaggerColumnComponent(com.jess.arms.a.a.a_2 appComponent, ColumnView columnViewParam) {

    initialize(appComponent, columnViewParam);
  }

  /**
   * Setters throw on null and replace earlier values; build() then needs both to be set.
   */
  private static final class Builder implements ColumnFragmentComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ColumnView columnView;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      dagger.internal.Preconditions.checkNotNull(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ColumnView builderColumnView) {
      dagger.internal.Preconditions.checkNotNull(builderColumnView);
      this.columnView = builderColumnView;
      return this;
    }

    @Override
    public ColumnFragmentComponent build() {
      // A missing ColumnView is reported first and a missing appComponent second; either throws
      // IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(columnView, ColumnView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerColumnComponent(appComponent, columnView);
    }
  }

  /**
   * Reads appComponent.h() on every get(), throwing NullPointerException with this message on
   * null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l appManager = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern over appComponent.c(), used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.c();
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }
}
