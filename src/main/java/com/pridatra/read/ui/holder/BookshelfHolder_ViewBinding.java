/*
 * Wires the cover image and three text views of a shelf row into the holder. unbind clears all
 * four once and throws on any later call.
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

public class BookshelfHolder_ViewBinding implements Unbinder {
  private BookshelfHolder holder;

  @UiThread
  public BookshelfHolder_ViewBinding(BookshelfHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if its id is missing or holds the wrong view type, so all four views must
    // exist in the row layout.
    holder.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.ivNovelImg, "field 'ivNovelImg'", ImageView.class);
    holder.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    holder.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    holder.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tvBookProgress, "field 'tvBookProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first means a repeated unbind fails at the null check above instead
    // of clearing the fields again.
    this.holder = null;

    holder.ivNovelImg = null;
    holder.tvUpdate = null;
    holder.tvBookName = null;
    holder.tvBookProgress = null;
  }
}
