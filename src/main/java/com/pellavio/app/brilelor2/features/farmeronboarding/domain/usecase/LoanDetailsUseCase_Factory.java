/*
 * Builds LoanDetailsUseCase for Dagger from one repository provider, resolved on each get() and
 * passed to the constructor through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanDetailsUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public LoanDetailsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LoanDetailsUseCase_Factory create(Provider repositoryProvider) {
        return new LoanDetailsUseCase_Factory(repositoryProvider);
    }

    public static LoanDetailsUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        // Lets code that already holds a repository build the use case directly, bypassing the
        // provider.
        return new LoanDetailsUseCase(repository);
    }

    @Override
    public LoanDetailsUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
