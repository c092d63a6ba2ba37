/*
 * Makes GetSingleOnBoardingDetailUseCase instances. The constructor and create hold only a
 * repository provider. get turns that provider into an ICreditProgramRepository by reading and
 * casting it, then constructs the use case through newInstance.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSingleOnBoardingDetailUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetSingleOnBoardingDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetSingleOnBoardingDetailUseCase_Factory create(Provider repositoryProvider) {
    return new GetSingleOnBoardingDetailUseCase_Factory(repositoryProvider);
  }

  public static GetSingleOnBoardingDetailUseCase newInstance(ICreditProgramRepository repository) {
    return new GetSingleOnBoardingDetailUseCase(repository);
  }

  @Override
  public GetSingleOnBoardingDetailUseCase get() {
    // The cast is needed because repositoryProvider is declared as a raw Provider.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
