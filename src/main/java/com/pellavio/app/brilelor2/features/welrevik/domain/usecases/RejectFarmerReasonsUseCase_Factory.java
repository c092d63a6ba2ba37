/*
 * Produces RejectFarmerReasonsUseCase objects. create and the constructor just store the provider.
 * get reads it, casts it to ICreditProgramRepository and hands it to newInstance, which builds the
 * use case.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectFarmerReasonsUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public RejectFarmerReasonsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RejectFarmerReasonsUseCase_Factory create(Provider repositoryProvider) {
    return new RejectFarmerReasonsUseCase_Factory(repositoryProvider);
  }

  public static RejectFarmerReasonsUseCase newInstance(ICreditProgramRepository repository) {
    // Each call constructs a new use case; this factory keeps no instance between calls.
    return new RejectFarmerReasonsUseCase(repository);
  }

  @Override
  public RejectFarmerReasonsUseCase get() {
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
