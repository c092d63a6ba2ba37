/*
 * Yields a new UpdateTransactionUseCase on each get() call. It reads the repository provider at
 * that moment and passes the result to newInstance. create is a static shorthand for the
 * constructor, which only stores the provider. The cast in get throws ClassCastException if the
 * provider yields any other type.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTransactionUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public UpdateTransactionUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateTransactionUseCase_Factory create(Provider repositoryProvider) {
        return new UpdateTransactionUseCase_Factory(repositoryProvider);
    }

    public static UpdateTransactionUseCase newInstance(IDigitalOnboardingRepository iDigitalOnboardingRepository) {
        return new UpdateTransactionUseCase(iDigitalOnboardingRepository);
    }

    @Override // javax.inject.Provider
    public UpdateTransactionUseCase get() {
        return newInstance((IDigitalOnboardingRepository) this.repositoryProvider.get());
    }
}
