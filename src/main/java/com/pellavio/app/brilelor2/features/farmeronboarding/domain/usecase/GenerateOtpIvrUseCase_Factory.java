/*
 * Creates GenerateOtpIvrUseCase instances for Dagger, holding one repository provider and
 * resolving it anew each time get() is called.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOtpIvrUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public GenerateOtpIvrUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GenerateOtpIvrUseCase_Factory create(Provider repositoryProvider) {
        return new GenerateOtpIvrUseCase_Factory(repositoryProvider);
    }

    public static GenerateOtpIvrUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new GenerateOtpIvrUseCase(repository);
    }

    @Override
    public GenerateOtpIvrUseCase get() {
        // The provider is consulted on every call, so if it is unscoped each use case may receive
        // a different repository object.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
