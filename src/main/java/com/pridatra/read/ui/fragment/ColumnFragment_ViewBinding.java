/*
 * Finds the list and the refresh layout in ColumnFragment's view and stores them in its fields;
 * unbind clears them. No click listeners are attached here.
 */
package com.pridatra.read.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  @UiThread
  public ColumnFragment_ViewBinding(ColumnFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has another view
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFragment target = this.target;
    // Calling unbind a second time throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrNovelList = null;
  }
}
