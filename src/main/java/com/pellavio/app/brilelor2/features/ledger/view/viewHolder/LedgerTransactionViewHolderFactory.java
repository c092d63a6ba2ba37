/*
 * Builds LedgerTransactionViewHolder objects, passing each the inflater, the parent and a
 * LedgerEventHub taken from an injected Provider.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import javax.inject.Provider;

import viewholderfactory.ViewHolderFactory;

public final class LedgerTransactionViewHolderFactory implements ViewHolderFactory {
  private final Provider<LedgerEventHub> communicatorProvider;

  public LedgerTransactionViewHolderFactory(Provider<LedgerEventHub> communicatorProvider) {
    // Rejects a null provider right away with index 1 in the message.
    this.communicatorProvider = (Provider<LedgerEventHub>) checkProvided(communicatorProvider, 1);
  }

  @Override
  public LedgerTransactionViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public LedgerTransactionViewHolder createViewHolder(LayoutInflater _layoutInflater,
      ViewGroup _parent) {
    // get() is called once per holder. A null result throws with index 3, and a null inflater
    // throws with index 1. The parent is not checked.
    return new LedgerTransactionViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent, (LedgerEventHub) checkProvided(communicatorProvider.get(), 3));
  }

  /**
   * Throws NullPointerException carrying the given index, or else returns the instance for inline
   * use.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
