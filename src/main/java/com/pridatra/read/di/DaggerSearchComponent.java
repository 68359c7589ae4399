/*
 * Builds the SearchActivity graph from an app component and a SearchView. Only two app component
 * getters are used. One feeds the model factory, and the error handler getter feeds the presenter
 * factory along with the model and the view. Both model and presenter are cached through
 * DoubleCheck, so each component builds them once, on the first inject.
 */
package com.pridatra.read.di;

import com.jess.arms.c.l;
import com.pridatra.read.contract.SearchModel2;
import com.pridatra.read.contract.SearchView;
import com.pridatra.read.mvp.model.SearchModelFactory;
import com.pridatra.read.mvp.presenter.SearchPresenter;
import com.pridatra.read.mvp.presenter.SearchPresenterFactory;
import com.pridatra.read.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SearchActivity: one model and one presenter per component, the view as given to module().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchModel2> searchModelProvider;

  private Provider<SearchPresenter> presenterProvider;

  private DaggerSearchComponent(com.jess.arms.a.a.a_2 appComponent, SearchView view) {
    // Each lambda calls the app component anew. If the getter returns null, it throws a
    // NullPointerException with this message at the moment the value is first needed.
    Provider<l> managerProvider = () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    // The raw cast stores the factory's result as a provider of the SearchModel2 contract, which
    // the presenter factory takes.
    this.searchModelProvider = (Provider) DoubleCheck.provider(SearchModelFactory.create(managerProvider));
    this.presenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(searchModelProvider, InstanceFactory.create(view), errorHandlerProvider));
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchActivity activity) {
    com.jess.arms.base.d_2.a(activity, presenterProvider.get());
  }

  private static final class Builder implements SearchComponent.Builder {
    private SearchView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SearchView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SearchComponent build() {
      // The module is checked first, then the app component. Whichever is unset makes build throw
      // an IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(module, SearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSearchComponent(appComponent, module);
    }
  }
}
