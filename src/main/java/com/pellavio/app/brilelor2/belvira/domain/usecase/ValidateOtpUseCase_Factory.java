/*
 * Builds ValidateOtpUseCase objects for the dependency graph from an IBelviRaRepository provider,
 * one new use case per get.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  private final Provider<IBelviRaRepository> repositoryProvider;

  public ValidateOtpUseCase_Factory(Provider<IBelviRaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    // Asks the provider each time, so whether use cases share a repository is decided by the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateOtpUseCase_Factory create(
      Provider<IBelviRaRepository> repositoryProvider) {
    return new ValidateOtpUseCase_Factory(repositoryProvider);
  }

  public static ValidateOtpUseCase newInstance(IBelviRaRepository repository) {
    return new ValidateOtpUseCase(repository);
  }
}
