/*
 * Builds GetStatesUseCase objects on demand: the stored Provider supplies a repository at each
 * get(), and newInstance passes it to the constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatesUseCase_Factory implements Factory<GetStatesUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GetStatesUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public GetStatesUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  /**
   * Only wraps the Provider; resolution is deferred until get(), so creating the factory does not
   * touch the repository.
   */
  public static GetStatesUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GetStatesUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  /**
   * Skips the Provider, for callers that already hold a repository.
   */
  public static GetStatesUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GetStatesUseCase(digitalOnboardingRepository);
  }
}
