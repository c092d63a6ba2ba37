/*
 * Supplies OverdueFarmerListUseCase instances. Only the repository provider is kept. It is
 * resolved inside get on every call and cast before being passed to newInstance for construction.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverdueFarmerListUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public OverdueFarmerListUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OverdueFarmerListUseCase_Factory create(Provider repositoryProvider) {
    return new OverdueFarmerListUseCase_Factory(repositoryProvider);
  }

  public static OverdueFarmerListUseCase newInstance(ICreditProgramRepository repository) {
    return new OverdueFarmerListUseCase(repository);
  }

  @Override
  public OverdueFarmerListUseCase get() {
    // A provider returning any non-ICreditProgramRepository value throws ClassCastException here.
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
