/*
 * Looks up the cover, name and author views of a GridBookHolder from its item view and nulls them
 * on unbind; both steps are marked for the UI thread.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class GridBookHolder_ViewBinding implements Unbinder {
  private GridBookHolder target;

  @UiThread
  public GridBookHolder_ViewBinding(GridBookHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has the wrong type, and the message
    // names the field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridBookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ivCover = null;
    target.tvBookName = null;
    target.tvBookAuthor = null;
  }
}
