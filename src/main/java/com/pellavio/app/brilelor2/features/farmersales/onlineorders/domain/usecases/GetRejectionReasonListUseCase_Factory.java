/*
 * Supplies GetRejectionReasonListUseCase to Dagger. Each instance is built around the
 * IOnlineOrdersRepository that the wrapped provider returns.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRejectionReasonListUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetRejectionReasonListUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetRejectionReasonListUseCase_Factory create(Provider repositoryProvider) {
        return new GetRejectionReasonListUseCase_Factory(repositoryProvider);
    }

    public static GetRejectionReasonListUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetRejectionReasonListUseCase(repository);
    }

    @Override
    public GetRejectionReasonListUseCase get() {
        // Each call builds a new use case from the repository the provider returns at that moment;
        // if the provider yields another type, the cast throws ClassCastException.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
