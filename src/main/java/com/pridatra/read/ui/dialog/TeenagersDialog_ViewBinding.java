/*
 * Connects TeenagersDialog's two TextViews and routes both clicks to onViewClicked, which tells
 * them apart by view id; unbind clears the fields and removes both listeners.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class TeenagersDialog_ViewBinding implements Unbinder {
  private TeenagersDialog target;

  /**
   * The clicked views are kept here so unbind can still remove their listeners after the target's
   * fields are nulled.
   */
  private View viewCancel;

  private View viewOpen;

  @UiThread
  public TeenagersDialog_ViewBinding(TeenagersDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // The debouncing wrapper drops a rapid repeat click, so one tap runs the callback and dismiss
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagersDialog target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOpen = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
