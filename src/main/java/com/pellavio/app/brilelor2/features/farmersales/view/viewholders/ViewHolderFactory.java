/*
 * Creates a FarmerTransactionViewHolder from an inflater and a parent view group, rejecting a null
 * inflater while the container goes through unchecked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public FarmerTransactionViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return new FarmerTransactionViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * On null, throws NullPointerException carrying argumentIndex, 1 for the inflater; otherwise
   * returns the reference.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
