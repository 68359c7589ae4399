/*
 * Builds the FindBookActivity graph from an app component and a CatalogView. A DoubleCheck-cached
 * model is made from three app component getters, then a DoubleCheck-cached presenter from that
 * model, the view and four more getters. Repeated inject calls therefore hand the same presenter
 * to each activity passed in.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.read.contract.CatalogView;
import com.pridatra.read.mvp.model.FindBookModel;
import com.pridatra.read.mvp.model.FindBookModelFactory;
import com.pridatra.read.mvp.presenter.FindBookPresenter;
import com.pridatra.read.mvp.presenter.FindBookPresenterFactory;
import com.pridatra.read.ui.activity.FindBookActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FindBookActivity: one model and one presenter per component, built from the app component.
 */
public final class DaggerFindBookComponent implements FindBookComponent {
  private final Provider<FindBookPresenter> presenterProvider;

  private DaggerFindBookComponent(a_2 appComponent, CatalogView view) {
    Provider<FindBookModel> model =
        DoubleCheck.provider(FindBookModelFactory.create(appComponent::h, appComponent::b, appComponent::a));
    // The model goes in as a raw Provider so that its FindBookModel type is accepted by the
    // presenter factory's model parameter.
    this.presenterProvider = DoubleCheck.provider(FindBookPresenterFactory.create(
        (Provider) model, InstanceFactory.create(view), appComponent::c, appComponent::a, appComponent::d,
        appComponent::f));
  }

  public static FindBookComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FindBookActivity activity) {
    // Calling get here builds the model and presenter on first use; the component constructor
    // creates neither.
    d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements FindBookComponent.Builder {
    private a_2 appComponent;

    private CatalogView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CatalogView view) {
      // checkNotNull rejects a null view at once with a NullPointerException, so build only has to
      // catch a module call that never happened.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FindBookComponent build() {
      Preconditions.checkBuilderRequirement(view, CatalogView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFindBookComponent(appComponent, view);
    }
  }
}
