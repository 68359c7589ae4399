/*
 * Builds the object graph for SettingActivity. The nested Builder collects the appComponent and a
 * CommentView, and build() checks both and calls the private constructor, which wires one cached
 * model and one cached presenter. inject passes that presenter, together with the activity, to
 * d_2.a. A new component gets a new model and presenter, while repeated inject calls on one
 * component reuse the same ones.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.read.contract.CommentView;
import com.pridatra.read.mvp.model.SettingModel;
import com.pridatra.read.mvp.model.SettingModelFactory;
import com.pridatra.read.mvp.presenter.SettingPresenter;
import com.pridatra.read.mvp.presenter.SettingPresenterFactory;
import com.pridatra.read.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires SettingActivity: one model and one presenter per component, built from the app component.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private final Provider<SettingPresenter> presenterProvider;

  private DaggerSettingComponent(a_2 appComponent, CommentView view) {
    // The method references only capture appComponent; h, b and a run when the model factory asks
    // for them. DoubleCheck keeps the first model it gets, so later reads return that same model.
    Provider<SettingModel> model =
        DoubleCheck.provider(SettingModelFactory.create(appComponent::h, appComponent::b, appComponent::a));
    this.presenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(
        (Provider) model, InstanceFactory.create(view), appComponent::c));
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingActivity activity) {
    d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements SettingComponent.Builder {
    private a_2 appComponent;

    private CommentView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CommentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingComponent build() {
      // The view is checked before appComponent, so when both are missing the error names
      // CommentView. Either missing value makes build throw an IllegalStateException.
      Preconditions.checkBuilderRequirement(view, CommentView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }
}
