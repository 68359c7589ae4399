/*
 * Injects the cover, update badge, title, progress and selection views into a
 * ModifyBookshelfHolder and nulls all five on unbind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ModifyBookshelfHolder_ViewBinding implements Unbinder {
  private ModifyBookshelfHolder target;

  @UiThread
  public ModifyBookshelfHolder_ViewBinding(ModifyBookshelfHolder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or the view has the wrong type, and the
    // message names the field.
    target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.iv_novel_img, "field 'ivNovelImg'", ImageView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tv_book_progress, "field 'tvBookProgress'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBookshelfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above; only after that are
    // the holder's fields cleared.
    this.target = null;

    target.ivNovelImg = null;
    target.tvUpdate = null;
    target.tvBookName = null;
    target.tvBookProgress = null;
    target.ivSelected = null;
  }
}
