/*
 * Builds MyCatalogRepository from a NetworkManager and a ComponentProvider. create() only stores
 * the two providers. Each get() pulls one value from each and passes them to newInstance, which
 * code already holding both objects can call directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository;

import app.tracking.ComponentProvider;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCatalogRepository_Factory implements Factory<MyCatalogRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ComponentProvider> apiClientGatewayProvider;

  public MyCatalogRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<ComponentProvider> apiClientGatewayProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.apiClientGatewayProvider = apiClientGatewayProvider;
  }

  @Override
  public MyCatalogRepository get() {
    // Java evaluates arguments left to right, so the network manager is requested before the
    // component provider; if either provider throws, no repository is built.
    return newInstance(networkManagerProvider.get(), apiClientGatewayProvider.get());
  }

  public static MyCatalogRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<ComponentProvider> apiClientGatewayProvider) {
    return new MyCatalogRepository_Factory(networkManagerProvider, apiClientGatewayProvider);
  }

  public static MyCatalogRepository newInstance(NetworkManager networkManager,
      ComponentProvider apiClientGateway) {
    return new MyCatalogRepository(networkManager, apiClientGateway);
  }
}
