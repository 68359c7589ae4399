/*
 * Binds the filter text view of a filter row into the holder and nulls it on unbind, which throws
 * if it is called twice.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ChildFilterHolder_ViewBinding implements Unbinder {
  private ChildFilterHolder holder;

  @UiThread
  public ChildFilterHolder_ViewBinding(ChildFilterHolder holder, View source) {
    this.holder = holder;

    // The id must exist in the row as a TextView, or construction throws.
    holder.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildFilterHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so that a later unbind reaches the exception.
    this.holder = null;

    holder.tvFilter = null;
  }
}
