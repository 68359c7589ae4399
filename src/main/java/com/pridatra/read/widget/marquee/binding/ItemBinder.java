package com.pridatra.read.widget.marquee.binding;

import android.view.View;

/**
 * Interface that is used to use to bind items to views in the marquee view.
 *
 */
public interface ItemBinder<V extends View, E> {

  /**
   * Bind the item at the given index to the provided view at that index.
   *
   * @param view The view to use to bind the item.
   * @param item The item to use for binding.
   * @param index The index of the item being bound.
   */
  void bindItem(V view, E item, int index);
}
