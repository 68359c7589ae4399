/*
 * Binds AdWelfareDialog's title field and connects its open-ad and close views to onClick through
 * debounced listeners; unbind clears the field and both listeners. It must be constructed on the
 * UI thread after the layout is inflated and unbound at most once.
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

public class AdWelfareDialog_ViewBinding implements Unbinder {
  private AdWelfareDialog target;

  private View openAdView;

  private View closeView;

  @UiThread
  public AdWelfareDialog_ViewBinding(AdWelfareDialog target, View source) {
    this.target = target;

    View view;
    // Looks up the view and checks its type, failing with the field name when the id is missing or
    // is not a TextView.
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_ad, "method 'onClick'");
    openAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared first, which makes a second unbind
    // throw.
    AdWelfareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the bound field so the dialog no longer holds the view after unbinding.
    target.tvAdTitle = null;

    openAdView.setOnClickListener(null);
    openAdView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
