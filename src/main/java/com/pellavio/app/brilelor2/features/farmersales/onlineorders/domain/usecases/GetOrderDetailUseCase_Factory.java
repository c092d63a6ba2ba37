/*
 * Supplies GetOrderDetailUseCase to Dagger by passing the IOnlineOrdersRepository from its single
 * provider into the constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetOrderDetailUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetOrderDetailUseCase_Factory create(Provider repositoryProvider) {
        return new GetOrderDetailUseCase_Factory(repositoryProvider);
    }

    public static GetOrderDetailUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetOrderDetailUseCase(repository);
    }

    @Override
    public GetOrderDetailUseCase get() {
        // A fresh use case is built per call; whether the repository is shared depends on the
        // provider, and a wrong type fails at the cast.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
