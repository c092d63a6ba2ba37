/*
 * Dagger factory for EsignStatusUseCase that keeps a single repository provider and constructs a
 * fresh use case from it on every get().
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EsignStatusUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public EsignStatusUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EsignStatusUseCase_Factory create(Provider repositoryProvider) {
        return new EsignStatusUseCase_Factory(repositoryProvider);
    }

    public static EsignStatusUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new EsignStatusUseCase(repository);
    }

    @Override
    public EsignStatusUseCase get() {
        // Because the provider is untyped, a binding that yields anything other than the
        // repository interface throws ClassCastException on this line.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
