/*
 * Creates RepaymentFarmerListUseCase objects. The single provider is stored at construction and
 * resolved on each get. The cast ICreditProgramRepository then passes through newInstance to the
 * one-argument constructor.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases;

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentFarmerListUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public RepaymentFarmerListUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RepaymentFarmerListUseCase_Factory create(Provider repositoryProvider) {
    return new RepaymentFarmerListUseCase_Factory(repositoryProvider);
  }

  public static RepaymentFarmerListUseCase newInstance(ICreditProgramRepository repository) {
    // Usable directly with an existing repository instance when no provider is at hand.
    return new RepaymentFarmerListUseCase(repository);
  }

  @Override
  public RepaymentFarmerListUseCase get() {
    return newInstance((ICreditProgramRepository) repositoryProvider.get());
  }
}
