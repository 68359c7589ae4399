/*
 * Assigns the nested entry list to the holder and clears it on unbind, which throws once the list
 * is already cleared.
 */
package com.pridatra.read.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class EntryHolder_ViewBinding implements Unbinder {
  private EntryHolder holder;

  @UiThread
  public EntryHolder_ViewBinding(EntryHolder holder, View source) {
    this.holder = holder;

    // Throws if R.id.rvEntry is absent or is not a RecyclerView.
    holder.rvEntry = Utils.findRequiredViewAsType(source, R.id.rvEntry, "field 'rvEntry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rvEntry = null;
  }
}
