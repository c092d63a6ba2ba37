/*
 * Dependency-free factory that makes a DividerItemVH from an inflater and a parent view group.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class PlainItemVHFactory implements ViewHolderFactory {
  public PlainItemVHFactory() {
  }

  /**
   * Only the inflater is null-checked, as index 1; the parent is forwarded as given.
   */
  public DividerItemVH createPlainItemVH(LayoutInflater inflater, ViewGroup parent) {
    return new DividerItemVH(checkNotNull(inflater, 1), parent);
  }

  @Override
  public DividerItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createPlainItemVH(inflater, parent);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
