/*
 * Creates a SaleItemViewHolder from an inflater and a parent view group; only the inflater is
 * null-checked, so a null container is passed through.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FooterViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public SaleItemViewHolder create(LayoutInflater inflaterParam, ViewGroup containerParam) {
    return new SaleItemViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Returns the reference as is, or throws NullPointerException carrying the argument index, 1 for
   * the inflater.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
