/*
 * Supplies CheckSoCreationUseCase to Dagger by handing the IOnlineOrdersRepository from its single
 * provider to the use case constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSoCreationUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public CheckSoCreationUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CheckSoCreationUseCase_Factory create(Provider repositoryProvider) {
        return new CheckSoCreationUseCase_Factory(repositoryProvider);
    }

    public static CheckSoCreationUseCase newInstance(IOnlineOrdersRepository repository) {
        return new CheckSoCreationUseCase(repository);
    }

    @Override
    public CheckSoCreationUseCase get() {
        // Each call creates a new use case; any sharing of the repository depends on the
        // provider's own scoping, and the cast is the only type check.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
