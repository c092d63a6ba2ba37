/*
 * Dagger factory for LandDetailUseCase: create or the constructor stores the repository provider,
 * and get() resolves it and builds the use case.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandDetailUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public LandDetailUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LandDetailUseCase_Factory create(Provider repositoryProvider) {
        return new LandDetailUseCase_Factory(repositoryProvider);
    }

    public static LandDetailUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new LandDetailUseCase(repository);
    }

    @Override
    public LandDetailUseCase get() {
        // The raw Provider means the repository type is checked only by this cast, at runtime.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
