/*
 * Dagger factory that makes a new StateAddressUseCase each time get() is called, using the
 * repository taken from the provider stored by the constructor.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateAddressUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public StateAddressUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static StateAddressUseCase_Factory create(Provider provider) {
        return new StateAddressUseCase_Factory(provider);
    }

    /**
     * Callers that already hold a repository can build the use case here without going through a
     * provider.
     */
    public static StateAddressUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new StateAddressUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public StateAddressUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
