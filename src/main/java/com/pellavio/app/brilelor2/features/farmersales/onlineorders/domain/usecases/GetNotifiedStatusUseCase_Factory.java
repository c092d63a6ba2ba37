/*
 * Supplies GetNotifiedStatusUseCase to Dagger by passing the IOnlineOrdersRepository from its
 * single provider into the use case constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotifiedStatusUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetNotifiedStatusUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetNotifiedStatusUseCase_Factory create(Provider repositoryProvider) {
        return new GetNotifiedStatusUseCase_Factory(repositoryProvider);
    }

    public static GetNotifiedStatusUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetNotifiedStatusUseCase(repository);
    }

    @Override
    public GetNotifiedStatusUseCase get() {
        // Each call builds a new use case, and the repository is fetched anew through the
        // provider, so the provider's scoping decides whether that repository is shared.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
