/*
 * Injects the category TextView into a HistoryHolder and clears it on unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class HistoryHolder_ViewBinding implements Unbinder {
  private HistoryHolder target;

  @UiThread
  public HistoryHolder_ViewBinding(HistoryHolder target, View source) {
    this.target = target;

    // Throws if tv_category is missing or not a TextView, so a wrong layout fails when the holder
    // is created.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
