/*
 * Binds TeenagersActivity's views. The open_teenagers_mode TextView goes into openTeenagersMode,
 * and it and iv_back both get click listeners that pass the clicked view to onViewClicked, which
 * tells them apart by id. Both views are kept in modeView and backView so unbind can detach their
 * listeners after clearing the target field. Calling unbind twice throws IllegalStateException.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class TeenagersActivity_ViewBinding implements Unbinder {
  private TeenagersActivity target;

  private View modeView;

  private View backView;

  @UiThread
  public TeenagersActivity_ViewBinding(final TeenagersActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once with findRequiredView
    // and then type-checked with castView.
    view = Utils.findRequiredView(source, R.id.open_teenagers_mode, "field 'openTeenagersMode' and method 'onViewClicked'");
    target.openTeenagersMode = Utils.castView(view, R.id.open_teenagers_mode, "field 'openTeenagersMode'", TextView.class);
    modeView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is only a click target, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTeenagersMode = null;

    // Listeners are removed so the views no longer hold references to the activity.
    modeView.setOnClickListener(null);
    modeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
