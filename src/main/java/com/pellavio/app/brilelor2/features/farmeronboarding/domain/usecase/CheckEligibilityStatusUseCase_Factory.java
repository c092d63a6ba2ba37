/*
 * Dagger factory for CheckEligibilityStatusUseCase: it holds one repository provider and, on each
 * get(), fetches the repository from it and builds a fresh use case via newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEligibilityStatusUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public CheckEligibilityStatusUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CheckEligibilityStatusUseCase_Factory create(Provider repositoryProvider) {
        return new CheckEligibilityStatusUseCase_Factory(repositoryProvider);
    }

    public static CheckEligibilityStatusUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new CheckEligibilityStatusUseCase(repository);
    }

    @Override
    public CheckEligibilityStatusUseCase get() {
        // Nothing is cached here: two get() calls give two use-case objects, even when the
        // provider returns the same repository both times.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
