/*
 * Looks up the name, book name, progress and selection views of a ModifyLocalHolder and clears all
 * four on unbind.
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

public class ModifyLocalHolder_ViewBinding implements Unbinder {
  private ModifyLocalHolder target;

  @UiThread
  public ModifyLocalHolder_ViewBinding(ModifyLocalHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tv_book_progress, "field 'tvBookProgress'", TextView.class);
    // Lookups throw on a missing id or a wrong view type, so the holder never keeps a null view
    // from a mismatched layout.
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLocalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, unbinding twice throws at the check above.
    this.target = null;

    target.tvName = null;
    target.tvBookName = null;
    target.tvBookProgress = null;
    target.ivSelected = null;
  }
}
