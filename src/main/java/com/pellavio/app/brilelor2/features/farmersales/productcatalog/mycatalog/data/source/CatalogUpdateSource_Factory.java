/*
 * Builds CatalogUpdateSource objects for Dagger. create stores two providers. get pulls one
 * ComponentProvider and one NetworkManager from them on every call. newInstance passes those two
 * values straight to the constructor in that order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class CatalogUpdateSource_Factory implements Factory<CatalogUpdateSource> {
  private final Provider<ComponentProvider> apiClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CatalogUpdateSource_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CatalogUpdateSource get() {
    // Providers are read only here, not when the factory is built, so each get call resolves its
    // dependencies afresh according to the providers' own scoping.
    return newInstance(apiClientProvider.get(), networkManagerProvider.get());
  }

  public static CatalogUpdateSource_Factory create(
      Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CatalogUpdateSource_Factory(apiClientProvider, networkManagerProvider);
  }

  public static CatalogUpdateSource newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new CatalogUpdateSource(apiClient, networkManager);
  }
}
