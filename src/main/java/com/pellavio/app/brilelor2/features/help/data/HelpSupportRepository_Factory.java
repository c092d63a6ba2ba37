/*
 * Builds HelpSupportRepository objects for Dagger from two providers, one for ComponentProvider
 * and one for NetworkManager. create() only stores the providers and resolves nothing. Each get()
 * asks both providers for a value and passes them to newInstance, which calls the repository
 * constructor. Whether each call returns a new or a shared repository depends on what the
 * providers return.
 */
package com.pellavio.app.brilelor2.features.help.data;

import com.pellavio.app.brilelor2.NetworkManager;

import app.tracking.ComponentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpSupportRepository_Factory implements Factory<HelpSupportRepository> {
  private final Provider<ComponentProvider> apiClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public HelpSupportRepository_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HelpSupportRepository get() {
    // The providers are read in constructor-argument order: the API client first, then the network
    // manager.
    return newInstance(apiClientProvider.get(), networkManagerProvider.get());
  }

  public static HelpSupportRepository_Factory create(Provider<ComponentProvider> apiClientProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new HelpSupportRepository_Factory(apiClientProvider, networkManagerProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a repository without a
   * factory instance.
   */
  public static HelpSupportRepository newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new HelpSupportRepository(apiClient, networkManager);
  }
}
