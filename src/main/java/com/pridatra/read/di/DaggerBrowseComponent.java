/*
 * Wires a BrowseActivity to its presenter through Dagger providers. The builder collects an
 * app-level component and a BrowserView, and the constructor runs initialize once to build a
 * provider graph. inject then pulls the presenter from that graph. The model and presenter
 * providers are wrapped in DoubleCheck, so each component instance creates at most one model and
 * one presenter. The nested provider classes cache nothing: each get asks the app component again
 * and rejects a null result.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.mvp.model.BrowseModel;
import com.pridatra.read.mvp.model.BrowseModelFactory;
import com.pridatra.read.mvp.presenter.BrowsePresenter;
import com.pridatra.read.mvp.presenter.BrowsePresenterFactory;
import com.pridatra.read.ui.activity.BrowseActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for BrowseActivity, built from an app-level component of type Provider and a BrowserView
 * instance. Only inject writes into the activity.
 */
public final class DaggerBrowseComponent implements BrowseComponent {
    /**
     * Holds a CacheProvider, so get returns appComponent.h(). It is the first argument to the
     * model factory.
     */
    private Provider<com.jess.arms.c.l> appManagerProvider;

    /**
     * Scoped by DoubleCheck: the first get builds the presenter, and later gets return that same
     * object.
     */
    private Provider<BrowsePresenter> presenterProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BrowseModel> modelProvider;

    /**
     * Wraps the BrowserView given to the builder; InstanceFactory returns that one instance on
     * every get.
     */
    private Provider<BrowserView> repositoryProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    /**
     * Holds an AppManagerProvider, so get returns appComponent.f(). It is the last argument to the
     * presenter factory.
     */
    private Provider<com.jess.arms.c.g> cacheProvider;

    private DaggerBrowseComponent(com.jess.arms.a.a.a_2 appComponentParam, BrowserView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static BrowseComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create call captures the field values
     * current at that moment. If a field were read before its assignment, it would be passed as
     * null. The annotation covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final BrowserView moduleParam) {
        this.appManagerProvider = new CacheProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Takes appManagerProvider, gsonProvider and applicationProvider in that order.
        // DoubleCheck makes the model a single instance per component.
        this.modelProvider =
                DoubleCheck.provider(
                        BrowseModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.cacheProvider = new AppManagerProvider(appComponentParam);
        // The raw cast drops the type argument of modelProvider, so the factory accepts it without
        // a generic check. The six providers must stay in this order.
        this.presenterProvider =
                DoubleCheck.provider(
                        BrowsePresenterFactory.create(
                                (Provider) modelProvider,
                                repositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                cacheProvider));
    }

    private BrowseActivity injectPresenter(BrowseActivity instance) {
        // The first call builds the presenter and later calls return the cached one. The activity
        // and that presenter are then passed to d_2.a.
        com.jess.arms.base.d_2.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Injecting twice through the same component hands the activity the same presenter both times.
     */
    @Override
    public void inject(BrowseActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Both setters reject null at once with NullPointerException; build reports any value that was
     * never set.
     */
    private static final class Builder implements BrowseComponent.Builder {
        private BrowserView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(BrowserView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BrowseComponent build() {
            // The module is checked first, so if neither value was set, the IllegalStateException
            // names BrowserView. Each build makes a new component with its own DoubleCheck
            // providers, and hence its own presenter.
            Preconditions.checkBuilderRequirement(module, BrowserView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerBrowseComponent(appComponent, module);
        }
    }

    /**
     * Each provider class below keeps the app component and forwards get to one of its methods,
     * here f(). A null result throws NullPointerException with the given message.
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
     * Forwards each get to appComponent.c(); the result is passed to the presenter factory.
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
     * Forwards each get to appComponent.a(); the model and presenter factories share it.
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
     * Forwards each get to appComponent.b(); only the model factory uses it.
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
