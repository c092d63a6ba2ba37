/*
 * Builds the onboarding repository for Dagger from three providers: two API services and a
 * dispatcher provider. get() asks each provider for a value on every call and passes them to the
 * constructor, while the static newInstance lets callers construct the repository directly from
 * dependencies they already hold.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingKhetiAPIService;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingLocusAPIService;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFarmerOnBoardingRepository_Factory implements Factory {
    /**
     * The providers are raw, so the casts in get() are the only type check; a provider bound to
     * the wrong type fails there with ClassCastException, not when the factory is created.
     */
    private final Provider apiServiceProvider;
    private final Provider khetiAPIServiceProvider;
    private final Provider dispatcherProvider;

    public SingleFarmerOnBoardingRepository_Factory(Provider apiServiceProvider, Provider khetiAPIServiceProvider,
                                                    Provider dispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.khetiAPIServiceProvider = khetiAPIServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SingleFarmerOnBoardingRepository_Factory create(Provider apiServiceProvider,
                                                                  Provider khetiAPIServiceProvider, Provider dispatcherProvider) {
        return new SingleFarmerOnBoardingRepository_Factory(apiServiceProvider, khetiAPIServiceProvider,
                dispatcherProvider);
    }

    public static SingleFarmerOnBoardingRepository newInstance(ISingleFarmerOnBoardingLocusAPIService apiService,
                                                               ISingleFarmerOnBoardingKhetiAPIService khetiAPIService, DispatcherProvider dispatcherProvider) {
        return new SingleFarmerOnBoardingRepository(apiService, khetiAPIService, dispatcherProvider);
    }

    @Override
    public SingleFarmerOnBoardingRepository get() {
        // Argument order must match the constructor: apiServiceProvider supplies the Locus service
        // and khetiAPIServiceProvider the Kheti service, then the dispatcher provider.
        return newInstance(
                (ISingleFarmerOnBoardingLocusAPIService) this.apiServiceProvider.get(),
                (ISingleFarmerOnBoardingKhetiAPIService) this.khetiAPIServiceProvider.get(),
                (DispatcherProvider) this.dispatcherProvider.get());
    }
}
