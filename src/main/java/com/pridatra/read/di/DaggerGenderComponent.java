/*
 * Builds the GenderActivity graph from an app component and an AdView. The constructor wraps six
 * app component getters in lambdas that check for null on each call. Three of them feed the model
 * factory, and the presenter factory gets the model, the view and four getters. Both are cached
 * through DoubleCheck, and inject passes the single presenter to the activity.
 */
package com.pridatra.read.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import com.pridatra.read.contract.AdView;
import com.pridatra.read.mvp.model.GenderModel;
import com.pridatra.read.mvp.model.GenderModelFactory;
import com.pridatra.read.mvp.presenter.GenderPresenter;
import com.pridatra.read.mvp.presenter.GenderPresenterFactory;
import com.pridatra.read.ui.activity.GenderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the first-run gender screen: one model and one presenter per component.
 */
public final class DaggerGenderComponent implements GenderComponent {
  private Provider<GenderModel> genderModelProvider;

  private Provider<GenderPresenter> presenterProvider;

  private DaggerGenderComponent(a_2 appComponent, AdView view) {
    // These lambdas are not cached themselves, and each get calls the app component again. Only
    // the DoubleCheck wrappers below limit construction to once.
    Provider<l> repositoryManager = () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.b.e.b_2> imageLoader = () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    Provider<g> appManager = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    // The Application provider feeds both the model and the presenter.
    this.genderModelProvider = DoubleCheck.provider(GenderModelFactory.create(repositoryManager, gson, application));
    // The raw cast lets the GenderModel provider pass where the factory declares its model
    // parameter.
    this.presenterProvider = DoubleCheck.provider(GenderPresenterFactory.create((Provider) genderModelProvider,
        InstanceFactory.create(view), errorHandler, application, imageLoader, appManager));
  }

  public static GenderComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GenderActivity activity) {
    com.jess.arms.base.d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements GenderComponent.Builder {
    private AdView genderModule;

    private a_2 appComponent;

    /**
     * The builder's view setter is named genderModule here, not module as in the other components'
     * builders.
     */
    @Override
    public Builder genderModule(AdView view) {
      this.genderModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GenderComponent build() {
      // Both inputs are required, and build throws IllegalStateException for whichever is unset,
      // checking the view first.
      Preconditions.checkBuilderRequirement(genderModule, AdView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerGenderComponent(appComponent, genderModule);
    }
  }
}
