/*
 * Dagger factory for FarmerCountSourceImpl, which needs a DispatcherProvider, a
 * FarmerFootfallApiService and a FarmerCountDataToDomainMapper. The factory holds only providers;
 * get resolves all three at call time and hands them to newInstance, which passes them to the
 * constructor in that same order. The static create and newInstance let callers build either the
 * factory or the source directly, without going through get.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source;

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService;
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerCountSourceImpl_Factory implements Factory<FarmerCountSourceImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FarmerFootfallApiService> apiServiceProvider;

  private final Provider<FarmerCountDataToDomainMapper> mapperProvider;

  public FarmerCountSourceImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<FarmerFootfallApiService> apiServiceProvider,
      Provider<FarmerCountDataToDomainMapper> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FarmerCountSourceImpl get() {
    // Providers are resolved left to right: dispatcher, then API service, then mapper; a fresh
    // source is built on each call.
    return newInstance(dispatcherProvider.get(), apiServiceProvider.get(), mapperProvider.get());
  }

  public static FarmerCountSourceImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FarmerFootfallApiService> apiServiceProvider,
      Provider<FarmerCountDataToDomainMapper> mapperProvider) {
    return new FarmerCountSourceImpl_Factory(dispatcherProvider, apiServiceProvider, mapperProvider);
  }

  public static FarmerCountSourceImpl newInstance(DispatcherProvider dispatcherProvider,
      FarmerFootfallApiService apiService, FarmerCountDataToDomainMapper mapper) {
    return new FarmerCountSourceImpl(dispatcherProvider, apiService, mapper);
  }
}
