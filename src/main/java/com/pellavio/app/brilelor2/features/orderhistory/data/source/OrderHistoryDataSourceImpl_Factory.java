/*
 * Supplies OrderHistoryDataSourceImpl instances for Dagger. The factory keeps providers for the
 * API service and the network manager, and each get() takes one value from each and passes them to
 * newInstance, yielding a new data source per call.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.source;

import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.orderhistory.data.api.OrderHistoryAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryDataSourceImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  private final Provider networkManagerProvider;

  public OrderHistoryDataSourceImpl_Factory(Provider apiServiceProvider,
      Provider networkManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public OrderHistoryDataSourceImpl get() {
    // The casts follow the constructor's parameter order; a provider of the wrong type fails here
    // with ClassCastException.
    return newInstance((OrderHistoryAPIService) apiServiceProvider.get(), (NetworkManager) networkManagerProvider.get());
  }

  public static OrderHistoryDataSourceImpl_Factory create(Provider apiServiceProvider,
      Provider networkManagerProvider) {
    // Stores the providers as given; nothing is fetched until get() runs.
    return new OrderHistoryDataSourceImpl_Factory(apiServiceProvider, networkManagerProvider);
  }

  public static OrderHistoryDataSourceImpl newInstance(OrderHistoryAPIService apiService,
      NetworkManager networkManager) {
    return new OrderHistoryDataSourceImpl(apiService, networkManager);
  }
}
