/*
 * Builds GetFestivalListUseCase objects for Dagger by taking a ComponentProvider and a
 * NetworkManager from two providers and passing them to the use case constructor. create() wraps
 * the providers in a factory, and get() resolves them and forwards to newInstance().
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class GetFestivalListUseCase_Factory implements Factory<GetFestivalListUseCase> {
  /**
   * Supplies a ComponentProvider, whatever the field name says, and its value becomes the use
   * case's first constructor argument.
   */
  private final Provider<ComponentProvider> apiClientGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetFestivalListUseCase_Factory(Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientGatewayProvider = apiClientGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetFestivalListUseCase get() {
    // Both providers are resolved again on every call, so any sharing of the two arguments depends
    // on how those providers are scoped.
    return newInstance(apiClientGatewayProvider.get(), networkManagerProvider.get());
  }

  public static GetFestivalListUseCase_Factory create(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetFestivalListUseCase_Factory(apiClientGatewayProvider, networkManagerProvider);
  }

  public static GetFestivalListUseCase newInstance(ComponentProvider apiClientGateway,
      NetworkManager networkManager) {
    return new GetFestivalListUseCase(apiClientGateway, networkManager);
  }
}
