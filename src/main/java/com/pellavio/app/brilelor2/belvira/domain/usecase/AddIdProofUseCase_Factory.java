/*
 * Hands the dependency graph AddIdProofUseCase instances, each wired to whatever
 * IBelviRaRepository the stored provider returns at that moment.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddIdProofUseCase_Factory implements Factory<AddIdProofUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public AddIdProofUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public AddIdProofUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static AddIdProofUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new AddIdProofUseCase_Factory(belviRaRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider; get funnels through it so both routes
   * build the use case identically.
   */
  public static AddIdProofUseCase newInstance(IBelviRaRepository belviRaRepository) {
    return new AddIdProofUseCase(belviRaRepository);
  }
}
