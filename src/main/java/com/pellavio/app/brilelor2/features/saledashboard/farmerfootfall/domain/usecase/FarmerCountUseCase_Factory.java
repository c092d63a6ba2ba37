/*
 * Dagger factory that builds a FarmerCountUseCase around an IFarmerCountRepository. It depends
 * only on the repository interface, so the implementation that arrives is decided by the provider
 * given to create or the constructor.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase;

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository.IFarmerCountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerCountUseCase_Factory implements Factory<FarmerCountUseCase> {
  private final Provider<IFarmerCountRepository> farmerCountRepositoryProvider;

  public FarmerCountUseCase_Factory(
      Provider<IFarmerCountRepository> farmerCountRepositoryProvider) {
    this.farmerCountRepositoryProvider = farmerCountRepositoryProvider;
  }

  @Override
  public FarmerCountUseCase get() {
    // Each get pulls a repository and wraps it in a new use case instance.
    return newInstance(farmerCountRepositoryProvider.get());
  }

  public static FarmerCountUseCase_Factory create(
      Provider<IFarmerCountRepository> farmerCountRepositoryProvider) {
    return new FarmerCountUseCase_Factory(farmerCountRepositoryProvider);
  }

  public static FarmerCountUseCase newInstance(IFarmerCountRepository farmerCountRepository) {
    return new FarmerCountUseCase(farmerCountRepository);
  }
}
