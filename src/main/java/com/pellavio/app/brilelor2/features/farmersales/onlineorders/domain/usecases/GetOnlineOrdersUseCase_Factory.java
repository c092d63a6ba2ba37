/*
 * Supplies GetOnlineOrdersUseCase to Dagger, giving each instance the IOnlineOrdersRepository from
 * its single provider.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineOrdersUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetOnlineOrdersUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetOnlineOrdersUseCase_Factory create(Provider repositoryProvider) {
        return new GetOnlineOrdersUseCase_Factory(repositoryProvider);
    }

    public static GetOnlineOrdersUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetOnlineOrdersUseCase(repository);
    }

    @Override
    public GetOnlineOrdersUseCase get() {
        // Each call constructs a new use case; the cast is the only check that the provider
        // returned a repository.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
