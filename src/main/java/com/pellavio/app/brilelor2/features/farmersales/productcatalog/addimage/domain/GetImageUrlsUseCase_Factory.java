/*
 * Builds GetImageUrlsUseCase instances for the dependency graph, either through a factory that
 * holds providers and pulls the dependencies on each get() call, or directly through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class GetImageUrlsUseCase_Factory implements Factory<GetImageUrlsUseCase> {
  private final Provider<ComponentProvider> apiClientGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetImageUrlsUseCase_Factory(Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientGatewayProvider = apiClientGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetImageUrlsUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers passed to create.
    return newInstance(apiClientGatewayProvider.get(), networkManagerProvider.get());
  }

  public static GetImageUrlsUseCase_Factory create(
      Provider<ComponentProvider> apiClientGatewayProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetImageUrlsUseCase_Factory(apiClientGatewayProvider, networkManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() also goes through it.
   */
  public static GetImageUrlsUseCase newInstance(ComponentProvider apiClientGateway,
      NetworkManager networkManager) {
    return new GetImageUrlsUseCase(apiClientGateway, networkManager);
  }
}
