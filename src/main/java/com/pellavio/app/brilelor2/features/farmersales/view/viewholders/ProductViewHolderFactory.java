/*
 * Creates a UserContactViewHolder from an inflater and a parent view group, rejecting a null
 * inflater and passing the container through unchecked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ProductViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  @Override
  public UserContactViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    return new UserContactViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * Throws NullPointerException naming argumentIndex on null, else returns the reference; the
   * inflater uses index 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
