/*
 * Supplies GetBankBranchFromIfscUseCase instances to the dependency graph, each constructed with
 * the repository its provider yields when get runs.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankBranchFromIfscUseCase_Factory implements Factory<GetBankBranchFromIfscUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public GetBankBranchFromIfscUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public GetBankBranchFromIfscUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain this factory; it only stores the provider and
   * performs no lookup yet, so no repository is needed at this stage.
   */
  public static GetBankBranchFromIfscUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new GetBankBranchFromIfscUseCase_Factory(belviRaRepositoryProvider);
  }

  public static GetBankBranchFromIfscUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new GetBankBranchFromIfscUseCase(belviRaRepository);
  }
}
