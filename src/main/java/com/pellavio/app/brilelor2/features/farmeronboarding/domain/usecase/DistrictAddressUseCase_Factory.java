/*
 * Turns a repository provider into DistrictAddressUseCase instances: get() pulls the repository,
 * casts it to the interface type and delegates construction to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictAddressUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public DistrictAddressUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DistrictAddressUseCase_Factory create(Provider repositoryProvider) {
        return new DistrictAddressUseCase_Factory(repositoryProvider);
    }

    /**
     * Usable without Dagger, for example to build the use case around a repository made by hand.
     */
    public static DistrictAddressUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new DistrictAddressUseCase(repository);
    }

    @Override
    public DistrictAddressUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
