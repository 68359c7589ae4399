/*
 * Connects AdClearDialog's close and confirm views to its onViewClicked through ButterKnife's
 * debouncing click listener, and unbind removes those listeners again. The constructor must run on
 * the UI thread after the layout exists, and unbind may run only once.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class AdClearDialog_ViewBinding implements Unbinder {
  private AdClearDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public AdClearDialog_ViewBinding(AdClearDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the text names the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap cannot notify the
    // listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    // target is cleared first, so a second unbind throws instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
