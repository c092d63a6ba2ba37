/*
 * Creates GetOrderIdUseCase objects: get() resolves a repository from the stored Provider and
 * newInstance hands it to the constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderIdUseCase_Factory implements Factory<GetOrderIdUseCase> {
  private final Provider<IDigitalOnboardingRepository> repositoryProvider;

  public GetOrderIdUseCase_Factory(Provider<IDigitalOnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetOrderIdUseCase on every call; the repository's identity across calls follows
   * the Provider's binding.
   */
  @Override
  public GetOrderIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderIdUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> repositoryProvider) {
    return new GetOrderIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without any factory when a repository is already at hand.
   */
  public static GetOrderIdUseCase newInstance(IDigitalOnboardingRepository repository) {
    return new GetOrderIdUseCase(repository);
  }
}
