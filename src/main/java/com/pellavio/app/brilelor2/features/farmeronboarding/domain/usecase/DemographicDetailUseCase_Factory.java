/*
 * Gives Dagger a way to build DemographicDetailUseCase: the repository provider is stored once,
 * then resolved and passed to the constructor each time get() runs.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemographicDetailUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public DemographicDetailUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DemographicDetailUseCase_Factory create(Provider repositoryProvider) {
        return new DemographicDetailUseCase_Factory(repositoryProvider);
    }

    public static DemographicDetailUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new DemographicDetailUseCase(repository);
    }

    @Override
    public DemographicDetailUseCase get() {
        // Each call produces a separate use case; any sharing of the underlying repository comes
        // from the provider, not from this factory.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
