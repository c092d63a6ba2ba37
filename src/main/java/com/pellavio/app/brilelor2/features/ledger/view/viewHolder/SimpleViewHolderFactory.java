/*
 * Builds CreditLineViewHolder objects from just an inflater and a parent, with no injected
 * collaborators.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class SimpleViewHolderFactory implements ViewHolderFactory {
  @Override
  public CreditLineViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public CreditLineViewHolder createViewHolder(LayoutInflater _layoutInflater, ViewGroup _parent) {
    // A null inflater throws NullPointerException with index 1; the parent is forwarded without a
    // check.
    return new CreditLineViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent);
  }

  /**
   * Returns the argument so it can be cast inline after the null test.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
