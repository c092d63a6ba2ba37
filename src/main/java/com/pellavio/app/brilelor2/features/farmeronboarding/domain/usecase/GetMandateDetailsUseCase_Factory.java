/*
 * Supplies GetMandateDetailsUseCase to Dagger. Its one provider field is named
 * autoPayRepositoryProvider, yet get() casts what it returns to the onboarding repository
 * interface and passes that to the constructor.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMandateDetailsUseCase_Factory implements Factory {
    private final Provider autoPayRepositoryProvider;

    public GetMandateDetailsUseCase_Factory(Provider autoPayRepositoryProvider) {
        this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    }

    public static GetMandateDetailsUseCase_Factory create(Provider autoPayRepositoryProvider) {
        return new GetMandateDetailsUseCase_Factory(autoPayRepositoryProvider);
    }

    public static GetMandateDetailsUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new GetMandateDetailsUseCase(repository);
    }

    @Override
    public GetMandateDetailsUseCase get() {
        // Whatever autoPayRepositoryProvider yields must implement the onboarding repository
        // interface, or this cast throws ClassCastException.
        return newInstance((ISingleFarmerOnBoardingRepository) this.autoPayRepositoryProvider.get());
    }
}
