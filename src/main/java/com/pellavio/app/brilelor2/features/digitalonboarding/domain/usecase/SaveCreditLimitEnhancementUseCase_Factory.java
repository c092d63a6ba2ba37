/*
 * Supplies SaveCreditLimitEnhancementUseCase objects: the constructor keeps a repository Provider,
 * get() pulls a repository from it, and newInstance passes that repository to the use case
 * constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCreditLimitEnhancementUseCase_Factory implements Factory<SaveCreditLimitEnhancementUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public SaveCreditLimitEnhancementUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  /**
   * No caching: two calls give two distinct use cases, while whether they share a repository is up
   * to the Provider.
   */
  @Override
  public SaveCreditLimitEnhancementUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static SaveCreditLimitEnhancementUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new SaveCreditLimitEnhancementUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository already in hand.
   */
  public static SaveCreditLimitEnhancementUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new SaveCreditLimitEnhancementUseCase(digitalOnboardingRepository);
  }
}
