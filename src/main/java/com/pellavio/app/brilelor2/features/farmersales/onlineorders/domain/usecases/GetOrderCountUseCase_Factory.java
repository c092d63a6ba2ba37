/*
 * Supplies GetOrderCountUseCase to Dagger, building it from the IOnlineOrdersRepository that its
 * one provider yields.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderCountUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetOrderCountUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetOrderCountUseCase_Factory create(Provider repositoryProvider) {
        return new GetOrderCountUseCase_Factory(repositoryProvider);
    }

    public static GetOrderCountUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetOrderCountUseCase(repository);
    }

    @Override
    public GetOrderCountUseCase get() {
        // Each call produces a new use case, and the cast from the raw Provider is its only type
        // check.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
