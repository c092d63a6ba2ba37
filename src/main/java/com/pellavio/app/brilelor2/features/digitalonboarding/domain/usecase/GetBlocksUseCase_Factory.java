/*
 * Creates GetBlocksUseCase objects from a repository Provider, resolving the repository at each
 * get() and handing it to the constructor through newInstance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlocksUseCase_Factory implements Factory<GetBlocksUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GetBlocksUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public GetBlocksUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the Provider in a new factory; it performs no lookup itself, so
   * a Provider that fails to supply a repository shows that only when get() runs.
   */
  public static GetBlocksUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GetBlocksUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static GetBlocksUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GetBlocksUseCase(digitalOnboardingRepository);
  }
}
