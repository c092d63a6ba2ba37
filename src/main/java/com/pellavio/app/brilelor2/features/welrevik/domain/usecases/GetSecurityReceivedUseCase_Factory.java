/*
 * Yields GetSecurityReceivedUseCase instances. The one stored provider is read on every get, its
 * raw value is cast to ICreditProgramRepository, and newInstance passes it to the use case
 * constructor.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecurityReceivedUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetSecurityReceivedUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetSecurityReceivedUseCase_Factory create(Provider repositoryProvider) {
    return new GetSecurityReceivedUseCase_Factory(repositoryProvider);
  }

  /**
   * Can also be called directly with a repository, bypassing the provider entirely.
   */
  public static GetSecurityReceivedUseCase newInstance(ICreditProgramRepository repository) {
    return new GetSecurityReceivedUseCase(repository);
  }

  @Override
  public GetSecurityReceivedUseCase get() {
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
