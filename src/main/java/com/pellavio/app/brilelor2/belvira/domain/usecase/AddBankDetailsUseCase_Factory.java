/*
 * Builds AddBankDetailsUseCase objects for the dependency graph from a single IBelviRaRepository
 * provider, read at each get rather than at construction.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankDetailsUseCase_Factory implements Factory<AddBankDetailsUseCase> {
  /**
   * Kept unresolved so the repository is only requested when a use case is actually built, not
   * when this factory is created.
   */
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public AddBankDetailsUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public AddBankDetailsUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static AddBankDetailsUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new AddBankDetailsUseCase_Factory(belviRaRepositoryProvider);
  }

  public static AddBankDetailsUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new AddBankDetailsUseCase(belviRaRepository);
  }
}
