/*
 * Creates LimitEnhancementUseCase instances for dependency injection; get() resolves an
 * IDigitalOnboardingRepository from the stored Provider and forwards it through newInstance to the
 * constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitEnhancementUseCase_Factory implements Factory<LimitEnhancementUseCase> {
  /**
   * Final and assigned once, so the same Provider serves every get().
   */
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public LimitEnhancementUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  /**
   * Each call constructs a new use case and queries the Provider again, so nothing is cached
   * between calls.
   */
  @Override
  public LimitEnhancementUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static LimitEnhancementUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new LimitEnhancementUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static LimitEnhancementUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new LimitEnhancementUseCase(digitalOnboardingRepository);
  }
}
