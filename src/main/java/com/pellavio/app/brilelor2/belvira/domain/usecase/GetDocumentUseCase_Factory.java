/*
 * Builds GetDocumentUseCase objects for the dependency graph from an IBelviRaRepository provider,
 * creating a new use case on every get.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentUseCase_Factory implements Factory<GetDocumentUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public GetDocumentUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static GetDocumentUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new GetDocumentUseCase_Factory(belviRaRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand, with no provider involved; get
   * delegates here after resolving one.
   */
  public static GetDocumentUseCase newInstance(IBelviRaRepository belviRaRepository) {
    return new GetDocumentUseCase(belviRaRepository);
  }
}
