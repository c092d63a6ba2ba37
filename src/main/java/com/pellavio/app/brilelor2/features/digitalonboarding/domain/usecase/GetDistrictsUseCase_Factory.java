/*
 * Yields GetDistrictsUseCase objects: the constructor stores a repository Provider, get() resolves
 * it and newInstance wraps the result in a new use case.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One factory instance can serve any number of get() calls.
 */
public final class GetDistrictsUseCase_Factory implements Factory<GetDistrictsUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GetDistrictsUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public GetDistrictsUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static GetDistrictsUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GetDistrictsUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  /**
   * Static constructor call that needs no factory instance, so a caller holding an
   * IDigitalOnboardingRepository can create the use case without a Provider.
   */
  public static GetDistrictsUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GetDistrictsUseCase(digitalOnboardingRepository);
  }
}
