/*
 * Assigns the holder's banner widget from the row view and nulls it again on unbind, which throws
 * if called a second time.
 */
package com.pridatra.read.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.youth.banner.Banner;

public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder holder;

  @UiThread
  public BannerHolder_ViewBinding(BannerHolder holder, View source) {
    this.holder = holder;

    // Throws if R.id.banner is missing from source or is not a Banner widget.
    holder.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.banner = null;
  }
}
