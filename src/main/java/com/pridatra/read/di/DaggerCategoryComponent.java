/*
 * Wires a CategoryFragment to its presenter through Dagger providers. The builder collects an
 * app-level component and a CategoryView, the constructor builds the provider graph once, and
 * inject hands the presenter to the fragment. The model and presenter are each created at most
 * once per component because their providers are wrapped in DoubleCheck. The model needs only one
 * app-level value, while the presenter takes six providers. Every nested provider class calls the
 * app component anew on each get and throws on null.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.pridatra.read.contract.CategoryView;
import com.pridatra.read.mvp.model.CategoryModel;
import com.pridatra.read.mvp.model.CategoryModelFactory;
import com.pridatra.read.mvp.presenter.CategoryPresenter;
import com.pridatra.read.mvp.presenter.CategoryPresenterFactory;
import com.pridatra.read.ui.fragment.CategoryFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCategoryComponent implements CategoryComponent {
    /**
     * Holds a CacheProvider, so get returns appComponent.h(). It is the sole input of the model
     * factory.
     */
    private Provider<com.jess.arms.c.l> appManagerProvider;

    /**
     * DoubleCheck-scoped: one presenter per component, built on the first get.
     */
    private Provider<CategoryPresenter> presenterProvider;

    private Provider<CategoryModel> categoryModelProvider;

    /**
     * Wraps the CategoryView from the builder; every get returns that same instance.
     */
    private Provider<CategoryView> repositoryProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    /**
     * Holds an AppManagerProvider, which returns appComponent.f().
     */
    private Provider<com.jess.arms.c.g> cacheProvider;

    private DaggerCategoryComponent(com.jess.arms.a.a.a_2 appComponentParam, CategoryView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static CategoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * appManagerProvider must be set before the model factory is created, and the model before the
     * presenter factory. Each create call captures the field values at that point, so a later
     * assignment would leave a null inside the factory. The annotation covers the raw cast below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final CategoryView moduleParam) {
        this.appManagerProvider = new CacheProvider(appComponentParam);
        this.categoryModelProvider =
                DoubleCheck.provider(CategoryModelFactory.create(appManagerProvider));
        this.repositoryProvider = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.cacheProvider = new AppManagerProvider(appComponentParam);
        // The raw cast lets the typed model provider pass without a generic check. The provider
        // order here must stay fixed.
        this.presenterProvider =
                DoubleCheck.provider(
                        CategoryPresenterFactory.create(
                                (javax.inject.Provider) categoryModelProvider,
                                repositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                cacheProvider));
    }

    private CategoryFragment injectPresenter(CategoryFragment instance) {
        // The presenter comes from the scoped provider, so repeated injects through one component
        // pass the same presenter to f_2.a.
        com.jess.arms.base.f_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CategoryFragment fragment) {
        injectPresenter(fragment);
    }

    /**
     * Setters reject null immediately; build then checks that both were set.
     */
    private static final class Builder implements CategoryComponent.Builder {
        private CategoryView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(CategoryView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public CategoryComponent build() {
            // The module is checked before appComponent, so if neither was set, the
            // IllegalStateException names CategoryView. Each build yields an independent component
            // with its own presenter.
            Preconditions.checkBuilderRequirement(module, CategoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerCategoryComponent(appComponent, module);
        }
    }

    /**
     * Forwards each get to appComponent.f() and throws NullPointerException with this message on
     * null; the classes below follow the same pattern.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.c.g> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.g get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards each get to appComponent.d().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b_2 get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards each get to appComponent.c().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards each get to appComponent.a(); only the presenter factory uses it here.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards each get to appComponent.h(); it backs appManagerProvider.
     */
    private static class CacheProvider implements Provider<com.jess.arms.c.l> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.l get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
