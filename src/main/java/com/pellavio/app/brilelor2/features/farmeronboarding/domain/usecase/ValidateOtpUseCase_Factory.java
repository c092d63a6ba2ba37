/*
 * Creates ValidateOtpUseCase instances for Dagger. get() fetches the repository from the provider
 * held since construction and passes it to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOtpUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public ValidateOtpUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static ValidateOtpUseCase_Factory create(Provider provider) {
        return new ValidateOtpUseCase_Factory(provider);
    }

    public static ValidateOtpUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new ValidateOtpUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public ValidateOtpUseCase get() {
        // Each call returns a new object. The cast throws ClassCastException if the provider
        // supplies a different type.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
