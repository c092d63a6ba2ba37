/*
 * Supplies AddBankAccountUseCase instances to the dependency graph; the graph builds this factory
 * once through create, and every get hands a fresh use case the repository its provider yields.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankAccountUseCase_Factory implements Factory<AddBankAccountUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public AddBankAccountUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public AddBankAccountUseCase get() {
    // A new use case per call, though the repository inside may still be shared if the provider is
    // scoped.
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static AddBankAccountUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new AddBankAccountUseCase_Factory(belviRaRepositoryProvider);
  }

  public static AddBankAccountUseCase newInstance(IBelviRaRepository belviRaRepository) {
    return new AddBankAccountUseCase(belviRaRepository);
  }
}
