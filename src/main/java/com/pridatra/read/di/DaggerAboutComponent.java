/*
 * Builds the AboutActivity graph from an app component and a BookView. The model factory draws on
 * three app component getters, and the presenter factory takes that model, the view and four more
 * getters. inject hands the presenter to the activity. Both providers are wrapped in DoubleCheck,
 * so each component makes at most one model and one presenter, however many times inject runs.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.read.contract.BookView;
import com.pridatra.read.mvp.model.AboutModel;
import com.pridatra.read.mvp.model.AboutModelFactory;
import com.pridatra.read.mvp.presenter.AboutPresenter;
import com.pridatra.read.mvp.presenter.AboutPresenterFactory;
import com.pridatra.read.ui.activity.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires AboutActivity: one model and one presenter per component, built from the app component.
 */
public final class DaggerAboutComponent implements AboutComponent {
  private final Provider<AboutPresenter> presenterProvider;

  private DaggerAboutComponent(a_2 appComponent, BookView view) {
    Provider<AboutModel> model =
        DoubleCheck.provider(AboutModelFactory.create(appComponent::h, appComponent::b, appComponent::a));
    // The model provider is cast to a raw Provider so it fits whatever model type the presenter
    // factory's parameter declares.
    this.presenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(
        (Provider) model, InstanceFactory.create(view), appComponent::c, appComponent::a, appComponent::d,
        appComponent::f));
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AboutActivity activity) {
    d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements AboutComponent.Builder {
    private a_2 appComponent;

    private BookView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BookView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent build() {
      // Each missing input fails here with an IllegalStateException naming its type, rather than
      // later inside a factory.
      Preconditions.checkBuilderRequirement(view, BookView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerAboutComponent(appComponent, view);
    }
  }
}
