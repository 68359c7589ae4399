/*
 * Assigns five views of a folder row to the holder: two images, a layout and two text views.
 * unbind nulls all five, the constructor expects the UI thread, and a second unbind throws.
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

public class FileFolderHolder_ViewBinding implements Unbinder {
  private FileFolderHolder holder;

  @UiThread
  public FileFolderHolder_ViewBinding(FileFolderHolder holder, View source) {
    this.holder = holder;

    holder.ivFile = Utils.findRequiredViewAsType(source, R.id.ivFile, "field 'ivFile'", ImageView.class);
    // llBook is looked up as a RelativeLayout, so the row layout must use exactly that type for
    // this id or the cast throws.
    holder.llBook = Utils.findRequiredViewAsType(source, R.id.llBook, "field 'llBook'", RelativeLayout.class);
    holder.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    holder.tvFileType = Utils.findRequiredViewAsType(source, R.id.tvFileType, "field 'tvFileType'", TextView.class);
    holder.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileFolderHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first turns any repeated unbind into the exception above.
    this.holder = null;

    holder.ivFile = null;
    holder.llBook = null;
    holder.tvFileName = null;
    holder.tvFileType = null;
    holder.ivArrow = null;
  }
}
