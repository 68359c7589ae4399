// Stand-in for MVPArms' BaseFragment (shrunk name base.e_2): builds the component, takes the view from m,
// binds ButterKnife, then runs i (initData).
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.a.a.a_2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class e_2<P> extends Fragment {
    /** mPresenter, set by the component (f_2.a). */
    protected P d;
    private Unbinder unbinder;

    /** setupFragmentComponent */
    public abstract void g(@NonNull a_2 appComponent);

    /** initView */
    public abstract View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** initData */
    public abstract void i(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub skips g, leaving d unset, when the application is not an App; MVPArms fails a
        // state check instead.
        if (requireActivity().getApplication() instanceof App) g(((App) requireActivity().getApplication()).getAppComponent());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = m(inflater, container, savedInstanceState);
        if (view != null) unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}
