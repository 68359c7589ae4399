/*
 * Injects the column name, more link and book list views into a ListHolder and clears them on
 * unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ListHolder_ViewBinding implements Unbinder {
  private ListHolder target;

  @UiThread
  public ListHolder_ViewBinding(ListHolder target, View source) {
    this.target = target;

    target.tvColumnName = Utils.findRequiredViewAsType(source, R.id.tv_column_name, "field 'tvColumnName'", TextView.class);
    target.tvColumnMore = Utils.findRequiredViewAsType(source, R.id.tv_column_more, "field 'tvColumnMore'", TextView.class);
    // A missing id or a view of another type makes this throw and name the field, instead of
    // leaving the field null.
    target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws at the check above.
    this.target = null;

    target.tvColumnName = null;
    target.tvColumnMore = null;
    target.rvBooks = null;
  }
}
