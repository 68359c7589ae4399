/*
 * Connects SearchActivity to its inflated views: the constructor looks up each view by id, stores
 * it in the activity's fields and gives the four clickable views a debouncing click listener that
 * forwards to onViewClicked. unbind undoes this, clearing the fields and removing the listeners.
 * It may run only once per binding.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * The clickable views are kept so unbind can remove their click listeners later.
   */
  private View viewIvClear;

  private View viewTvSearch;

  private View viewTvClearHistory;

  /**
   * The only reference to the back button, since the activity has no field for it.
   */
  private View viewIvBack;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source, so the
   * layout must contain every listed view; the description string names the field or method in
   * that error.
   */
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first one,
    // then forwards the tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only read by the activity, so they get a field but no listener.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.recyclerViewRank = Utils.findRequiredViewAsType(source, R.id.recycler_view_rank, "field 'recyclerViewRank'", RecyclerView.class);
    target.recyclerAuto = Utils.findRequiredViewAsType(source, R.id.recycler_auto, "field 'recyclerAuto'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    viewTvClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws, then nulls every view field on the activity and
   * detaches each listener so the views no longer point back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.recyclerViewHistory = null;
    target.recyclerViewRank = null;
    target.recyclerAuto = null;
    target.recyclerView = null;
    target.ptrNovelList = null;
    target.tvUpdateTime = null;
    target.tvClearHistory = null;

    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvClearHistory.setOnClickListener(null);
    viewTvClearHistory = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
