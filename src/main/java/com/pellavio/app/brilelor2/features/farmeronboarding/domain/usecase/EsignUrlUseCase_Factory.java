/*
 * Builds EsignUrlUseCase for Dagger: get() resolves the repository provider held since
 * construction and passes the repository to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EsignUrlUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public EsignUrlUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EsignUrlUseCase_Factory create(Provider repositoryProvider) {
        return new EsignUrlUseCase_Factory(repositoryProvider);
    }

    public static EsignUrlUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        // Static construction path that skips the provider entirely, taking an already-resolved
        // repository.
        return new EsignUrlUseCase(repository);
    }

    @Override
    public EsignUrlUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
