/*
 * Lets Dagger build AadhaarOcrUseCase objects. The factory stores a repository Provider, and get()
 * takes one repository from it and passes it to newInstance, which runs the constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AadhaarOcrUseCase_Factory implements Factory<AadhaarOcrUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public AadhaarOcrUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  /**
   * No caching happens here, so each get() returns a new use case; whether it shares its
   * repository with others depends on the Provider's binding.
   */
  @Override
  public AadhaarOcrUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static AadhaarOcrUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new AadhaarOcrUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static AadhaarOcrUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new AadhaarOcrUseCase(digitalOnboardingRepository);
  }
}
