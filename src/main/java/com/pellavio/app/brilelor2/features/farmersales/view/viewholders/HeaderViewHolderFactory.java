/*
 * Creates an AvailableSaleItemViewHolder from an inflater and a parent view group, rejecting a
 * null inflater but passing the container through unchecked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class HeaderViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public AvailableSaleItemViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return new AvailableSaleItemViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Throws NullPointerException with argumentIndex when reference is null, otherwise returns it;
   * the inflater is index 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
