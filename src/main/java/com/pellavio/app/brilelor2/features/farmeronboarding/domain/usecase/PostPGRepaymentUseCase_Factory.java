/*
 * Dagger factory for PostPGRepaymentUseCase. create() and the constructor both just store the
 * repository provider, and get() turns one provider lookup into one new use case through
 * newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPGRepaymentUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public PostPGRepaymentUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static PostPGRepaymentUseCase_Factory create(Provider provider) {
        return new PostPGRepaymentUseCase_Factory(provider);
    }

    public static PostPGRepaymentUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new PostPGRepaymentUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public PostPGRepaymentUseCase get() {
        // The cast fails with ClassCastException if the raw provider yields an object that is not
        // an ISingleFarmerOnBoardingRepository.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
