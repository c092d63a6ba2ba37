/*
 * Builds GetFestiveGreetingDetailsUseCase for Dagger from a ComponentProvider provider and a
 * NetworkManager provider. get() resolves both on every call and forwards them to newInstance,
 * which constructs the use case directly. create only wraps the two providers in a new factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class GetFestiveGreetingDetailsUseCase_Factory implements Factory {
  private final Provider<ComponentProvider> apiClientGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetFestiveGreetingDetailsUseCase_Factory(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientGatewayProvider = apiClientGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static GetFestiveGreetingDetailsUseCase_Factory create(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetFestiveGreetingDetailsUseCase_Factory(apiClientGatewayProvider, networkManagerProvider);
  }

  public static GetFestiveGreetingDetailsUseCase newInstance(ComponentProvider apiClientGateway,
      NetworkManager networkManager) {
    return new GetFestiveGreetingDetailsUseCase(apiClientGateway, networkManager);
  }

  @Override
  public GetFestiveGreetingDetailsUseCase get() {
    // Provider order mirrors the constructor, gateway first and network manager second. Every call
    // yields a fresh use case, because no instance is kept between calls.
    return newInstance(apiClientGatewayProvider.get(), networkManagerProvider.get());
  }
}
