/*
 * Produces GenerateAadhaarOtpUseCase objects: get() asks the stored Provider for a repository and
 * forwards it to newInstance, which calls the constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateAadhaarOtpUseCase_Factory implements Factory<GenerateAadhaarOtpUseCase> {
  /**
   * Final and set once in the constructor; it is read on every get() call, so the factory never
   * holds a resolved repository.
   */
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GenerateAadhaarOtpUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  /**
   * Two successive calls construct two distinct use cases, since newInstance always uses new.
   */
  @Override
  public GenerateAadhaarOtpUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static GenerateAadhaarOtpUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GenerateAadhaarOtpUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static GenerateAadhaarOtpUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GenerateAadhaarOtpUseCase(digitalOnboardingRepository);
  }
}
