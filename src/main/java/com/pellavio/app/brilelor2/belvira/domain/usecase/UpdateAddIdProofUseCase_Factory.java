/*
 * Supplies UpdateAddIdProofUseCase instances to the dependency graph, building each from the
 * IBelviRaRepository its provider gives when get is called.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddIdProofUseCase_Factory implements Factory<UpdateAddIdProofUseCase> {
  private final Provider<IBelviRaRepository> belviRaRepositoryProvider;

  public UpdateAddIdProofUseCase_Factory(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    this.belviRaRepositoryProvider = belviRaRepositoryProvider;
  }

  @Override
  public UpdateAddIdProofUseCase get() {
    // No caching here: every call constructs a new use case, though the repository inside may be
    // the same object if the provider is scoped.
    return newInstance(belviRaRepositoryProvider.get());
  }

  public static UpdateAddIdProofUseCase_Factory create(
      Provider<IBelviRaRepository> belviRaRepositoryProvider) {
    return new UpdateAddIdProofUseCase_Factory(belviRaRepositoryProvider);
  }

  public static UpdateAddIdProofUseCase newInstance(
      IBelviRaRepository belviRaRepository) {
    return new UpdateAddIdProofUseCase(belviRaRepository);
  }
}
