/*
 * Creates SendOtpViaCallUseCase objects for the dependency graph, passing each the repository the
 * stored provider returns.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase;

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOtpViaCallUseCase_Factory implements Factory<SendOtpViaCallUseCase> {
  /**
   * Resolved only when get runs, so creating the factory through create does not yet require a
   * repository to exist.
   */
  private final Provider<IBelviRaRepository> repositoryProvider;

  public SendOtpViaCallUseCase_Factory(Provider<IBelviRaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpViaCallUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendOtpViaCallUseCase_Factory create(
      Provider<IBelviRaRepository> repositoryProvider) {
    return new SendOtpViaCallUseCase_Factory(repositoryProvider);
  }

  public static SendOtpViaCallUseCase newInstance(IBelviRaRepository repository) {
    return new SendOtpViaCallUseCase(repository);
  }
}
