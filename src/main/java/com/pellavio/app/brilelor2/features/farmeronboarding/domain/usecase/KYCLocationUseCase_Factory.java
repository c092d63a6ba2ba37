/*
 * Produces KYCLocationUseCase for Dagger by resolving its single repository provider in get() and
 * constructing the use case through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCLocationUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public KYCLocationUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static KYCLocationUseCase_Factory create(Provider repositoryProvider) {
        return new KYCLocationUseCase_Factory(repositoryProvider);
    }

    public static KYCLocationUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new KYCLocationUseCase(repository);
    }

    @Override
    public KYCLocationUseCase get() {
        // Every call builds a new use case; nothing here is cached between calls.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
