/*
 * Supplies GetPreSignedUrlUseCase instances, each given the IBelviRaRepository resolved from the
 * provider at the time get runs.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreSignedUrlUseCase_Factory implements Factory<GetPreSignedUrlUseCase> {
  private final Provider<IBelviRaRepository> repositoryProvider;

  public GetPreSignedUrlUseCase_Factory(Provider<IBelviRaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreSignedUrlUseCase get() {
    // Resolves the repository fresh per call; whether use cases share one depends on how the
    // provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetPreSignedUrlUseCase_Factory create(
      Provider<IBelviRaRepository> repositoryProvider) {
    return new GetPreSignedUrlUseCase_Factory(repositoryProvider);
  }

  public static GetPreSignedUrlUseCase newInstance(IBelviRaRepository repository) {
    return new GetPreSignedUrlUseCase(repository);
  }
}
