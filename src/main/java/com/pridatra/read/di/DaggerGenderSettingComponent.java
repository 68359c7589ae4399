/*
 * Builds the GenderSettingActivity graph from an app component and a HistoryView. A
 * DoubleCheck-cached model comes from three app component getters. A DoubleCheck-cached presenter
 * comes from that model, the view and four further getters. inject gives the presenter to the
 * activity, building both on its first call.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.read.contract.HistoryView;
import com.pridatra.read.mvp.model.GenderSettingModel;
import com.pridatra.read.mvp.model.GenderSettingModelFactory;
import com.pridatra.read.mvp.presenter.GenderSettingPresenter;
import com.pridatra.read.mvp.presenter.GenderSettingPresenterFactory;
import com.pridatra.read.ui.activity.GenderSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires GenderSettingActivity: one model and one presenter per component, built from the app component.
 */
public final class DaggerGenderSettingComponent implements GenderSettingComponent {
  private final Provider<GenderSettingPresenter> presenterProvider;

  private DaggerGenderSettingComponent(a_2 appComponent, HistoryView view) {
    Provider<GenderSettingModel> model =
        DoubleCheck.provider(GenderSettingModelFactory.create(appComponent::h, appComponent::b, appComponent::a));
    // The raw cast lets the GenderSettingModel provider fill the presenter factory's model slot.
    this.presenterProvider = DoubleCheck.provider(GenderSettingPresenterFactory.create(
        (Provider) model, InstanceFactory.create(view), appComponent::c, appComponent::a, appComponent::d,
        appComponent::f));
  }

  public static GenderSettingComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GenderSettingActivity activity) {
    // Repeated calls pass the same presenter, since the DoubleCheck wrapper keeps the first one
    // made.
    d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements GenderSettingComponent.Builder {
    private a_2 appComponent;

    private HistoryView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view setter is named genderSettingModule, and a null argument throws
     * NullPointerException at once.
     */
    @Override
    public Builder genderSettingModule(HistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GenderSettingComponent build() {
      // The view is checked first, then the app component. Whichever is still null makes build
      // throw an IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, HistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerGenderSettingComponent(appComponent, view);
    }
  }
}
