/*
 * Supplies AadhaarOcrUseCase to Dagger: create wraps a repository provider, and get() resolves
 * that provider and hands the repository to newInstance, which calls the constructor.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AadhaarOcrUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public AadhaarOcrUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AadhaarOcrUseCase_Factory create(Provider repositoryProvider) {
        return new AadhaarOcrUseCase_Factory(repositoryProvider);
    }

    public static AadhaarOcrUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new AadhaarOcrUseCase(repository);
    }

    @Override
    public AadhaarOcrUseCase get() {
        // A new use case is built on every get(); whether its repository is shared depends on how
        // the provider is scoped.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
