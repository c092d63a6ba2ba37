/*
 * Supplies GenerateOrderPickupOtpUseCase to Dagger, building it around the IOnlineOrdersRepository
 * returned by its one provider.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOrderPickupOtpUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GenerateOrderPickupOtpUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GenerateOrderPickupOtpUseCase_Factory create(Provider repositoryProvider) {
        return new GenerateOrderPickupOtpUseCase_Factory(repositoryProvider);
    }

    public static GenerateOrderPickupOtpUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GenerateOrderPickupOtpUseCase(repository);
    }

    @Override
    public GenerateOrderPickupOtpUseCase get() {
        // Each call creates a new use case from the repository the provider returns at that
        // moment, and the cast from the raw Provider is the only type check.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
