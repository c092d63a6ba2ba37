/*
 * Dagger factory that builds a FarmerCountRepository from a FarmerCountSourceImpl. Each get call
 * asks the provider for a source and builds a fresh repository, so nothing is cached here; any
 * scoping comes from the provider passed in.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository;

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerCountRepository_Factory implements Factory<FarmerCountRepository> {
  private final Provider<FarmerCountSourceImpl> farmerCountSourceImplProvider;

  public FarmerCountRepository_Factory(
      Provider<FarmerCountSourceImpl> farmerCountSourceImplProvider) {
    this.farmerCountSourceImplProvider = farmerCountSourceImplProvider;
  }

  @Override
  public FarmerCountRepository get() {
    // The provider is queried on every get, not when the factory is constructed.
    return newInstance(farmerCountSourceImplProvider.get());
  }

  public static FarmerCountRepository_Factory create(
      Provider<FarmerCountSourceImpl> farmerCountSourceImplProvider) {
    return new FarmerCountRepository_Factory(farmerCountSourceImplProvider);
  }

  public static FarmerCountRepository newInstance(FarmerCountSourceImpl farmerCountSourceImpl) {
    return new FarmerCountRepository(farmerCountSourceImpl);
  }
}
