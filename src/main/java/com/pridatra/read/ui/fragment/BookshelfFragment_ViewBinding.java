/*
 * Binds BookshelfFragment's four view fields and connects four clickable views to its
 * onViewClicked, which tells them apart by id. tv_search is both a field and a click source;
 * iv_file, iv_browse and iv_modify only carry listeners, so their views are kept in this class for
 * unbind. unbind nulls the fragment's fields, then removes each listener.
 */
package com.pridatra.read.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.SongTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookshelfFragment_ViewBinding implements Unbinder {
  private BookshelfFragment target;

  /**
   * One field per click source, held only so unbind can detach the listeners.
   */
  private View viewSearch;

  private View viewFile;

  private View viewBrowse;

  private View viewModify;

  @UiThread
  public BookshelfFragment_ViewBinding(final BookshelfFragment target, View source) {
    this.target = target;

    View view;
    target.tvShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_shelf_title, "field 'tvShelfTitle'", SongTextView.class);
    // The same view serves the tvSearch field and a listener, so it is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    // Each listener passes the clicked view, so the switch on its id in onViewClicked picks the
    // action; the debouncing wrapper drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw when the layout lacks the id, naming the field in the message.
    target.rvShelfBooks = Utils.findRequiredViewAsType(source, R.id.rv_shelf_books, "field 'rvShelfBooks'", RecyclerView.class);
    target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_file, "method 'onViewClicked'");
    viewFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_browse, "method 'onViewClicked'");
    viewBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify, "method 'onViewClicked'");
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfFragment target = this.target;
    // Nulling target first makes a repeated unbind throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShelfTitle = null;
    target.tvSearch = null;
    target.rvShelfBooks = null;
    target.ptrNovelList = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewFile.setOnClickListener(null);
    viewFile = null;
    viewBrowse.setOnClickListener(null);
    viewBrowse = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
  }
}
