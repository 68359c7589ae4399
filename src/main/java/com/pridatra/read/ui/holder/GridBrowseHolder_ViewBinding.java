/*
 * Binds the lone cover ImageView of a GridBrowseHolder and releases it on unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class GridBrowseHolder_ViewBinding implements Unbinder {
  private GridBrowseHolder target;

  @UiThread
  public GridBrowseHolder_ViewBinding(GridBrowseHolder target, View source) {
    this.target = target;

    // Fails fast with an exception if iv_cover is missing from the layout or is not an ImageView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridBrowseHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
