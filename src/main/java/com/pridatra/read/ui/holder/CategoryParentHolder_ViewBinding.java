/*
 * Binds the category label view into the holder and nulls it on unbind; calling unbind a second
 * time throws.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class CategoryParentHolder_ViewBinding implements Unbinder {
  private CategoryParentHolder holder;

  @UiThread
  public CategoryParentHolder_ViewBinding(CategoryParentHolder holder, View source) {
    this.holder = holder;

    // Throws during construction if the row has no R.id.tvCategory or that view is not a TextView.
    holder.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryParentHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that the null check above catches repeated calls.
    this.holder = null;

    holder.tvCategory = null;
  }
}
