/*
 * Builds GetDeliveryOtpUseCase objects for Dagger from a provider of the order history repository.
 * Each get() asks the provider for a repository and passes it to newInstance, so every call yields
 * a new use case.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases;

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOtpUseCase_Factory implements Factory<GetDeliveryOtpUseCase> {
  private final Provider<IOrderHistoryRepository> repositoryProvider;

  public GetDeliveryOtpUseCase_Factory(Provider<IOrderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryOtpUseCase get() {
    // Whether use cases share one repository depends on how the provider scopes it.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryOtpUseCase_Factory create(
      Provider<IOrderHistoryRepository> repositoryProvider) {
    return new GetDeliveryOtpUseCase_Factory(repositoryProvider);
  }

  public static GetDeliveryOtpUseCase newInstance(IOrderHistoryRepository repository) {
    return new GetDeliveryOtpUseCase(repository);
  }
}
