/*
 * Creates a PaymentModeViewHolder from an inflater and a parent view group; only the inflater is
 * null-checked, so the container may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ItemViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public PaymentModeViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return new PaymentModeViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Returns the reference, or throws NullPointerException with argumentIndex, which is 1 for the
   * inflater.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
