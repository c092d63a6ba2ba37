/*
 * Dagger factory that builds GetFarmSaleLandingState through its constructor from a dashboard
 * repository and a GetListOfDashboardItems use case. The repository is typed here as
 * ISellToFarmerDashboardRepository, so any implementation bound to that interface is accepted.
 * get() resolves both providers again on each call.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase;

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFarmSaleLandingState_Factory implements Factory {
    private final Provider getListOfDashboardItemsProvider;
    private final Provider sellToFarmerDashboardRepositoryProvider;

    /**
     * The first argument is the repository provider and the second the use-case provider; get()
     * relies on this order when casting each value.
     */
    public GetFarmSaleLandingState_Factory(Provider provider, Provider provider2) {
        this.sellToFarmerDashboardRepositoryProvider = provider;
        this.getListOfDashboardItemsProvider = provider2;
    }

    public static GetFarmSaleLandingState_Factory create(Provider provider, Provider provider2) {
        return new GetFarmSaleLandingState_Factory(provider, provider2);
    }

    /**
     * Builds the use case directly from ready dependencies without going through providers.
     */
    public static GetFarmSaleLandingState newInstance(ISellToFarmerDashboardRepository iSellToFarmerDashboardRepository, GetListOfDashboardItems getListOfDashboardItems) {
        return new GetFarmSaleLandingState(iSellToFarmerDashboardRepository, getListOfDashboardItems);
    }

    @Override // javax.inject.Provider
    public GetFarmSaleLandingState get() {
        return newInstance((ISellToFarmerDashboardRepository) this.sellToFarmerDashboardRepositoryProvider.get(), (GetListOfDashboardItems) this.getListOfDashboardItemsProvider.get());
    }
}
