/*
 * Wires a WebViewActivity to its presenter through Dagger providers. The builder gathers an
 * app-level component and a MessageView, and the constructor runs initialize once to build the
 * provider graph. inject then passes the presenter to the activity. DoubleCheck wraps the model
 * and presenter providers, so each component makes at most one of each and gives every activity it
 * injects the same presenter. Each nested provider class queries the app component on every get
 * and fails on null.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.read.contract.MessageView;
import com.pridatra.read.mvp.model.WebViewModel;
import com.pridatra.read.mvp.model.WebViewModelFactory;
import com.pridatra.read.mvp.presenter.WebViewPresenter;
import com.pridatra.read.mvp.presenter.WebViewPresenterFactory;
import com.pridatra.read.ui.activity.WebViewActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for WebViewActivity, built from an app-level component of type Provider and a MessageView
 * instance. Only inject writes into the activity.
 */
public final class DaggerWebViewComponent implements WebViewComponent {
    /**
     * Holds a CacheProvider, so get returns appComponent.h(). It is the first argument to the
     * model factory.
     */
    private Provider<com.jess.arms.c.l> appManagerProvider;

    /**
     * DoubleCheck-scoped: built on the first get and reused afterwards.
     */
    private Provider<WebViewPresenter> presenterProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<WebViewModel> modelProvider;

    /**
     * Wraps the MessageView given to the builder; InstanceFactory returns it unchanged on every
     * get.
     */
    private Provider<MessageView> repositoryProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    /**
     * Holds an AppManagerProvider, so get returns appComponent.f(). It is the presenter factory's
     * last argument.
     */
    private Provider<com.jess.arms.c.g> cacheProvider;

    private DaggerWebViewComponent(com.jess.arms.a.a.a_2 appComponentParam, MessageView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static WebViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model's three inputs are assigned before its factory, then the model and view before the
     * presenter factory. Each create call captures the field values current at that moment, so a
     * field used before assignment would be passed as null. The annotation covers the raw Provider
     * cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final MessageView moduleParam) {
        this.appManagerProvider = new CacheProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Takes appManagerProvider, gsonProvider and applicationProvider in that order; one model
        // per component.
        this.modelProvider =
                DoubleCheck.provider(
                        WebViewModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.cacheProvider = new AppManagerProvider(appComponentParam);
        // The raw cast drops modelProvider's type argument so the factory accepts it unchecked.
        // Keep the six arguments in this order.
        this.presenterProvider =
                DoubleCheck.provider(
                        WebViewPresenterFactory.create(
                                (Provider) modelProvider,
                                repositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                cacheProvider));
    }

    private WebViewActivity injectPresenter(WebViewActivity instance) {
        // The first call builds the presenter and later ones return the cached instance. The
        // activity and presenter then go to d_2.a.
        com.jess.arms.base.d_2.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Repeated injection through one component always supplies the same presenter.
     */
    @Override
    public void inject(WebViewActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Setters fail fast on null with NullPointerException; build catches values that were never
     * set.
     */
    private static final class Builder implements WebViewComponent.Builder {
        private MessageView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(MessageView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public WebViewComponent build() {
            // MessageView is checked before appComponent, so a builder with neither set reports
            // MessageView in its IllegalStateException. Each build creates a separate component
            // with its own presenter.
            Preconditions.checkBuilderRequirement(module, MessageView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerWebViewComponent(appComponent, module);
        }
    }

    /**
     * Keeps the app component and forwards each get to f(), throwing NullPointerException with
     * this message on null. The other provider classes follow this pattern.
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
     * Forwards each get to appComponent.c(); only the presenter factory uses it.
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
     * Forwards each get to appComponent.a(); both the model and presenter factories receive it.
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
