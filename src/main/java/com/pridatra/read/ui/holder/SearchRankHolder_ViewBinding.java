/*
 * Connects a SearchRankHolder's six view fields, including the rank number and tag, to child views
 * under the source view. The constructor does the binding, and unbind can then clear those fields
 * exactly once.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class SearchRankHolder_ViewBinding implements Unbinder {
  private SearchRankHolder target;

  @UiThread
  public SearchRankHolder_ViewBinding(SearchRankHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error naming the quoted field.
    target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.ivNovelImg, "field 'ivNovelImg'", ImageView.class);
    target.tvRankPos = Utils.findRequiredViewAsType(source, R.id.tvRankPos, "field 'tvRankPos'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRankHolder target = this.target;
    // Clearing target below makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the holder keeps no view references after unbinding.
    target.ivNovelImg = null;
    target.tvRankPos = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvTag = null;
    target.llItem = null;
  }
}
