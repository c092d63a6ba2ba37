/*
 * Produces GetDCAuthApplicationsUseCase objects backed by an ICreditProgramRepository. Resolution
 * is lazy: the provider stored at construction is read only when get runs, once per call. The cast
 * result then goes to the single-argument constructor.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDCAuthApplicationsUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetDCAuthApplicationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetDCAuthApplicationsUseCase_Factory create(Provider repositoryProvider) {
    return new GetDCAuthApplicationsUseCase_Factory(repositoryProvider);
  }

  public static GetDCAuthApplicationsUseCase newInstance(ICreditProgramRepository repository) {
    return new GetDCAuthApplicationsUseCase(repository);
  }

  @Override
  public GetDCAuthApplicationsUseCase get() {
    // A provider bound to another type fails at this cast with ClassCastException.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
