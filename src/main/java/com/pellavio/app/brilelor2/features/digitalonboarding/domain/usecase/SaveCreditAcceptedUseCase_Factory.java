/*
 * Produces SaveCreditAcceptedUseCase objects by drawing a repository from its Provider at each
 * get() and passing it to the constructor through newInstance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCreditAcceptedUseCase_Factory implements Factory<SaveCreditAcceptedUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public SaveCreditAcceptedUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public SaveCreditAcceptedUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  /**
   * Wraps the Provider in a new factory without resolving it, so any failure in supplying the
   * repository appears at get(), not here.
   */
  public static SaveCreditAcceptedUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new SaveCreditAcceptedUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the Provider.
   */
  public static SaveCreditAcceptedUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new SaveCreditAcceptedUseCase(digitalOnboardingRepository);
  }
}
