/*
 * Dagger factory for RejectBuzzOrderUseCase. It stores only a repository provider and resolves it
 * at each get(), not at construction, so the repository is fetched lazily.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectBuzzOrderUseCase_Factory implements Factory {
  private final Provider<IOnlineOrdersRepository> repositoryProvider;

  public RejectBuzzOrderUseCase_Factory(Provider<IOnlineOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectBuzzOrderUseCase get() {
    // A fresh use case comes back on every call. Only the repository instance may repeat,
    // depending on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RejectBuzzOrderUseCase_Factory create(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    return new RejectBuzzOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider for callers that already have a repository in hand.
   */
  public static RejectBuzzOrderUseCase newInstance(IOnlineOrdersRepository repository) {
    return new RejectBuzzOrderUseCase(repository);
  }
}
