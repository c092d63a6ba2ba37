/*
 * Dagger factory for GetListOfDashboardItems that takes no dependencies. It forwards to the
 * module's no-argument provider method and null-checks the result. Because the factory holds no
 * state, create() always hands out one shared instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.di;

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellToFarmerLandingModule_Companion_ProvideGetListOfDashboardItemUseCaseFactory implements Factory {

    /**
     * Holder idiom: INSTANCE is created the first time create() touches this class, and the JVM
     * runs that initialization only once, even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final SellToFarmerLandingModule_Companion_ProvideGetListOfDashboardItemUseCaseFactory INSTANCE = new SellToFarmerLandingModule_Companion_ProvideGetListOfDashboardItemUseCaseFactory();

        private InstanceHolder() {
        }
    }

    public static SellToFarmerLandingModule_Companion_ProvideGetListOfDashboardItemUseCaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetListOfDashboardItems provideGetListOfDashboardItemUseCase() {
        return (GetListOfDashboardItems) Preconditions.checkNotNullFromProvides(SellToFarmerLandingModule.Companion.provideGetListOfDashboardItemUseCase());
    }

    @Override // javax.inject.Provider
    public GetListOfDashboardItems get() {
        return provideGetListOfDashboardItemUseCase();
    }
}
