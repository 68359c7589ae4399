/*
 * Binds BookStoreFragment's indicator and pager fields and hooks the search icon's click to
 * onViewClicked; unbind reverses both.
 */
package com.pridatra.read.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookStoreFragment_ViewBinding implements Unbinder {
  private BookStoreFragment target;

  /**
   * The search icon has no field in the fragment, so its view is kept only here to remove its
   * listener in unbind.
   */
  private View viewSearch;

  @UiThread
  public BookStoreFragment_ViewBinding(final BookStoreFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The lookup is required, so a layout without iv_search fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookStoreFragment target = this.target;
    // A second unbind throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
