/*
 * Builds AccountingInfoViewHolder objects from an inflater, a parent and a
 * ViewHolderFactoryRegistry that is resolved through a Provider each time a holder is created.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Provider;

import viewholderfactory.ViewHolderFactory;

import viewholder.ViewHolderFactoryRegistry;

public final class ProviderViewHolderFactory implements ViewHolderFactory {
  private final Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider;

  public ProviderViewHolderFactory(Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider) {
    // Fails at construction with index 1 if no provider is given.
    this.viewHolderFactoryRegistryProvider = (Provider<ViewHolderFactoryRegistry>) checkProvided(viewHolderFactoryRegistryProvider, 1);
  }

  @Override
  public AccountingInfoViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public AccountingInfoViewHolder createViewHolder(LayoutInflater _layoutInflater,
      ViewGroup _parent) {
    // The registry is looked up per holder and null-checked with index 3; a null inflater fails
    // with index 1, while a null parent is passed on as is.
    return new AccountingInfoViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent, (ViewHolderFactoryRegistry) checkProvided(viewHolderFactoryRegistryProvider.get(), 3));
  }

  /**
   * Either throws NullPointerException naming the index or returns the instance untouched.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
