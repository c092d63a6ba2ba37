/*
 * Builds CreditProgramDataSource instances from four injected dependencies: an API client
 * component, the credit-program API service, a dispatcher source and a response mapper. The
 * constructor and create only store the four providers, and nothing is resolved until get runs.
 * Each get call reads every provider once and passes the results to newInstance.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.source;

import com.pellavio.app.brilelor2.features.welrevik.data.api.ICreditProgramAPIService;
import com.pellavio.app.brilelor2.features.welrevik.data.mapper.CreditProgramApiResponseMapper;

import app.tracking.ComponentProvider;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditProgramDataSource_Factory implements Factory {
  private final Provider apiClientProvider;

  private final Provider apiServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider mapperProvider;

  public CreditProgramDataSource_Factory(Provider apiClientProvider, Provider apiServiceProvider,
      Provider dispatcherProvider, Provider mapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  public static CreditProgramDataSource_Factory create(Provider apiClientProvider,
      Provider apiServiceProvider, Provider dispatcherProvider, Provider mapperProvider) {
    return new CreditProgramDataSource_Factory(apiClientProvider, apiServiceProvider, dispatcherProvider, mapperProvider);
  }

  /**
   * Arguments reach the constructor in the order they arrive here. The sequence apiClient,
   * apiService, dispatcher, mapper must therefore match the CreditProgramDataSource constructor
   * parameter for parameter.
   */
  public static CreditProgramDataSource newInstance(ComponentProvider apiClient,
      ICreditProgramAPIService apiService, DispatcherProvider dispatcher,
      CreditProgramApiResponseMapper mapper) {
    return new CreditProgramDataSource(apiClient, apiService, dispatcher, mapper);
  }

  @Override
  public CreditProgramDataSource get() {
    // Providers are read left to right on every call. Each raw result is cast to its expected type
    // before use, and a mismatched binding throws ClassCastException at that cast.
    return newInstance((ComponentProvider) apiClientProvider.get(), (ICreditProgramAPIService) apiServiceProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (CreditProgramApiResponseMapper) mapperProvider.get());
  }
}
