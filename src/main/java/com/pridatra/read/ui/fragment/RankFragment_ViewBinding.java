/*
 * Connects RankFragment's three @BindView fields (rank list, book list, refresh layout) to views
 * under source, and clears them in unbind; a second unbind throws IllegalStateException.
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

public class RankFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RankFragment target;

  @UiThread
  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view type does not
    // match.
    target.recyclerViewRank = Utils.findRequiredViewAsType(source, R.id.recycler_view_rank, "field 'recyclerViewRank'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are.
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound views so the fragment no longer references them.
    target.recyclerViewRank = null;
    target.recyclerView = null;
    target.ptrNovelList = null;
  }
}
