/*
 * Provides GetSecuritySettledUseCase objects built over ICreditProgramRepository. Storing the
 * provider defers lookup until get, which resolves it, casts it and delegates construction to
 * newInstance.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecuritySettledUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetSecuritySettledUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetSecuritySettledUseCase_Factory create(Provider repositoryProvider) {
    return new GetSecuritySettledUseCase_Factory(repositoryProvider);
  }

  public static GetSecuritySettledUseCase newInstance(ICreditProgramRepository repository) {
    return new GetSecuritySettledUseCase(repository);
  }

  @Override
  public GetSecuritySettledUseCase get() {
    // Each call yields a new use case around whatever the provider returns at that moment.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
