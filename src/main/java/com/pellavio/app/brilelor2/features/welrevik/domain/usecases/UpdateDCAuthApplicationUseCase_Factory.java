/*
 * Builds UpdateDCAuthApplicationUseCase instances over ICreditProgramRepository. Nothing is
 * resolved when the factory is created. Each get reads the provider, casts its value and calls
 * newInstance, producing a new use case per call.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDCAuthApplicationUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public UpdateDCAuthApplicationUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateDCAuthApplicationUseCase_Factory create(Provider repositoryProvider) {
    return new UpdateDCAuthApplicationUseCase_Factory(repositoryProvider);
  }

  public static UpdateDCAuthApplicationUseCase newInstance(ICreditProgramRepository repository) {
    return new UpdateDCAuthApplicationUseCase(repository);
  }

  @Override
  public UpdateDCAuthApplicationUseCase get() {
    // The raw Provider gives no compile-time type check, so a wrongly bound provider surfaces only
    // at this cast.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
