/*
 * Binds the name, book name and progress TextViews of a LocalHolder by id and nulls them on
 * unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class LocalHolder_ViewBinding implements Unbinder {
  private LocalHolder target;

  @UiThread
  public LocalHolder_ViewBinding(LocalHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so layout mistakes
    // surface when the holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tv_book_progress, "field 'tvBookProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here.
    this.target = null;

    target.tvName = null;
    target.tvBookName = null;
    target.tvBookProgress = null;
  }
}
