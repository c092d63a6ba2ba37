/*
 * Supplies GetReasonListUseCase to Dagger, handing the IOnlineOrdersRepository from its single
 * provider to the use case constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReasonListUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetReasonListUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetReasonListUseCase_Factory create(Provider repositoryProvider) {
        return new GetReasonListUseCase_Factory(repositoryProvider);
    }

    public static GetReasonListUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetReasonListUseCase(repository);
    }

    @Override
    public GetReasonListUseCase get() {
        // A new use case is created on every call, and the cast is the only check on what the raw
        // provider returned.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
