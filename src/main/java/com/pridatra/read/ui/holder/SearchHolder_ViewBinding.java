/*
 * Connects a SearchHolder's six view fields to child views found under the given source view, then
 * clears them on unbind. Binding happens once in the constructor, and unbind may follow only once
 * after it.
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

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  @UiThread
  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // the view is not the given class.
    target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.ivNovelImg, "field 'ivNovelImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views so they are no longer held
    // through it.
    target.ivNovelImg = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.llItem = null;
  }
}
