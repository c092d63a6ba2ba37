/*
 * Dagger factory that builds a NotifyMeUseCase from a provider of IOnlineOrdersRepository. get()
 * asks the provider for a repository on each call and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeUseCase_Factory implements Factory {
  private final Provider<IOnlineOrdersRepository> repositoryProvider;

  public NotifyMeUseCase_Factory(Provider<IOnlineOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotifyMeUseCase get() {
    // Each call constructs a new use case. Whether the repository is shared between calls depends
    // on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static NotifyMeUseCase_Factory create(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    return new NotifyMeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static NotifyMeUseCase newInstance(IOnlineOrdersRepository repository) {
    return new NotifyMeUseCase(repository);
  }
}
