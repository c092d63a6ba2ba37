/*
 * Supplies CreateTicketUseCase instances on demand by combining a stored
 * IDigitalOnboardingRepository Provider with the use case constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicketUseCase_Factory implements Factory<CreateTicketUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public CreateTicketUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  @Override
  public CreateTicketUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  /**
   * create only wraps the Provider; nothing is resolved until get() is called, so the repository
   * is looked up once per get().
   */
  public static CreateTicketUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new CreateTicketUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  /**
   * Skips the Provider entirely, so callers that already hold a repository can build the use case
   * directly.
   */
  public static CreateTicketUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new CreateTicketUseCase(digitalOnboardingRepository);
  }
}
