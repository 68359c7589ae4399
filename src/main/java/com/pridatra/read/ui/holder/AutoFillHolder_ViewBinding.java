/*
 * Fills the holder's two text views from the row view and clears them later. The constructor is
 * marked for the UI thread, and unbind succeeds only once.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class AutoFillHolder_ViewBinding implements Unbinder {
  private AutoFillHolder holder;

  @UiThread
  public AutoFillHolder_ViewBinding(AutoFillHolder holder, View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts the view, throwing if it is absent or of
    // another type, so a layout without these ids fails here and not later in b.
    holder.tvAutoFillName = Utils.findRequiredViewAsType(source, R.id.tvAutoFillName, "field 'tvAutoFillName'", TextView.class);
    holder.tvAutoFillAuthor = Utils.findRequiredViewAsType(source, R.id.tvAutoFillAuthor, "field 'tvAutoFillAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoFillHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before the fields makes a second unbind hit the null check and throw.
    this.holder = null;

    holder.tvAutoFillName = null;
    holder.tvAutoFillAuthor = null;
  }
}
