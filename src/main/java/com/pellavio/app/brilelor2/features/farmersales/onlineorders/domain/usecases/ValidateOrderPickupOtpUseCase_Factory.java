/*
 * Dagger factory for ValidateOrderPickupOtpUseCase. It keeps a repository provider and reads it
 * only when get() runs, then builds the use case through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOrderPickupOtpUseCase_Factory implements Factory {
  private final Provider<IOnlineOrdersRepository> repositoryProvider;

  public ValidateOrderPickupOtpUseCase_Factory(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOrderPickupOtpUseCase get() {
    // Every call constructs a new use case around whatever repository the provider hands back at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateOrderPickupOtpUseCase_Factory create(
      Provider<IOnlineOrdersRepository> repositoryProvider) {
    return new ValidateOrderPickupOtpUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, skipping the provider
   * entirely.
   */
  public static ValidateOrderPickupOtpUseCase newInstance(IOnlineOrdersRepository repository) {
    return new ValidateOrderPickupOtpUseCase(repository);
  }
}
