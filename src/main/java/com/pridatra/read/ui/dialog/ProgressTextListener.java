/*
 * Singleton that fills a seek bar's label array with six fixed multiplier labels.
 */
package com.pridatra.read.ui.dialog;

import android.util.SparseArray;

import com.pridatra.read.widget.seekbar.BubbleSeekBar;

public final class ProgressTextListener implements BubbleSeekBar.j {
  public static final ProgressTextListener INSTANCE = new ProgressTextListener();

  private ProgressTextListener() {
  }

  @Override
  public final SparseArray a(int progress, SparseArray array) {
      // progress is ignored; the array is cleared and refilled with keys 0 to 5 on every call, so
      // earlier entries never survive.
      array.clear();
      array.put(0, "0.75X");
      array.put(1, "1.0X");
      array.put(2, "1.25X");
      array.put(3, "1.5X");
      array.put(4, "1.75X");
      array.put(5, "2.0X");
      return array;
  }
}
