/*
 * Builds LiveFarmerListUseCase objects from one ICreditProgramRepository dependency. get reads the
 * stored provider on each call, casts the value and forwards it to newInstance, which invokes the
 * constructor.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFarmerListUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public LiveFarmerListUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LiveFarmerListUseCase_Factory create(Provider repositoryProvider) {
    return new LiveFarmerListUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that takes the repository directly, without any provider.
   */
  public static LiveFarmerListUseCase newInstance(ICreditProgramRepository repository) {
    return new LiveFarmerListUseCase(repository);
  }

  @Override
  public LiveFarmerListUseCase get() {
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
