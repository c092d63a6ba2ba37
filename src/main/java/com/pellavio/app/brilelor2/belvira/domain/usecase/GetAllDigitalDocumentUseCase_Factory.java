/*
 * Produces GetAllDigitalDocumentUseCase instances for the dependency graph, pulling the
 * IBelviRaRepository from its provider at build time.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDigitalDocumentUseCase_Factory implements Factory<GetAllDigitalDocumentUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public GetAllDigitalDocumentUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public GetAllDigitalDocumentUseCase get() {
    // Calls the provider on every invocation, so two gets may return use cases backed by different
    // repositories unless the provider returns one shared instance.
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static GetAllDigitalDocumentUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new GetAllDigitalDocumentUseCase_Factory(belviRaRepositoryProvider);
  }

  public static GetAllDigitalDocumentUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new GetAllDigitalDocumentUseCase(belviRaRepository);
  }
}
