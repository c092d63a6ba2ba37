package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SummaryViewHolderFactory implements pe.a_2 {
  public ProductSoldToFarmerViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    // Only the inflater is checked; a null container reaches the view holder unchanged.
    return new ProductSoldToFarmerViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Delegates so that both entry points apply the same checks.
   */
  @Override
  public ProductSoldToFarmerViewHolder a(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return create(inflaterParam, containerParam);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
