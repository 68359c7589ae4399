package com.pridatra.read.widget.marquee;

import android.view.View;

import java.util.List;
import java.util.Observable;

/**
 * A MarqueeSource implementation is an adapter for the MarqueeView used to bind items to views based upon the type of MarqueeSource.
 *
 */
abstract public class MarqueeSource<T extends View, E> extends Observable {

  /**
   * Attaches the views of this source to the MarqueeView argument.
   */
  protected abstract void attachView(MarqueeView marqueeView);

  /**
   * Returns the items added to this source.
   */
  public abstract List<E> getItems();

  /**
   * Returns the views that the items in this source is bound to.
   */
  protected abstract List<T> getViews();


}
