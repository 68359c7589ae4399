package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.l;
import com.pridatra.read.contract.ShelfView;
import com.pridatra.read.mvp.model.FileSystemModel;
import com.pridatra.read.mvp.model.FileSystemModelFactory;
import com.pridatra.read.mvp.presenter.FileSystemPresenter;
import com.pridatra.read.mvp.presenter.FileSystemPresenterFactory;
import com.pridatra.read.ui.activity.FileSystemActivity;

/**
 * Component for the file system screen; the presenter depends only on the model and the shelf
 * view.
 */
public final class FileSystemComponent2 implements FileSystemComponent {
  private d.a.a_2<ShelfView> shelfViewProvider;

  private d.a.a_2<FileSystemModel> fileSystemModelProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<e_2> gsonProvider;

  private d.a.a_2<l> fileSystemActivityInjector;

  private d.a.a_2<FileSystemPresenter> fileSystemPresenterProvider;

  public static FileSystemComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam, final ShelfView moduleParam) {
    // The class named ImageLoaderProvider here actually returns l from appComponent.h(), the same
    // value the feedback component passes to its model.
    this.fileSystemActivityInjector = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached, so a single model instance lives as long as this component.
    this.fileSystemModelProvider = b.b.a_2.b(FileSystemModelFactory.create(fileSystemActivityInjector, gsonProvider, applicationProvider));
    this.shelfViewProvider = b.b.c_2.a(moduleParam);
    // Cached as well; every inject on this component gets the same presenter.
    this.fileSystemPresenterProvider = b.b.a_2.b(FileSystemPresenterFactory.create(fileSystemModelProvider, shelfViewProvider));
  }

  private FileSystemActivity injectFileSystemActivity(FileSystemActivity instance) {
    com.jess.arms.base.d_2.a(instance, fileSystemPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FileSystemActivity activity) {
    injectFileSystemActivity(activity);
  }

  private FileSystemComponent2(final a_2 appComponentParam,
      final ShelfView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<e_2> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return b.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<l> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return b.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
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
      this.appComponent = b.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public Builder module(ShelfView module) {
      this.module = b.b.d_2.b(module);
      return this;
    }

    @Override
    public FileSystemComponent build() {
      // Both the module and the parent component are required before the component is built.
      b.b.d_2.a(module, ShelfView.class);
      b.b.d_2.a(appComponent, a_2.class);
      return new FileSystemComponent2(appComponent, module);
    }
  }
}
