/*
 * Builds GetOrderHistoryUseCase objects for Dagger from a provider of the order history
 * repository. Each get() fetches a repository from the provider and hands it to newInstance, so
 * every call returns a fresh use case.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases;

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderHistoryUseCase_Factory implements Factory<GetOrderHistoryUseCase> {
  private final Provider<IOrderHistoryRepository> orderHistoryRepositoryProvider;

  public GetOrderHistoryUseCase_Factory(
      Provider<IOrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public GetOrderHistoryUseCase get() {
    return newInstance(orderHistoryRepositoryProvider.get());
  }

  public static GetOrderHistoryUseCase_Factory create(
      Provider<IOrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new GetOrderHistoryUseCase_Factory(orderHistoryRepositoryProvider);
  }

  /**
   * This static entry skips the provider, for callers that already hold a repository.
   */
  public static GetOrderHistoryUseCase newInstance(IOrderHistoryRepository orderHistoryRepository) {
    return new GetOrderHistoryUseCase(orderHistoryRepository);
  }
}
