package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ProductViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  public UserContactViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    // The inflater is checked; the container may be null and goes to the view holder unchanged.
    return new UserContactViewHolder(checkNotNull(inflaterParam, 1), containerParam);
  }

  /**
   * The interface entry point, sharing the checks of create.
   */
  public UserContactViewHolder a(LayoutInflater inflaterParam,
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
