/*
 * Supplies AcceptBuzzOrderNotificationUseCase to Dagger. It wraps a single provider of
 * IOnlineOrdersRepository and builds the use case around whatever repository that provider
 * returns.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptBuzzOrderNotificationUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public AcceptBuzzOrderNotificationUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AcceptBuzzOrderNotificationUseCase_Factory create(Provider repositoryProvider) {
        return new AcceptBuzzOrderNotificationUseCase_Factory(repositoryProvider);
    }

    public static AcceptBuzzOrderNotificationUseCase newInstance(IOnlineOrdersRepository repository) {
        return new AcceptBuzzOrderNotificationUseCase(repository);
    }

    @Override
    public AcceptBuzzOrderNotificationUseCase get() {
        // A new use case is built on every call, and the raw Provider's value is cast to
        // IOnlineOrdersRepository, which fails with ClassCastException if the provider yields
        // another type.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
