/*
 * Assigns six views of a text-file row to the holder and clears them again in unbind, which throws
 * if it has already run.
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

public class FileTxtHolder_ViewBinding implements Unbinder {
  private FileTxtHolder holder;

  @UiThread
  public FileTxtHolder_ViewBinding(FileTxtHolder holder, View source) {
    this.holder = holder;

    holder.ivFile = Utils.findRequiredViewAsType(source, R.id.ivFile, "field 'ivFile'", ImageView.class);
    holder.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    // The divider is fetched with findRequiredView and no cast because its field is a plain View.
    // It still throws if the id is missing.
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    holder.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    holder.tvFileType = Utils.findRequiredViewAsType(source, R.id.tvFileType, "field 'tvFileType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileTxtHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference before nulling the fields makes a repeated unbind throw
    // instead of quietly succeeding.
    this.holder = null;

    holder.ivFile = null;
    holder.tvFileName = null;
    holder.line = null;
    holder.tvFileSize = null;
    holder.ivSelect = null;
    holder.tvFileType = null;
  }
}
