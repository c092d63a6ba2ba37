/*
 * Dagger factory for PanOcrUseCase: get() takes the repository from the stored provider, casts it
 * and constructs the use case via newInstance.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanOcrUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public PanOcrUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PanOcrUseCase_Factory create(Provider repositoryProvider) {
        return new PanOcrUseCase_Factory(repositoryProvider);
    }

    public static PanOcrUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new PanOcrUseCase(repository);
    }

    @Override
    public PanOcrUseCase get() {
        // A fresh use case is returned on every call; sharing of the repository depends only on
        // the provider.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
