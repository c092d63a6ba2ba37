/*
 * Produces UpdateBankAccountDetailsUseCase instances for the dependency graph, each wired to the
 * repository resolved from the stored provider on that call.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBankAccountDetailsUseCase_Factory implements Factory<UpdateBankAccountDetailsUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public UpdateBankAccountDetailsUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public UpdateBankAccountDetailsUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static UpdateBankAccountDetailsUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new UpdateBankAccountDetailsUseCase_Factory(belviRaRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already resolved, bypassing the provider, so get and any
   * direct caller construct it the same way.
   */
  public static UpdateBankAccountDetailsUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new UpdateBankAccountDetailsUseCase(belviRaRepository);
  }
}
