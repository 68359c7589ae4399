/*
 * Injects the single filter text view into a FilterHolder and clears it again on unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class FilterHolder_ViewBinding implements Unbinder {
  private FilterHolder target;

  @UiThread
  public FilterHolder_ViewBinding(FilterHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_filter or that view is not a TextView, so a layout mismatch
    // fails as soon as the binding is built.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
