/*
 * Supplies GetCreditProgramSummaryUseCase objects. The constructor and create only keep the
 * repository provider. Each get call reads that provider, casts the raw result to
 * ICreditProgramRepository and builds a new use case through newInstance.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditProgramSummaryUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetCreditProgramSummaryUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetCreditProgramSummaryUseCase_Factory create(Provider repositoryProvider) {
    return new GetCreditProgramSummaryUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance does no injection of its own, so callers outside the graph can pass any
   * ICreditProgramRepository directly.
   */
  public static GetCreditProgramSummaryUseCase newInstance(ICreditProgramRepository repository) {
    return new GetCreditProgramSummaryUseCase(repository);
  }

  @Override
  public GetCreditProgramSummaryUseCase get() {
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
