/*
 * Builds GetDashboardsDocumentsUseCase instances for Dagger. The factory keeps one repository
 * Provider; get() draws a repository from it and passes it to newInstance, which invokes the
 * constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardsDocumentsUseCase_Factory implements Factory<GetDashboardsDocumentsUseCase> {
  private final Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider;

  public GetDashboardsDocumentsUseCase_Factory(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    this.digitalOnboardingRepositoryProvider = digitalOnboardingRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call yields a fresh use case; the repository may or may not be the
   * same object, as the Provider decides.
   */
  @Override
  public GetDashboardsDocumentsUseCase get() {
    return newInstance(digitalOnboardingRepositoryProvider.get());
  }

  public static GetDashboardsDocumentsUseCase_Factory create(
      Provider<IDigitalOnboardingRepository> digitalOnboardingRepositoryProvider) {
    return new GetDashboardsDocumentsUseCase_Factory(digitalOnboardingRepositoryProvider);
  }

  public static GetDashboardsDocumentsUseCase newInstance(
      IDigitalOnboardingRepository digitalOnboardingRepository) {
    return new GetDashboardsDocumentsUseCase(digitalOnboardingRepository);
  }
}
