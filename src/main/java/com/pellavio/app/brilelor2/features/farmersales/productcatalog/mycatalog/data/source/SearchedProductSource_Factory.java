/*
 * Supplies SearchedProductSource instances through Dagger's Factory contract. The two held
 * providers are queried inside get, and their results go through newInstance, which calls the
 * constructor with the ComponentProvider first and the NetworkManager second.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class SearchedProductSource_Factory implements Factory<SearchedProductSource> {
  private final Provider<ComponentProvider> apiClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SearchedProductSource_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SearchedProductSource get() {
    return newInstance(apiClientProvider.get(), networkManagerProvider.get());
  }

  public static SearchedProductSource_Factory create(
      Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SearchedProductSource_Factory(apiClientProvider, networkManagerProvider);
  }

  /**
   * Static path that takes ready values instead of providers, so it can build a source without any
   * factory instance or provider lookup.
   */
  public static SearchedProductSource newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new SearchedProductSource(apiClient, networkManager);
  }
}
