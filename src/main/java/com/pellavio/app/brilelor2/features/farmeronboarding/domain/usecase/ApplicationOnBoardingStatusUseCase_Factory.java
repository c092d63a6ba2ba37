/*
 * Produces ApplicationOnBoardingStatusUseCase instances for Dagger by resolving the stored
 * repository provider in get() and passing the result to the constructor through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationOnBoardingStatusUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public ApplicationOnBoardingStatusUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ApplicationOnBoardingStatusUseCase_Factory create(Provider repositoryProvider) {
        return new ApplicationOnBoardingStatusUseCase_Factory(repositoryProvider);
    }

    public static ApplicationOnBoardingStatusUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new ApplicationOnBoardingStatusUseCase(repository);
    }

    @Override
    public ApplicationOnBoardingStatusUseCase get() {
        // The raw Provider returns Object, so this cast is where a binding of the wrong type would
        // fail, with ClassCastException at the first get() rather than when the factory is
        // created.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
