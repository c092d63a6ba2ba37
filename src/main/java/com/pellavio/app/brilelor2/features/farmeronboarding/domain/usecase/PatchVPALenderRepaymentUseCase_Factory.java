/*
 * Supplies PatchVPALenderRepaymentUseCase instances to Dagger. The factory keeps only a repository
 * provider and waits until get() to look the repository up, then passes the result through
 * newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchVPALenderRepaymentUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public PatchVPALenderRepaymentUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static PatchVPALenderRepaymentUseCase_Factory create(Provider provider) {
        return new PatchVPALenderRepaymentUseCase_Factory(provider);
    }

    /**
     * This path builds the use case directly and skips the provider. Since get() routes through it
     * as well, both ways construct the use case the same way.
     */
    public static PatchVPALenderRepaymentUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new PatchVPALenderRepaymentUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public PatchVPALenderRepaymentUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
