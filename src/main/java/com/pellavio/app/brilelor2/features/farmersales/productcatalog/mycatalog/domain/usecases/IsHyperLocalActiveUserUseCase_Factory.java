/*
 * Supplies IsHyperLocalActiveUserUseCase through the Dagger Factory interface, using the same two
 * dependencies as the feature-availability factory: a ComponentProvider and a NetworkManager. Each
 * is held as a provider and resolved only when get runs.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class IsHyperLocalActiveUserUseCase_Factory implements Factory<IsHyperLocalActiveUserUseCase> {
  private final Provider<ComponentProvider> apiClientGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public IsHyperLocalActiveUserUseCase_Factory(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientGatewayProvider = apiClientGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IsHyperLocalActiveUserUseCase get() {
    return newInstance(apiClientGatewayProvider.get(), networkManagerProvider.get());
  }

  public static IsHyperLocalActiveUserUseCase_Factory create(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // create stores the providers without calling them, so building the factory never triggers
    // resolution of either dependency; that happens later inside get.
    return new IsHyperLocalActiveUserUseCase_Factory(apiClientGatewayProvider, networkManagerProvider);
  }

  public static IsHyperLocalActiveUserUseCase newInstance(ComponentProvider apiClientGateway,
      NetworkManager networkManager) {
    return new IsHyperLocalActiveUserUseCase(apiClientGateway, networkManager);
  }
}
