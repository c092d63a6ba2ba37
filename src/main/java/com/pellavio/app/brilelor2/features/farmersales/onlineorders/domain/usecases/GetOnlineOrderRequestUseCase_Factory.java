/*
 * Supplies GetOnlineOrderRequestUseCase to Dagger. It builds the use case around the
 * IOnlineOrdersRepository yielded by its one provider.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineOrderRequestUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetOnlineOrderRequestUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetOnlineOrderRequestUseCase_Factory create(Provider repositoryProvider) {
        return new GetOnlineOrderRequestUseCase_Factory(repositoryProvider);
    }

    public static GetOnlineOrderRequestUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetOnlineOrderRequestUseCase(repository);
    }

    @Override
    public GetOnlineOrderRequestUseCase get() {
        // A new use case is created on every call; the raw provider's value is cast to
        // IOnlineOrdersRepository, and a wrong type throws ClassCastException.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
