/*
 * Creates GetPendingApplicationsCountUseCase objects that wrap an ICreditProgramRepository. create
 * is a static shortcut for the constructor. Both only store the provider, and get resolves it and
 * calls newInstance for a fresh use case each time.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingApplicationsCountUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetPendingApplicationsCountUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetPendingApplicationsCountUseCase_Factory create(Provider repositoryProvider) {
    return new GetPendingApplicationsCountUseCase_Factory(repositoryProvider);
  }

  public static GetPendingApplicationsCountUseCase newInstance(ICreditProgramRepository repository) {
    return new GetPendingApplicationsCountUseCase(repository);
  }

  @Override
  public GetPendingApplicationsCountUseCase get() {
    // The repository is fetched from the provider on this call, not at factory construction.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
