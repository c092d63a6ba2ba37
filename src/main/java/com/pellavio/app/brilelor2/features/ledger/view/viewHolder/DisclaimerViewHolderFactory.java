/*
 * Builds DisclaimerViewHolder objects from an inflater and a parent, with no other dependencies.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class DisclaimerViewHolderFactory implements ViewHolderFactory {
  @Override
  public DisclaimerViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public DisclaimerViewHolder createViewHolder(LayoutInflater _layoutInflater, ViewGroup _parent) {
    // Only the inflater is checked; a null inflater throws NullPointerException naming index 1,
    // while a null parent goes through as is.
    return new DisclaimerViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent);
  }

  /**
   * Returns the value it checked so callers can cast it inline.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
