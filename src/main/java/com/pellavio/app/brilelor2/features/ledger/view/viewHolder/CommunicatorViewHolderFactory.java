/*
 * Builds CreditViewHolder objects through the ViewHolderFactory interface. Each one gets the
 * inflater, the parent and a LedgerEventHub taken from a Provider.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import javax.inject.Provider;

import viewholderfactory.ViewHolderFactory;

public final class CommunicatorViewHolderFactory implements ViewHolderFactory {
  private final Provider<LedgerEventHub> communicatorProvider;

  public CommunicatorViewHolderFactory(Provider<LedgerEventHub> communicatorProvider) {
    // The provider itself is null-checked at construction, so a missing binding fails when the
    // factory is built, not on first use.
    this.communicatorProvider = (Provider<LedgerEventHub>) checkProvided(communicatorProvider, 1);
  }

  @Override
  public CreditViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public CreditViewHolder createViewHolder(LayoutInflater _layoutInflater, ViewGroup _parent) {
    // A hub is fetched from the provider for each holder, and whether it is shared depends on the
    // provider. A null inflater or hub throws NullPointerException with index 1 or 3; the parent
    // is passed unchecked.
    return new CreditViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent, (LedgerEventHub) checkProvided(communicatorProvider.get(), 3));
  }

  /**
   * Returns its argument unchanged so the check can sit inline inside a constructor call.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
