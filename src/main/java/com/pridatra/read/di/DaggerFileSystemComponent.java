/*
 * Wires FileSystemActivity's dependencies from an a_2 and a ShelfView given to the Builder.
 * initialize makes providers that read from the a_2 on each get(), wraps the view as a fixed
 * instance, and keeps one model and one presenter per component. The presenter here takes only the
 * model and the view. inject fetches that presenter and passes it with the activity to d_2.a.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.l;
import com.pridatra.read.contract.ShelfView;
import com.pridatra.read.mvp.model.FileSystemModel;
import com.pridatra.read.mvp.model.FileSystemModelFactory;
import com.pridatra.read.mvp.presenter.FileSystemPresenter;
import com.pridatra.read.mvp.presenter.FileSystemPresenterFactory;
import com.pridatra.read.ui.activity.FileSystemActivity;

public final class DaggerFileSystemComponent implements FileSystemComponent {
  private javax.inject.Provider<ShelfView> shelfViewProvider;

  private javax.inject.Provider<FileSystemModel> fileSystemModelProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<l> fileSystemActivityInjector;

  private javax.inject.Provider<FileSystemPresenter> fileSystemPresenterProvider;

  public static FileSystemComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam, final ShelfView moduleParam) {
    // ImageLoaderProvider here supplies the l from a_2.h(), which becomes the model factory's
    // first input.
    this.fileSystemActivityInjector = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps a single model for this component's life, so every get() returns the same
    // one.
    this.fileSystemModelProvider = dagger.internal.DoubleCheck.provider(FileSystemModelFactory.create(fileSystemActivityInjector, gsonProvider, applicationProvider));
    this.shelfViewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    // The presenter is also kept once, so repeated inject calls hand every activity the same
    // presenter. The raw Provider cast is covered by the unchecked suppression.
    this.fileSystemPresenterProvider = dagger.internal.DoubleCheck.provider(FileSystemPresenterFactory.create((javax.inject.Provider) fileSystemModelProvider, shelfViewProvider));
  }

  private FileSystemActivity injectFileSystemActivity(FileSystemActivity instance) {
    // The first get() builds the presenter; later calls reuse it.
    com.jess.arms.base.d_2.a(instance, fileSystemPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FileSystemActivity activity) {
    injectFileSystemActivity(activity);
  }

  private DaggerFileSystemComponent(final a_2 appComponentParam,
      final ShelfView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNull turns a null from a_2.a() into a NullPointerException with this message; the
      // other nested providers apply the same rule to b() and h().
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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

  private static class ImageLoaderProvider implements javax.inject.Provider<l> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A builder for {@link FileSystemComponent}
   */
  private static final class Builder implements FileSystemComponent.Builder {
    private ShelfView module;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      // Null is rejected here with a NullPointerException rather than at build time.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ShelfView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FileSystemComponent build() {
      // build throws an IllegalStateException if module or appComponent was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ShelfView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFileSystemComponent(appComponent, module);
    }
  }
}
