/*
 * Fills ModifyShelfDialog's bound view fields from its inflated layout and routes clicks on the
 * select-all, delete and close views to onViewClicked; unbind undoes both. The three clickable
 * views are also kept in private fields, because the close view has no dialog field and unbind
 * needs all three to detach their listeners.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ModifyShelfDialog_ViewBinding implements Unbinder {
  private ModifyShelfDialog target;

  /**
   * Same object as tvSelectedAll, kept here so unbind can detach its listener after the dialog
   * field is nulled.
   */
  private View viewSelectedAll;

  private View viewDelete;

  /**
   * The close view is bound only for its click, so this is the only reference to it.
   */
  private View viewClose;

  @UiThread
  public ModifyShelfDialog_ViewBinding(ModifyShelfDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvShelfBooks = Utils.findRequiredViewAsType(source, R.id.rv_shelf_books, "field 'rvShelfBooks'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_selected_all, "field 'tvSelectedAll' and method 'onViewClicked'");
    target.tvSelectedAll = Utils.castView(view, R.id.tv_selected_all, "field 'tvSelectedAll'", TextView.class);
    viewSelectedAll = view;
    // DebouncingOnClickListener ignores clicks arriving in rapid succession, so a quick double tap
    // does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_close_shelf is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_close_shelf, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyShelfDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
    target.rvShelfBooks = null;
    target.tvSelectedAll = null;
    target.tvDelete = null;

    // Removing the listeners breaks the reference from each view to the dialog held by its
    // anonymous listener.
    viewSelectedAll.setOnClickListener(null);
    viewSelectedAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
