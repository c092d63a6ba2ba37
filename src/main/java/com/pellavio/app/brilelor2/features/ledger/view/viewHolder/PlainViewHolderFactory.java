package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class PlainViewHolderFactory implements ViewHolderFactory {
  @Override
  public ContentHeaderViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public ContentHeaderViewHolder createViewHolder(LayoutInflater _layoutInflater,
      ViewGroup _parent) {
    // The index names the holder's constructor position: 1 is the inflater. A null parent
    // (position 2) is passed through unchecked.
    return new ContentHeaderViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent);
  }

  /**
   * Throws NullPointerException naming the argument position; otherwise returns the value
   * unchanged.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
