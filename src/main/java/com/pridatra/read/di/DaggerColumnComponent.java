package com.pridatra.read.di;

import com.pridatra.read.contract.ColumnView;
import com.pridatra.read.mvp.model.ColumnModel;
import com.pridatra.read.mvp.model.ColumnModelFactory;
import com.pridatra.read.mvp.presenter.ColumnPresenter;
import com.pridatra.read.mvp.presenter.ColumnPresenterFactory;
import com.pridatra.read.ui.fragment.ColumnFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment variant: the model takes only the app manager, and the presenter takes no application,
 * image loader or cache.
 */
public final class DaggerColumnComponent implements ColumnFragmentComponent {
  private d.a.a_2<com.jess.arms.c.l> appManager;

  private d.a.a_2<ColumnModel> columnModel;

  private d.a.a_2<ColumnView> columnView;

  private d.a.a_2<RxErrorHandler> errorHandler;

  private d.a.a_2<ColumnPresenter> columnPresenter;

  public static ColumnFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * appManager must be set before the model factory is created, and columnModel before the
   * presenter factory, since factories hold the providers given to them.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ColumnView columnViewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    // Kept as one model per component through b.b.a_2.b.
    this.columnModel =
        b.b.a_2.b(ColumnModelFactory.create(appManager));
    this.columnView = b.b.c_2.a(columnViewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // Single presenter per component, so repeated inject calls reuse it.
    this.columnPresenter =
        b.b.a_2.b(ColumnPresenterFactory.create(columnModel, columnView, errorHandler));
  }

  private ColumnFragment injectColumnFragment(ColumnFragment instance) {
    // Sets the presenter first, then a fresh com.jess.arms.base.l instance on every inject call;
    // that second object is not shared between fragments.
    com.jess.arms.base.f_2.a(instance, columnPresenter.get());
    com.jess.arms.base.i.a(instance, new com.jess.arms.base.l());
    return instance;
  }

  @Override
  public void inject(ColumnFragment fragment) {
    injectColumnFragment(fragment);
  }

  private DaggerColumnComponent(com.jess.arms.a.a.a_2 appComponent, ColumnView columnViewParam) {

    initialize(appComponent, columnViewParam);
  }

  private static final class Builder implements ColumnFragmentComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ColumnView columnView;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 builderAppComponent) {
      b.b.d_2.b(builderAppComponent);
      this.appComponent = builderAppComponent;
      return this;
    }

    @Override
    public Builder module(ColumnView builderColumnView) {
      b.b.d_2.b(builderColumnView);
      this.columnView = builderColumnView;
      return this;
    }

    /**
     * Rejects a build in which either setter was skipped; the view is checked first.
     */
    @Override
    public ColumnFragmentComponent build() {
      b.b.d_2.a(columnView, ColumnView.class);
      b.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerColumnComponent(appComponent, columnView);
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
