/*
 * Builds CheckEligibilityUseCase for Dagger by taking the repository from its provider and passing
 * it to the constructor, either through get() or directly through the static newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEligibilityUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public CheckEligibilityUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Equivalent to the public constructor; create only forwards the provider to it, so either
     * path yields the same factory.
     */
    public static CheckEligibilityUseCase_Factory create(Provider repositoryProvider) {
        return new CheckEligibilityUseCase_Factory(repositoryProvider);
    }

    public static CheckEligibilityUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new CheckEligibilityUseCase(repository);
    }

    @Override
    public CheckEligibilityUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
