/*
 * Wires CreateMandateUseCase into Dagger: one stored repository provider feeds get(), which casts
 * the provided object and constructs the use case through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMandateUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public CreateMandateUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CreateMandateUseCase_Factory create(Provider repositoryProvider) {
        return new CreateMandateUseCase_Factory(repositoryProvider);
    }

    public static CreateMandateUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new CreateMandateUseCase(repository);
    }

    @Override
    public CreateMandateUseCase get() {
        // The cast to the repository interface is unchecked at compile time because the Provider
        // is raw, so a mismatched binding fails only here, at runtime.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
