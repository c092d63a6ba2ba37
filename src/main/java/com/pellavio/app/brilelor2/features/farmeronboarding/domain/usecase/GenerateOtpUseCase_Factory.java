/*
 * Dagger factory for GenerateOtpUseCase: the stored repository provider is resolved inside get(),
 * cast to the repository interface and handed to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOtpUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GenerateOtpUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GenerateOtpUseCase_Factory create(Provider repositoryProvider) {
        return new GenerateOtpUseCase_Factory(repositoryProvider);
    }

    public static GenerateOtpUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new GenerateOtpUseCase(repository);
    }

    @Override
    public GenerateOtpUseCase get() {
        // A ClassCastException here means the provider was bound to something other than the
        // repository interface.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
