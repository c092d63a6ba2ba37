/*
 * Builds IsFeatureAvailableUseCase for Dagger from a ComponentProvider and a NetworkManager rather
 * than a repository. The constructor receives them in that order, whether they come from the two
 * stored providers through get or are passed straight to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class IsFeatureAvailableUseCase_Factory implements Factory<IsFeatureAvailableUseCase> {
  private final Provider<ComponentProvider> apiClientGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public IsFeatureAvailableUseCase_Factory(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientGatewayProvider = apiClientGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IsFeatureAvailableUseCase get() {
    // Both providers are read on each call, ComponentProvider first, then NetworkManager, so
    // neither is resolved until a use case is actually requested.
    return newInstance(apiClientGatewayProvider.get(), networkManagerProvider.get());
  }

  public static IsFeatureAvailableUseCase_Factory create(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new IsFeatureAvailableUseCase_Factory(apiClientGatewayProvider, networkManagerProvider);
  }

  public static IsFeatureAvailableUseCase newInstance(ComponentProvider apiClientGateway,
      NetworkManager networkManager) {
    return new IsFeatureAvailableUseCase(apiClientGateway, networkManager);
  }
}
