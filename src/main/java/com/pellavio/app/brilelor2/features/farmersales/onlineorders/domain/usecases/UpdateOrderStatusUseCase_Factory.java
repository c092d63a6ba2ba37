/*
 * Dagger factory for UpdateOrderStatusUseCase. create wraps a repository provider, and get()
 * resolves that provider and passes the repository to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderStatusUseCase_Factory implements Factory {
  private final Provider<IOnlineOrdersRepository> repositoryProvider;

  public UpdateOrderStatusUseCase_Factory(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOrderStatusUseCase get() {
    // The provider is consulted on every call, and each call builds a separate use case. Whether
    // the repository behind it is shared is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateOrderStatusUseCase_Factory create(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    return new UpdateOrderStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository without involving a provider, for callers that
   * already have one.
   */
  public static UpdateOrderStatusUseCase newInstance(IOnlineOrdersRepository repository) {
    return new UpdateOrderStatusUseCase(repository);
  }
}
