/*
 * Provides SendOtpViaSmsUseCase instances to the dependency graph; each get builds a new one
 * around the provider's current IBelviRaRepository.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOtpViaSmsUseCase_Factory implements Factory<SendOtpViaSmsUseCase> {
  private final Provider<IBelviRaRepository> repositoryProvider;

  public SendOtpViaSmsUseCase_Factory(Provider<IBelviRaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpViaSmsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Used by the graph to obtain the factory; it wraps the provider without calling it.
   */
  public static SendOtpViaSmsUseCase_Factory create(
      Provider<IBelviRaRepository> repositoryProvider) {
    return new SendOtpViaSmsUseCase_Factory(repositoryProvider);
  }

  public static SendOtpViaSmsUseCase newInstance(IBelviRaRepository repository) {
    return new SendOtpViaSmsUseCase(repository);
  }
}
