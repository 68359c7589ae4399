/*
 * Binds an entry cell's image view and name view into the holder and nulls both on unbind. Each
 * lookup throws if its id is absent or of another type.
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

public class EntryItemHolder_ViewBinding implements Unbinder {
  private EntryItemHolder holder;

  @UiThread
  public EntryItemHolder_ViewBinding(EntryItemHolder holder, View source) {
    this.holder = holder;

    holder.ivEntryImg = Utils.findRequiredViewAsType(source, R.id.ivEntryImg, "field 'ivEntryImg'", ImageView.class);
    holder.tvEntryName = Utils.findRequiredViewAsType(source, R.id.tvEntryName, "field 'tvEntryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind throws at the null check.
    this.holder = null;

    holder.ivEntryImg = null;
    holder.tvEntryName = null;
  }
}
