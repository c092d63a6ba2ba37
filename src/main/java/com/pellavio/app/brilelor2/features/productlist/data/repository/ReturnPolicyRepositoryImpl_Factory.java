/*
 * Dagger factory for ReturnPolicyRepositoryImpl: it holds providers for the API client, typed as
 * ComponentProvider, and for the NetworkManager. Each get fetches both and builds a new repository
 * through newInstance.
 */
package com.pellavio.app.brilelor2.features.productlist.data.repository;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class ReturnPolicyRepositoryImpl_Factory implements Factory {
  private final Provider apiClientProvider;

  private final Provider networkManagerProvider;

  public ReturnPolicyRepositoryImpl_Factory(Provider apiClientProvider,
      Provider networkManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static ReturnPolicyRepositoryImpl_Factory create(Provider apiClientProvider,
      Provider networkManagerProvider) {
    return new ReturnPolicyRepositoryImpl_Factory(apiClientProvider, networkManagerProvider);
  }

  public static ReturnPolicyRepositoryImpl newInstance(ComponentProvider apiClient,
      NetworkManager networkManager) {
    return new ReturnPolicyRepositoryImpl(apiClient, networkManager);
  }

  @Override
  public ReturnPolicyRepositoryImpl get() {
    // Values from the raw providers are cast in constructor order, client first; a provider of the
    // wrong type throws ClassCastException here.
    return newInstance((ComponentProvider) apiClientProvider.get(), (NetworkManager) networkManagerProvider.get());
  }
}
