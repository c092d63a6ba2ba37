/*
 * Hands the dependency graph UpdateBankAccountUseCase instances, each made around the
 * IBelviRaRepository the provider returns at that moment.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBankAccountUseCase_Factory implements Factory<UpdateBankAccountUseCase> {
  /**
   * Stored unresolved; the repository is only requested inside get, so creating this factory
   * through create needs no repository yet.
   */
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public UpdateBankAccountUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public UpdateBankAccountUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static UpdateBankAccountUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new UpdateBankAccountUseCase_Factory(belviRaRepositoryProvider);
  }

  public static UpdateBankAccountUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new UpdateBankAccountUseCase(belviRaRepository);
  }
}
