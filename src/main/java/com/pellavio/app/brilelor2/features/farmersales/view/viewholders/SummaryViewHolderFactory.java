/*
 * Creates a ProductSoldToFarmerViewHolder from an inflater and a parent view group; only the
 * inflater is null-checked, so a null container reaches the constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SummaryViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public ProductSoldToFarmerViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return new ProductSoldToFarmerViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Returns the reference unchanged or throws NullPointerException with argumentIndex, 1 for the
   * inflater.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
