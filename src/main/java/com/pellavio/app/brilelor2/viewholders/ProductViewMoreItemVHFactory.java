/*
 * Dependency-free factory that builds a ProductViewMoreItemVH from an inflater and a parent group.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class ProductViewMoreItemVHFactory implements ViewHolderFactory {
  public ProductViewMoreItemVHFactory() {
  }

  /**
   * Only the inflater is null-checked, as index 1, and the parent is forwarded as given.
   */
  public ProductViewMoreItemVH createProductViewMoreItemVH(LayoutInflater inflater,
      ViewGroup parent) {
    return new ProductViewMoreItemVH(checkNotNull(inflater, 1), parent);

  }

  @Override
  public ProductViewMoreItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createProductViewMoreItemVH(inflater, parent);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
