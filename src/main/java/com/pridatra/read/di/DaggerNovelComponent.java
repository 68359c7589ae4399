/*
 * Wires a NovelFragment to a CategoryNovelPresenter. The builder gathers an app-level component
 * and a CategoryBookView, and initialize builds the provider graph once. inject gives the fragment
 * the presenter plus a new object through i.a. The model and presenter are DoubleCheck-scoped, so
 * one component creates each at most once. The presenter here takes only three providers: model,
 * view and error handler.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.CategoryBookView;
import com.pridatra.read.mvp.model.CategoryNovelModel;
import com.pridatra.read.mvp.model.CategoryNovelModelFactory;
import com.pridatra.read.mvp.presenter.CategoryNovelPresenter;
import com.pridatra.read.mvp.presenter.CategoryNovelPresenterFactory;
import com.pridatra.read.ui.fragment.NovelFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNovelComponent implements NovelComponent {
    /**
     * Holds a CacheProvider, so get returns appComponent.h(). It is the model factory's first
     * argument.
     */
    private Provider<com.jess.arms.c.l> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CategoryNovelModel> novelModelProvider;

    /**
     * Wraps the CategoryBookView from the builder, returned unchanged on every get.
     */
    private Provider<CategoryBookView> repositoryProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Scoped: the first get builds the presenter, and later gets reuse it.
     */
    private Provider<CategoryNovelPresenter> presenterProvider;

    private DaggerNovelComponent(com.jess.arms.a.a.a_2 appComponentParam, CategoryBookView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static NovelComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model's three inputs are assigned before its factory, and the model before the presenter
     * factory. Each create call captures the current field values, so reordering would pass nulls.
     * The annotation covers the raw cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final CategoryBookView moduleParam) {
        this.appManagerProvider = new CacheProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.novelModelProvider =
                DoubleCheck.provider(
                        CategoryNovelModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The raw cast passes the typed model provider without a generic check; the three-argument
        // order is fixed.
        this.presenterProvider =
                DoubleCheck.provider(
                        CategoryNovelPresenterFactory.create(
                                (javax.inject.Provider) novelModelProvider, repositoryProvider, errorHandlerProvider));
    }

    private NovelFragment injectPresenter(NovelFragment instance) {
        // Injecting one fragment twice through the same component gives it the same presenter both
        // times, but a second l instance.
        com.jess.arms.base.f_2.a(instance, presenterProvider.get());
        // the base fragment also receives a freshly created member
        com.jess.arms.base.i.a(instance, new com.jess.arms.base.l());
        return instance;
    }

    @Override
    public void inject(NovelFragment fragment) {
        injectPresenter(fragment);
    }

    /**
     * Setters throw NullPointerException on null; build checks that both were supplied.
     */
    private static final class Builder implements NovelComponent.Builder {
        private CategoryBookView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(CategoryBookView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public NovelComponent build() {
            // The module is checked first, so if both are missing, the IllegalStateException names
            // CategoryBookView. Each build creates a new component and therefore a new presenter.
            Preconditions.checkBuilderRequirement(module, CategoryBookView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerNovelComponent(appComponent, module);
        }
    }

    /**
     * Forwards each get to appComponent.c() and throws NullPointerException with this message on
     * null; the classes below work alike.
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
     * Forwards each get to appComponent.a(); only the model factory uses it.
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
     * Forwards each get to appComponent.b().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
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
