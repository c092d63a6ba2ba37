/*
 * Builds GetProductSuggestionForQueryUseCase for Dagger from two providers, one for the API
 * component provider and one for the NetworkManager. Each get() reads both providers and passes
 * the values to newInstance, which calls the constructor directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class GetProductSuggestionForQueryUseCase_Factory implements Factory {
  private final Provider<ComponentProvider> apiClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetProductSuggestionForQueryUseCase_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static GetProductSuggestionForQueryUseCase_Factory create(
      Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetProductSuggestionForQueryUseCase_Factory(apiClientProvider, networkManagerProvider);
  }

  public static GetProductSuggestionForQueryUseCase newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new GetProductSuggestionForQueryUseCase(apiClient, networkManager);
  }

  @Override
  public GetProductSuggestionForQueryUseCase get() {
    // The ComponentProvider goes first and the NetworkManager second, matching the constructor.
    // Nothing is cached, so each call returns a new use case.
    return newInstance(apiClientProvider.get(), networkManagerProvider.get());
  }
}
