/*
 * Creates PincodeAddressUseCase objects on demand for Dagger. Each time get() runs, it resolves
 * the repository through the provider kept since construction.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PincodeAddressUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public PincodeAddressUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static PincodeAddressUseCase_Factory create(Provider provider) {
        return new PincodeAddressUseCase_Factory(provider);
    }

    public static PincodeAddressUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new PincodeAddressUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public PincodeAddressUseCase get() {
        // Nothing is cached here, so two get() calls build two separate use cases, even when the
        // provider returns the same repository both times.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
