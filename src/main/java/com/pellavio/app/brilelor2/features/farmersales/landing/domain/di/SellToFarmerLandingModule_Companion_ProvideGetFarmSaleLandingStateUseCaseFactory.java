/*
 * Dagger factory that supplies GetFarmSaleLandingState by calling the provider method on
 * SellToFarmerLandingModule.Companion rather than a constructor. It holds one provider for the
 * dashboard repository and one for the GetListOfDashboardItems use case. get() resolves both on
 * every call and passes them to the module method, and the module method's result is null-checked
 * before it is returned.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.di;

import com.pellavio.app.brilelor2.features.farmersales.landing.data.SellToFarmerDashboardRepository;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellToFarmerLandingModule_Companion_ProvideGetFarmSaleLandingStateUseCaseFactory implements Factory {
    private final Provider getListOfDashboardItemsProvider;
    private final Provider sellToFarmerDashboardRepositoryProvider;

    /**
     * The first argument is the repository provider and the second the use-case provider, matching
     * the order get() passes them on, even though the fields are declared in the other order.
     */
    public SellToFarmerLandingModule_Companion_ProvideGetFarmSaleLandingStateUseCaseFactory(Provider provider, Provider provider2) {
        this.sellToFarmerDashboardRepositoryProvider = provider;
        this.getListOfDashboardItemsProvider = provider2;
    }

    public static SellToFarmerLandingModule_Companion_ProvideGetFarmSaleLandingStateUseCaseFactory create(Provider provider, Provider provider2) {
        return new SellToFarmerLandingModule_Companion_ProvideGetFarmSaleLandingStateUseCaseFactory(provider, provider2);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so a null use case never
     * reaches callers of this factory.
     */
    public static GetFarmSaleLandingState provideGetFarmSaleLandingStateUseCase(SellToFarmerDashboardRepository sellToFarmerDashboardRepository, GetListOfDashboardItems getListOfDashboardItems) {
        return (GetFarmSaleLandingState) Preconditions.checkNotNullFromProvides(SellToFarmerLandingModule.Companion.provideGetFarmSaleLandingStateUseCase(sellToFarmerDashboardRepository, getListOfDashboardItems));
    }

    @Override // javax.inject.Provider
    public GetFarmSaleLandingState get() {
        return provideGetFarmSaleLandingStateUseCase((SellToFarmerDashboardRepository) this.sellToFarmerDashboardRepositoryProvider.get(), (GetListOfDashboardItems) this.getListOfDashboardItemsProvider.get());
    }
}
