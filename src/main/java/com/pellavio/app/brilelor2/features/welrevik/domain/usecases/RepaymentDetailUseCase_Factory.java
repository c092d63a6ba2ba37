/*
 * Yields RepaymentDetailUseCase instances around an ICreditProgramRepository. The repository is
 * fetched from the stored provider when get runs, cast, and given to newInstance for construction.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentDetailUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public RepaymentDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RepaymentDetailUseCase_Factory create(Provider repositoryProvider) {
    return new RepaymentDetailUseCase_Factory(repositoryProvider);
  }

  public static RepaymentDetailUseCase newInstance(ICreditProgramRepository repository) {
    return new RepaymentDetailUseCase(repository);
  }

  @Override
  public RepaymentDetailUseCase get() {
    // The provider is read on each get call, not cached by this factory.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
