/*
 * Builds SendFestiveGreetingSmsUseCase instances for injection. get() asks both stored providers
 * for a ComponentProvider and a NetworkManager on every call and passes them to newInstance, so
 * any reuse or scoping of those values is decided by the providers, not by this factory. create
 * wraps the two providers in a new factory, and newInstance builds the use case directly from
 * values that are already resolved.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class SendFestiveGreetingSmsUseCase_Factory implements Factory<SendFestiveGreetingSmsUseCase> {
  private final Provider<ComponentProvider> apiClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SendFestiveGreetingSmsUseCase_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SendFestiveGreetingSmsUseCase get() {
    return newInstance(apiClientProvider.get(), networkManagerProvider.get());
  }

  public static SendFestiveGreetingSmsUseCase_Factory create(
      Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SendFestiveGreetingSmsUseCase_Factory(apiClientProvider, networkManagerProvider);
  }

  public static SendFestiveGreetingSmsUseCase newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new SendFestiveGreetingSmsUseCase(apiClient, networkManager);
  }
}
