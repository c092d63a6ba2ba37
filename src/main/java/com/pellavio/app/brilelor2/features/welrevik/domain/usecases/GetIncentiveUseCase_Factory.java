/*
 * Builds GetIncentiveUseCase instances from two dependencies, an ICreditProgramRepository and an
 * Android Context. The other use-case factories here take only the repository. get reads both
 * providers on each call, repository first, and passes them to newInstance in constructor order.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import android.content.Context;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncentiveUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider contextProvider;

  public GetIncentiveUseCase_Factory(Provider repositoryProvider, Provider contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static GetIncentiveUseCase_Factory create(Provider repositoryProvider,
      Provider contextProvider) {
    return new GetIncentiveUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static GetIncentiveUseCase newInstance(ICreditProgramRepository repository,
      Context context) {
    return new GetIncentiveUseCase(repository, context);
  }

  @Override
  public GetIncentiveUseCase get() {
    // A provider that yields anything other than a Context throws ClassCastException at this cast.
    return newInstance((ICreditProgramRepository) repositoryProvider.get(), (Context) contextProvider.get());
  }
}
