/*
 * Supplies GetOrderStatsUseCase to Dagger, building it around the IOnlineOrdersRepository that its
 * one provider returns.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderStatsUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetOrderStatsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetOrderStatsUseCase_Factory create(Provider repositoryProvider) {
        return new GetOrderStatsUseCase_Factory(repositoryProvider);
    }

    public static GetOrderStatsUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetOrderStatsUseCase(repository);
    }

    @Override
    public GetOrderStatsUseCase get() {
        // Each call yields a new use case, and a provider value that is not an
        // IOnlineOrdersRepository throws ClassCastException here.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
