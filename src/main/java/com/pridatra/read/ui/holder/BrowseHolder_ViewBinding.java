/*
 * Assigns the six views of a browsing-history row to the holder's fields and clears them in
 * unbind. The constructor is marked for the UI thread, and unbind throws if it runs after the
 * bindings were already cleared.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class BrowseHolder_ViewBinding implements Unbinder {
  private BrowseHolder holder;

  @UiThread
  public BrowseHolder_ViewBinding(BrowseHolder holder, View source) {
    this.holder = holder;

    holder.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.ivNovelImg, "field 'ivNovelImg'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    holder.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    holder.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    holder.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
    // tvJoin is fetched as a Button to match its field type, so a layout where this id is a plain
    // TextView makes the cast fail.
    holder.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder reference before the fields makes a second unbind throw instead of
    // repeating the work. Because of @CallSuper, any subclass that overrides unbind must call this
    // one.
    this.holder = null;

    holder.ivNovelImg = null;
    holder.tvName = null;
    holder.tvAuthor = null;
    holder.tvProgress = null;
    holder.tvReadTime = null;
    holder.tvJoin = null;
  }
}
