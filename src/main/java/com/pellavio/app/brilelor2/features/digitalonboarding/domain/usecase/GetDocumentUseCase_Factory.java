/*
 * Provides GetDocumentUseCase instances by pulling an IDigitalOnboardingRepository from the stored
 * Provider on each get() and passing it to the constructor via newInstance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentUseCase_Factory implements Factory<GetDocumentUseCase> {
  /**
   * Read on every get(); the factory never stores a resolved repository, so each call goes back to
   * the Provider.
   */
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GetDocumentUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  /**
   * Wraps the given Provider without calling it.
   */
  public static GetDocumentUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GetDocumentUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static GetDocumentUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GetDocumentUseCase(digitalOnboardingRepository);
  }
}
