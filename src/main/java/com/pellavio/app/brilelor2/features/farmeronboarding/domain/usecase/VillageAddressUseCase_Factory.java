/*
 * Dagger factory for VillageAddressUseCase. The constructor stores a repository provider, and each
 * get() call turns one provider lookup into one new use case.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillageAddressUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public VillageAddressUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static VillageAddressUseCase_Factory create(Provider provider) {
        return new VillageAddressUseCase_Factory(provider);
    }

    /**
     * This can also be called directly with a repository already in hand, bypassing the provider
     * that get() uses.
     */
    public static VillageAddressUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new VillageAddressUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public VillageAddressUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
