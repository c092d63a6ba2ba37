/*
 * Supplies GetBuzzOrderNotificationDataUseCase to Dagger. The use case receives whatever
 * IOnlineOrdersRepository the wrapped provider returns.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuzzOrderNotificationDataUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GetBuzzOrderNotificationDataUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBuzzOrderNotificationDataUseCase_Factory create(Provider repositoryProvider) {
        return new GetBuzzOrderNotificationDataUseCase_Factory(repositoryProvider);
    }

    public static GetBuzzOrderNotificationDataUseCase newInstance(IOnlineOrdersRepository repository) {
        return new GetBuzzOrderNotificationDataUseCase(repository);
    }

    @Override
    public GetBuzzOrderNotificationDataUseCase get() {
        // A fresh use case is created on every call; if the raw provider yields something other
        // than an IOnlineOrdersRepository, this cast throws ClassCastException.
        return newInstance((IOnlineOrdersRepository) repositoryProvider.get());
    }
}
