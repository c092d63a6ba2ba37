/*
 * Builds UploadProfilePicUseCase objects for Dagger by pairing a stored repository provider with
 * newInstance, which does the actual construction.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfilePicUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public UploadProfilePicUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static UploadProfilePicUseCase_Factory create(Provider provider) {
        return new UploadProfilePicUseCase_Factory(provider);
    }

    public static UploadProfilePicUseCase newInstance(ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository) {
        return new UploadProfilePicUseCase(iSingleFarmerOnBoardingRepository);
    }

    @Override
    public UploadProfilePicUseCase get() {
        // The provider is queried on every call, so whether separate use cases share one
        // repository depends only on what the provider returns.
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
