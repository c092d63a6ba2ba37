/*
 * Builds ProductsInvoiceViewHolder objects through the ViewHolderFactory interface, passing each
 * the inflater, the parent and a ViewHolderFactoryRegistry taken from a Provider.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Provider;

import viewholderfactory.ViewHolderFactory;

import viewholder.ViewHolderFactoryRegistry;

public final class OptionsViewHolderFactory implements ViewHolderFactory {
  private final Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider;

  public OptionsViewHolderFactory(Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider) {
    // The provider is checked here, but the registry it supplies is only fetched and checked when
    // a holder is made.
    this.viewHolderFactoryRegistryProvider = (Provider<ViewHolderFactoryRegistry>) checkProvided(viewHolderFactoryRegistryProvider, 1);
  }

  @Override
  public ProductsInvoiceViewHolder create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public ProductsInvoiceViewHolder createViewHolder(LayoutInflater _layoutInflater,
      ViewGroup _parent) {
    // Pulling the registry through the provider at creation time, rather than in the constructor,
    // defers resolving it until the first holder. A null registry throws with index 3.
    return new ProductsInvoiceViewHolder((LayoutInflater) checkProvided(_layoutInflater, 1), _parent, (ViewHolderFactoryRegistry) checkProvided(viewHolderFactoryRegistryProvider.get(), 3));
  }

  /**
   * Turns a null into a NullPointerException naming the argument index; any other value is
   * returned unchanged.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
